/*
 * Hosts the mobile settings screen: onCreate sets the activity layout, then puts a new settings
 * fragment into fragment_container.
 */
package com.dalsabex.viewer.hikconfig

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.resources.ids.LargeIdConstants
import app.resources.ids.LayoutIds

import com.dalsabex.viewer.hikconfig.mobilesetting.HikThermalMobileSettingFragment

class HikThermalMobileActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_hik_thermal_mobile)
        val fragment = HikThermalMobileSettingFragment.newInstance()
        // replace runs on every onCreate, including recreation, swapping in a new instance; commit
        // schedules it rather than running immediately.
        this.supportFragmentManager.beginTransaction().replace(com.dalsabex.viewer.R.id.fragment_container,fragment).commit()
    }
}
