/*
 * TypeToken subclass that captures Stack<ColorfulMoveBean>, so Gson can deserialize the generic
 * stack despite type erasure.
 */
package com.dalsabex.viewer.ui

import colorful.ColorfulMoveBean

import com.google.gson.reflect.TypeToken

import java.util.Stack

class StackTypeToken : TypeToken<Stack<ColorfulMoveBean>>()
