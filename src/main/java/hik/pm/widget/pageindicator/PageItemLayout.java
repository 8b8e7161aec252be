/*
 * A FrameLayout that, on construction, inflates the Limit.PluginResponder layout and attaches it
 * as its own child, so PageIndicatorsView can find the background and page-number views inside
 * each item.
 */
package hik.pm.widget.pageindicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import wd.Limit;

public class PageItemLayout extends FrameLayout {
    private Context context;

    public PageItemLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(Limit.PluginResponder, this, true);
    }

}
