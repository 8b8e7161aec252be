/*
 * A singleton function object that returns a new default Gson on every call.
 */
package com.hikvision.album.fendetro.viewmodel

import com.google.gson.Gson

private object GsonFactory : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
