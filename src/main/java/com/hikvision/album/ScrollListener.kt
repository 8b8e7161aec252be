/*
 * Scroll listener that reads the layout manager on state changes; the cast requires a
 * LinearLayoutManager, and any other or missing manager throws.
 */
package com.hikvision.album

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        "onScrollStateChanged: $layoutManager"
    }
}
