package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalsabex.viewer.ui.colorful.ColorfulMoveView;
import com.dalsabex.viewer.ui.colorful.ColorfulView;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

/**
 * A view binding class for the layout {@link LayoutIds#fragment_colorful}.
 */
public final class FragmentColorfulBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot. The eight public views are
     * required and never null once bound.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton btnPositive;

    public final ConstraintLayout clColorful;

    public final ImageView ivAdd;

    public final ImageView ivDel;

    public final ColorfulView mcv;

    public final ColorfulMoveView mmv;

    public final MaterialToolbar toolbar;

    public final TextView tvTitle;

    private FragmentColorfulBinding(ConstraintLayout rootView,
            AppCompatButton btnPositive, ConstraintLayout clColorful,
            ImageView ivAdd, ImageView ivDel, ColorfulView mcv,
            ColorfulMoveView mmv, MaterialToolbar toolbar,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.clColorful = clColorful;
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
        this.mcv = mcv;
        this.mmv = mmv;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the view this ViewBinding is for, using the provided LayoutInflater instance.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return A new instance of the view binding class
     */
    public static FragmentColorfulBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the view this ViewBinding is for.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param parent The parent that the view will eventually be attached to
     * @param attachToParent A value indicating if the inflated view instance should be added to the parent
     * @return A new instance of the view binding class
     */
    public static FragmentColorfulBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflate detached and add by hand below, so parent only supplies layout params here.
        View root = inflater.inflate(LayoutIds.fragment_colorful, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the view to an instance of the binding class.
     *
     * @param rootView The view to apply binding to
     * @return A new instance of the view binding class
     */
    public static FragmentColorfulBinding bind(View rootView) {
        int id;
        // Each of the eight steps stores its id before searching, so after a break, id names the
        // first view not found.
        missingId: {
            // Lookups run in this fixed order, from btn_positive to tv_title. If, say, iv_del and
            // mmv are both absent, only iv_del is reported.
            id = com.dalsabex.viewer.R.id.btn_positive;
            AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.cl_colorful;
            // clColorful is itself a ConstraintLayout inside the root, distinct from the root
            // returned by getRoot.
            ConstraintLayout clColorful = ViewBindings.findChildViewById(rootView, id);
            if (clColorful == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.mcv;
            // mcv and mmv are matched by id only and returned as the project's own view types; the
            // lookup result is not checked against them here.
            ColorfulView mcv = ViewBindings.findChildViewById(rootView, id);
            if (mcv == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.mmv;
            ColorfulMoveView mmv = ViewBindings.findChildViewById(rootView, id);
            if (mmv == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.dalsabex.viewer.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentColorfulBinding((ConstraintLayout) rootView, btnPositive,
                    clColorful, ivAdd, ivDel, mcv, mmv, toolbar, tvTitle);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
