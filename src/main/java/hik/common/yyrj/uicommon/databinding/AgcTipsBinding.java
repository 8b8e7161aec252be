/*
 * Gives typed access to the views of the agc_tips layout, so callers never look them up by ID
 * themselves. There are two ways in: either inflate overload builds the view tree and passes its
 * root to bind, or a caller that already has the tree calls bind directly. bind resolves seven
 * children one after another and only then builds the immutable binding. If any child is missing,
 * bind throws instead of returning a partly filled binding.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class AgcTipsBinding implements ViewBinding {
    /**
     * This is the layout's top view, and getRoot returns it. bind casts it to LinearLayout, so a
     * layout with a different root type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * The child-view fields below are set once in the constructor and are never null in a binding
     * that bind returns.
     */
    public final ImageView ivAgcBg;

    public final ImageView ivJian;

    public final LinearLayout llContent;

    public final TextView tvAgc;

    public final TextView tvDesc;

    public final TextView tvNext;

    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind, which has already null-checked each child it
     * passes in.
     */
    private AgcTipsBinding(
            LinearLayout rootView,
            ImageView ivAgcBg,
            ImageView ivJian,
            LinearLayout llContent,
            TextView tvAgc,
            TextView tvDesc,
            TextView tvNext,
            TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivAgcBg = ivAgcBg;
        this.ivJian = ivJian;
        this.llContent = llContent;
        this.tvAgc = tvAgc;
        this.tvDesc = tvDesc;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static AgcTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgcTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // parent is passed only so the inflater can create matching layout params; attaching is
        // always deferred to the addView below.
        View root = inflater.inflate(LayoutIds.agc_tips, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true; otherwise the call
            // fails here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches only below rootView, never rootView itself. It
     * returns null when rootView is not a ViewGroup, so such a root fails on the first lookup.
     */
    public static AgcTipsBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A full match returns from inside this labelled block, so the code after the block runs
        // only when a lookup fails.
        missingId:
        {
            // id is overwritten before each lookup, so after a failure it still holds the ID that
            // was not found. For example, if iv_agc_bg and iv_jian resolve but ll_content does
            // not, id ends as ViewIds.ll_content.
            id = ViewIds.iv_agc_bg;
            ImageView ivAgcBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAgcBg != null) {
                id = ViewIds.iv_jian;
                ImageView ivJian = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivJian != null) {
                    id = ViewIds.ll_content;
                    LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llContent != null) {
                        id = ViewIds.tv_agc;
                        TextView tvAgc = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAgc != null) {
                            id = ViewIds.tv_desc;
                            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDesc != null) {
                                id = ViewIds.tv_next;
                                TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvNext != null) {
                                    id = ViewIds.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // The root is cast only here, after every child has been
                                        // found. Each child cast above throws ClassCastException
                                        // if the view with that ID has another type.
                                        return new AgcTipsBinding((LinearLayout) rootView, ivAgcBg, ivJian,
                                                llContent, tvAgc, tvDesc, tvNext, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its resource name for the message. It throws
        // Resources.NotFoundException if those resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
