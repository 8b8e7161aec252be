/*
 * Activity whose onCreate only calls the superclass and sets no layout of its own.
 */
package com.dalsabex.viewer

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
