// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat), which no registry serves: when a float window shows.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND
}
