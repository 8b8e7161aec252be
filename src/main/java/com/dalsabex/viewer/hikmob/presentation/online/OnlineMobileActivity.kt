/*
 * Loads its layout and places an OnlineMobileFragment in the fragment container, the same setup as
 * the offline activity but on AppCompatActivity.
 */
package com.dalsabex.viewer.hikmob.presentation.online

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.resources.ids.LargeIdConstants
import app.resources.ids.LayoutIds

class OnlineMobileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.onlineMobileLayout)
        supportFragmentManager.beginTransaction()
            .replace(com.dalsabex.viewer.R.id.fragmentContainer, OnlineMobileFragment())
            .commit()
    }
}
