// Stand-in for EasyFloat's FloatConfig (com.lzf.easyfloat), which no registry serves: the settings of one float window.
package com.lzf.easyfloat.data;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;

import java.util.HashSet;
import java.util.Set;

public class FloatConfig {
    private String floatTag;
    private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    private SidePattern sidePattern = SidePattern.DEFAULT;
    private boolean needShow = true;
    private final Set<String> filterSet = new HashSet<>();
    private OnFloatAnimator floatAnimator;

    public String getFloatTag() { return floatTag; }
    public void setFloatTag(String tag) { floatTag = tag; }
    public ShowPattern getShowPattern() { return showPattern; }
    public void setShowPattern(ShowPattern p) { showPattern = p; }
    public SidePattern getSidePattern() { return sidePattern; }
    public void setSidePattern(SidePattern p) { sidePattern = p; }
    public boolean getNeedShow() { return needShow; }
    public void setNeedShow(boolean b) { needShow = b; }
    /** Class names of the activities on which the float window hides. */
    public Set<String> getFilterSet() { return filterSet; }
    public OnFloatAnimator getFloatAnimator() { return floatAnimator; }
    public void setFloatAnimator(OnFloatAnimator a) { floatAnimator = a; }
}
