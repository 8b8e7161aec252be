/*
 * A singleton function object that returns a new Gson on each call, writing characters such as <
 * and = without HTML escaping.
 */
package com.hikvision.album.fendetro.viewmodel

import com.google.gson.Gson
import com.google.gson.GsonBuilder

private object NoHtmlEscapeGsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return GsonBuilder().disableHtmlEscaping().create()
    }
}
