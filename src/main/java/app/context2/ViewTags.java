package app.context2;

import com.guardExpert.thgStart.R;

/**
 * The key under which views keep the value that setTagValue stores (View.setTag(key, value)).
 */
public final class ViewTags {

    public static final int tagKey = R.id.view_tag_key;

    private ViewTags() {
    }
}
