// Stand-in for LoopView's listener (com.weigan.loopview), which no registry serves: told the index that settles in the centre.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
