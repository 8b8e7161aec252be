package com.dalsabex.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids.LargeIdConstants;
import app.resources.ids.LayoutIds;

/**
 * A view binding class for the layout {@link LayoutIds#fragment_album}.
 */
public final class FragmentAlbumBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView rv;

    private FragmentAlbumBinding(ConstraintLayout rootView, RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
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
    public static FragmentAlbumBinding inflate(LayoutInflater inflater) {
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
    public static FragmentAlbumBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflate detached and add by hand below, so parent only supplies layout params here.
        View root = inflater.inflate(LayoutIds.fragment_album, parent, false);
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
    public static FragmentAlbumBinding bind(View rootView) {
        int id;
        missingId: {
            // The id is stored before the search so the error below can name it after a break.
            id = com.dalsabex.viewer.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                // A missing rv aborts binding; no partial binding is ever returned.
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new FragmentAlbumBinding((ConstraintLayout) rootView, rv);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
