// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves: what a header or footer gets at its start.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
