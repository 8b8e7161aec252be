// Stand-in for EasyFloat's FloatConfig (com.lzf.easyfloat), which no registry serves: the settings of one float window.
package com.lzf.easyfloat.data;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;

import java.util.HashSet;
import java.util.Set;

public class FloatConfig {
    private final ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    private final SidePattern sidePattern = SidePattern.DEFAULT;
    private boolean needShow = true;
    private final Set<String> filterSet = new HashSet<>();
    private final OnFloatAnimator floatAnimator = null;

    public ShowPattern getShowPattern() { return showPattern; }
    public SidePattern getSidePattern() { return sidePattern; }
    public boolean getNeedShow() { return needShow; }
    public void setNeedShow(boolean needShow) { this.needShow = needShow; }
    /** Class names of the activities on which the float window hides. */
    public Set<String> getFilterSet() { return filterSet; }
    public OnFloatAnimator getFloatAnimator() { return floatAnimator; }
}
