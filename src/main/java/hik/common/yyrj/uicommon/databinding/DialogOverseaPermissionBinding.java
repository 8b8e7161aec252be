/*
 * Builds and holds the views of the dialog_oversea_permission layout: two texts, a title and a
 * description, and two buttons, one to enable and one to skip. inflate creates the tree and always
 * passes it to bind. bind finds the four views by id and either returns a binding with every field
 * set or throws for the first id it cannot find.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialog6.ViewIds;
import app.dialog6.LayoutIds;

public final class DialogOverseaPermissionBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. It is typed LinearLayout because bind casts the given view
     * to that type, which throws ClassCastException for any other root.
     */
    private final LinearLayout rootView;

    public final TextView authDescription;

    public final TextView authTitle;

    public final AppCompatButton enableAuth;

    public final AppCompatButton skipAuth;

    private DialogOverseaPermissionBinding(LinearLayout rootView,
            TextView authDescription, TextView authTitle,
            AppCompatButton enableAuth, AppCompatButton skipAuth) {
        this.rootView = rootView;
        this.authDescription = authDescription;
        this.authTitle = authTitle;
        this.enableAuth = enableAuth;
        this.skipAuth = skipAuth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach. The caller must add getRoot() to a container
     * or dialog itself.
     */
    public static DialogOverseaPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOverseaPermissionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters suited to
        // parent, while still returning the layout root. The manual addView below does the attach,
        // and it throws NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(LayoutIds.dialog_oversea_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOverseaPermissionBinding bind(View rootView) {
        int id;
        // Each step sets id before searching, so a null result breaks out with id holding the
        // failed lookup. For example, if auth_description and auth_title are found but enable_auth
        // is not, the exception reports enable_auth and skip_auth is never checked.
        missingId: {
            id = ViewIds.auth_description;
            TextView authDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authDescription == null) {
                break missingId;
            }

            id = ViewIds.auth_title;
            TextView authTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (authTitle == null) {
                break missingId;
            }

            id = ViewIds.enable_auth;
            // The cast assumes the view found under enable_auth is an AppCompatButton. A view of
            // another type throws ClassCastException rather than the missing-view exception.
            AppCompatButton enableAuth = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (enableAuth == null) {
                break missingId;
            }

            id = ViewIds.skip_auth;
            AppCompatButton skipAuth = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (skipAuth == null) {
                break missingId;
            }

            return new DialogOverseaPermissionBinding((LinearLayout) rootView, authDescription,
                    authTitle, enableAuth, skipAuth);
        }
        // Converts the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
