// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat), which no registry serves: which side a float window sticks to.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT
}
