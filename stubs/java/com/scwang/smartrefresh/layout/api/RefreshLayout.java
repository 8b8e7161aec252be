// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves: the refresh layout as headers, footers and listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
