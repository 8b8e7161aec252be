package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.resources.ids.LayoutIds;

/**
 * A view binding class for the layout {@link LayoutIds#dialog_fragment_usb_do_not_connect}.
 */
public final class DialogFragmentUsbDoNotConnectBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DialogFragmentUsbDoNotConnectBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the view this ViewBinding is for, using the provided LayoutInflater instance.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return A new instance of the view binding class
     */
    public static DialogFragmentUsbDoNotConnectBinding inflate(LayoutInflater inflater) {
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
    public static DialogFragmentUsbDoNotConnectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflate detached and add by hand below, so parent only supplies layout params here.
        View root = inflater.inflate(LayoutIds.dialog_fragment_usb_do_not_connect, parent, false);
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
    public static DialogFragmentUsbDoNotConnectBinding bind(View rootView) {
        // Without this check a null root would be stored silently, since casting null does not
        // throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Only the root is kept. It must be a LinearLayout or the cast throws ClassCastException.
        return new DialogFragmentUsbDoNotConnectBinding((LinearLayout) rootView);
    }
}
