package com.dalsabex.viewer.ui

import colorful.ColorfulMoveBean
import com.google.gson.reflect.TypeToken
import java.util.Stack

// Gson type token for a stack of ColorfulMoveBean.
class StackTypeToken : TypeToken<Stack<ColorfulMoveBean>>()
