/*
 * A LinearLayout that shows one PageItemLayout child per page and keeps the pageItems list in step
 * with its child views. setItemCount grows or shrinks the list and the children together, and
 * gives new items the stored background resource. setSelectIndex clears the selection and
 * page-number text on every item, then selects one item and, when page numbers are on, writes its
 * 1-based number. selectIndex is shared state where -1 means nothing is selected; it is reset when
 * the count drops to it or below, and when the multi-select mode changes. setSelectIndex may only
 * be called while multi-select mode is off.
 */
package hik.pm.widget.pageindicator;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wd.ItemIds;

/**
 * 封装的PageIndicatorsView
 */

public class PageIndicatorsView extends LinearLayout {
    //是否显示当前页的页码
    private boolean showPageNumber;
    //PageItemLayout集合
    private List<PageItemLayout> pageItems = new ArrayList<>();
    //是否多选
    private boolean multiSelectable;
    //选中位置的索引
    private int selectIndex;
    //PageItem的Drawable资源id
    private int itemDrawable = -1;

    //动态创建pageitem
    private PageItemLayout createPageItem() {
        PageItemLayout pageItemLayout = new PageItemLayout(super.getContext());
        RelativeLayout select = pageItemLayout.findViewById(ItemIds.background);
        // -1 means no resource has been set yet, so the new item keeps the background from its
        // inflated layout.
        if (-1 != itemDrawable) {
            select.setBackgroundResource(itemDrawable);
        }
        return pageItemLayout;
    }

    //设置pageitem的数量变化
    public void setItemCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count cannot be smaller than zero");
        }

        int size = pageItems.size();
        if (count > size) {
            // New items are appended at the end, so existing indices and the current selection
            // stay valid.
            for (int i = size; i < count; i++) {
                PageItemLayout pageItemLayout = createPageItem();
                pageItems.add(pageItemLayout);
                super.addView(pageItemLayout);
            }
        } else if (count < size) {
            // Removes from the tail backwards so index i stays valid while the list shrinks; for
            // example, going from size 5 to count 3 removes index 4, then index 3.
            for (int i = size - 1; i >= count; i--) {
                PageItemLayout pageItemLayout = pageItems.get(i);
                pageItems.remove(i);
                super.removeView(pageItemLayout);
            }
            // A selection that pointed at a removed item becomes -1; the selected state of the
            // remaining items is not touched.
            if (selectIndex >= count) {
                selectIndex = -1;
            }
        }
    }

    //设置pageitem的Drawable资源id
    public void setItemDrawable(int resId) {
        itemDrawable = resId;

        // Only the existing items are updated here; items created later get the resource through
        // createPageItem.
        for (PageItemLayout pageItemLayout : pageItems) {
            RelativeLayout selectList = pageItemLayout.findViewById(ItemIds.background);
            selectList.setBackgroundResource(resId);
        }
    }

    //设置是否多选
    public void setMultiSelectable(boolean sel) {
        // Setting the same mode again returns early and keeps the current selection.
        if (multiSelectable == sel) {
            return;
        }
        for (PageItemLayout pageItemLayout : pageItems) {
            pageItemLayout.setSelected(false);
        }
        this.selectIndex = -1;
        multiSelectable = sel;
    }

    //获取选中位置的索引
    public int getSelectIndex() {
        return selectIndex;
    }

    //获取总页数
    public int getTotalPage() {
        return pageItems.size();
    }

    //设置选择切换
    public void setSelectIndex(int idx) {
        if (multiSelectable) {
            throw new IllegalStateException("cannot get select index under multi-select mode");
        }
        int count = pageItems.size();
        // An out-of-range index, for example 5 with 5 items, becomes -1 and leaves every item
        // cleared.
        if (idx < 0 || idx >= count) {
            idx = -1;
        }
        for (PageItemLayout pageItemLayout : pageItems) {
            pageItemLayout.setSelected(false);
            TextView textView = pageItemLayout.findViewById(ItemIds.pageNumber);
            textView.setVisibility(GONE);
        }
        if (idx >= 0) {
            PageItemLayout pageItemLayout = pageItems.get(idx);
            pageItemLayout.setSelected(true);
            if (isShowPageNumber()) {
                TextView textView = pageItemLayout.findViewById(ItemIds.pageNumber);
                textView.setVisibility(VISIBLE);
                // The shown number is 1-based, so index 0 displays 1.
                textView.setText(String.format("%d", (idx + 1)));
            }
        }
        selectIndex = idx;
    }

    //切换背景
    private void setItemDrawable(Drawable drawable) {
        for (PageItemLayout pageItemLayout : pageItems) {
            RelativeLayout normal = pageItemLayout.findViewById(ItemIds.background);
            normal.setBackgroundDrawable(drawable);
        }
    }

    //获取是否显示页码
    public boolean isShowPageNumber() {
        return showPageNumber;
    }

    //设置是否显示页码
    public void setIsShowPageNumber(boolean showPageNumber) {
        // Takes effect on the next setSelectIndex call; the number already on screen is not
        // updated here.
        this.showPageNumber = showPageNumber;
    }

    protected PageIndicatorsView() {
        super(null);
    }

}
