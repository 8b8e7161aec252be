/*
 * A Gson type token that carries the generic type Vector<ColorfulMoveBean> past erasure during
 * deserialization.
 */
package com.dalsabex.viewer.ui.colorful

import colorful.ColorfulMoveBean
import com.google.gson.reflect.TypeToken
import java.util.Vector

internal class MovBeanListToken : TypeToken<Vector<ColorfulMoveBean>>() {}
