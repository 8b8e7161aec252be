/*
 * Gives typed access to the views of the bottom_btn_tips layout: nine children below a
 * LinearLayout root. Both inflate overloads build the view tree and pass its root to bind; a
 * caller that already has the tree can call bind directly. bind checks every child for null in a
 * fixed order before building the immutable binding. If any child is missing, bind throws instead
 * of returning a partly filled binding.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class BottomBtnTipsBinding implements ViewBinding {
    /**
     * This is the layout's top view, and getRoot returns it. It is separate from llRoot, which
     * must be a descendant, because the child lookup never matches the root itself.
     */
    private final LinearLayout rootView;

    /**
     * The child-view fields below are set once in the constructor and are never null in a binding
     * that bind returns.
     */
    public final ImageView ivBtn;

    public final ImageView ivJian;

    public final LinearLayout llContent;

    public final LinearLayout llRoot;

    public final RelativeLayout rlFuse;

    public final RelativeLayout rlImg;

    public final TextView tvDesc;

    public final TextView tvNext;

    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind, which has already checked each of the nine
     * children for null.
     */
    private BottomBtnTipsBinding(
            LinearLayout rootView,
            ImageView ivBtn,
            ImageView ivJian,
            LinearLayout llContent,
            LinearLayout llRoot,
            RelativeLayout rlFuse,
            RelativeLayout rlImg,
            TextView tvDesc,
            TextView tvNext,
            TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
        this.ivJian = ivJian;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.rlFuse = rlFuse;
        this.rlImg = rlImg;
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
    public static BottomBtnTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomBtnTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params; attaching is
        // always deferred to the addView below.
        View root = inflater.inflate(LayoutIds.bottom_btn_tips, parent, false);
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
    public static BottomBtnTipsBinding bind(View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A full match returns from inside this labelled block, so the code after the block runs
        // only when a lookup fails.
        missingId:
        {
            // id is overwritten before each lookup, so after a failure it still holds the ID that
            // was not found. For example, if the first five lookups succeed but rl_img is absent,
            // id ends as ViewIds.rl_img and the message names it.
            id = ViewIds.iv_btn;
            ImageView ivBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBtn != null) {
                id = ViewIds.iv_jian;
                ImageView ivJian = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivJian != null) {
                    id = ViewIds.ll_content;
                    LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llContent != null) {
                        id = ViewIds.ll_root;
                        LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llRoot != null) {
                            id = ViewIds.rl_fuse;
                            // The two RelativeLayout children are cast like the others, so a view
                            // with the right ID but a different type throws ClassCastException
                            // here, not the missing-view exception.
                            RelativeLayout rlFuse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlFuse != null) {
                                id = ViewIds.rl_img;
                                RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlImg != null) {
                                    id = ViewIds.tv_desc;
                                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvDesc != null) {
                                        id = ViewIds.tv_next;
                                        TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvNext != null) {
                                            id = ViewIds.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                // The root is cast to LinearLayout only here, after
                                                // all nine children have been found.
                                                return new BottomBtnTipsBinding((LinearLayout) rootView, ivBtn,
                                                        ivJian, llContent, llRoot, rlFuse, rlImg, tvDesc,
                                                        tvNext, tvTitle);
                                            }
                                        }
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
