/*
 * Wraps an inflated layout whose root is a HorizontalScrollView and exposes its child views as
 * public final fields: sixteen ImageView/FrameLayout pairs, two AppCompatTextView labels and one
 * LinearLayout. Both inflate overloads load the layout resource and hand the resulting view to
 * bind. Bind looks up each required child by id and only then calls the private constructor, so an
 * instance never holds a null field. If any required id is missing, bind throws a
 * NullPointerException naming that id instead of returning a partial binding. Callers read the
 * views straight from the fields and use getRoot to attach or display the hierarchy.
 */
package hik.business.yyrj.offlinethermal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.share.ViewIds;
import app.share.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the view references captured at bind time. Every field is final, so an
 * instance reflects one inflated hierarchy and must be recreated for a new one.
 */
public final class LayoutListPseudoActionMobileOfflineBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept apart from the named children because bind casts the
     * passed root to HorizontalScrollView rather than looking it up by id.
     */
    private final HorizontalScrollView rootView;

    /**
     * Each ImageView has a FrameLayout field with the same name plus FL. Bind requires both
     * members of every pair, so neither can be removed from the layout on its own.
     */
    public final ImageView blueRed;

    public final FrameLayout blueRedFL;

    public final ImageView color1;

    public final FrameLayout color1FL;

    /**
     * One of only two text views in the binding; color1Text and color2Text are looked up right
     * after the color1FL and color2FL FrameLayouts respectively.
     */
    public final AppCompatTextView color1Text;

    public final ImageView color2;

    public final FrameLayout color2FL;

    public final AppCompatTextView color2Text;

    public final ImageView deepBlue;

    public final FrameLayout deepBlueFL;

    public final ImageView fuse1;

    public final FrameLayout fuse1FL;

    public final ImageView fuse2;

    public final FrameLayout fuse2FL;

    public final ImageView hotBlack;

    public final FrameLayout hotBlackFL;

    public final ImageView hotGreen;

    public final FrameLayout hotGreenFL;

    public final ImageView hotRed;

    public final FrameLayout hotRedFL;

    public final ImageView hotWhite;

    public final FrameLayout hotWhiteFL;

    public final ImageView iceFire;

    public final FrameLayout iceFireFL;

    public final ImageView ironRed1;

    public final FrameLayout ironRed1FL;

    public final ImageView ironRed2;

    public final FrameLayout ironRed2FL;

    /**
     * The only LinearLayout in the binding, looked up after the ironRed2 pair and before the puce
     * pair, following the alphabetical order bind uses throughout.
     */
    public final LinearLayout pseudoActionParent;

    public final ImageView puce;

    public final FrameLayout puceFL;

    public final ImageView rain;

    public final FrameLayout rainFL;

    public final ImageView rainbow;

    public final FrameLayout rainbowFL;

    /**
     * Private so that bind is the only way to build an instance, and every argument has already
     * been checked non-null there. The parameter order must match the call in bind exactly: many
     * parameters share a type, so a swap would still compile.
     */
    private LayoutListPseudoActionMobileOfflineBinding(HorizontalScrollView rootView, ImageView blueRed,
            FrameLayout blueRedFL, ImageView color1, FrameLayout color1FL, AppCompatTextView color1Text,
            ImageView color2, FrameLayout color2FL, AppCompatTextView color2Text, ImageView deepBlue,
            FrameLayout deepBlueFL, ImageView fuse1, FrameLayout fuse1FL, ImageView fuse2, FrameLayout fuse2FL,
            ImageView hotBlack, FrameLayout hotBlackFL, ImageView hotGreen, FrameLayout hotGreenFL, ImageView hotRed,
            FrameLayout hotRedFL, ImageView hotWhite, FrameLayout hotWhiteFL, ImageView iceFire, FrameLayout iceFireFL,
            ImageView ironRed1, FrameLayout ironRed1FL, ImageView ironRed2, FrameLayout ironRed2FL,
            LinearLayout pseudoActionParent, ImageView puce, FrameLayout puceFL, ImageView rain, FrameLayout rainFL,
            ImageView rainbow, FrameLayout rainbowFL) {
        this.rootView = rootView;
        this.blueRed = blueRed;
        this.blueRedFL = blueRedFL;
        this.color1 = color1;
        this.color1FL = color1FL;
        this.color1Text = color1Text;
        this.color2 = color2;
        this.color2FL = color2FL;
        this.color2Text = color2Text;
        this.deepBlue = deepBlue;
        this.deepBlueFL = deepBlueFL;
        this.fuse1 = fuse1;
        this.fuse1FL = fuse1FL;
        this.fuse2 = fuse2;
        this.fuse2FL = fuse2FL;
        this.hotBlack = hotBlack;
        this.hotBlackFL = hotBlackFL;
        this.hotGreen = hotGreen;
        this.hotGreenFL = hotGreenFL;
        this.hotRed = hotRed;
        this.hotRedFL = hotRedFL;
        this.hotWhite = hotWhite;
        this.hotWhiteFL = hotWhiteFL;
        this.iceFire = iceFire;
        this.iceFireFL = iceFireFL;
        this.ironRed1 = ironRed1;
        this.ironRed1FL = ironRed1FL;
        this.ironRed2 = ironRed2;
        this.ironRed2FL = ironRed2FL;
        this.pseudoActionParent = pseudoActionParent;
        this.puce = puce;
        this.puceFL = puceFL;
        this.rain = rain;
        this.rainFL = rainFL;
        this.rainbow = rainbow;
        this.rainbowFL = rainbowFL;
    }

    /**
     * Returns the same HorizontalScrollView that was passed to bind, which is also the view
     * inflate adds to the parent when attaching.
     */
    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached; the caller must add getRoot() to a view tree itself.
     */
    public static LayoutListPseudoActionMobileOfflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutListPseudoActionMobileOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so the inflater can build layout params for it, but always with attach
        // false. Attaching is done separately below so that root stays the layout's own top view
        // rather than becoming the parent that an attaching inflate would return.
        View root = inflater.inflate(LayoutIds.layout_list_pseudo_action_mobile_offline, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a child id is missing the exception is thrown
        // only after root is already in the parent.
        return bind(root);
    }

    /**
     * Expects the root of this exact layout: rootView must be a HorizontalScrollView for the final
     * cast, and each of the 35 child ids must resolve to a view of the declared type. Otherwise a
     * ClassCastException or NullPointerException results.
     */
    public static LayoutListPseudoActionMobileOfflineBinding bind(View rootView) {
        // Every required view is looked up in turn; the first one missing is reported by its id.
        int id;
        // The labelled block lets any failed lookup jump past the return with break. Control then
        // falls to the lines after the block, where id still holds the id that was being searched
        // for.
        missingId: {
            id = ViewIds.blueRed;
            // findChildViewById is generic, so its result is cast to the local's type on
            // assignment. A view of another class under this id raises ClassCastException here
            // rather than reaching the constructor.
            ImageView blueRed = ViewBindings.findChildViewById(rootView, id);
            if (blueRed == null) {
                break missingId;
            }

            id = ViewIds.blueRedFL;
            FrameLayout blueRedFL = ViewBindings.findChildViewById(rootView, id);
            if (blueRedFL == null) {
                break missingId;
            }

            id = ViewIds.color1;
            ImageView color1 = ViewBindings.findChildViewById(rootView, id);
            if (color1 == null) {
                break missingId;
            }

            id = ViewIds.color1FL;
            FrameLayout color1FL = ViewBindings.findChildViewById(rootView, id);
            if (color1FL == null) {
                break missingId;
            }

            id = ViewIds.color1Text;
            AppCompatTextView color1Text = ViewBindings.findChildViewById(rootView, id);
            if (color1Text == null) {
                break missingId;
            }

            id = ViewIds.color2;
            ImageView color2 = ViewBindings.findChildViewById(rootView, id);
            if (color2 == null) {
                break missingId;
            }

            id = ViewIds.color2FL;
            FrameLayout color2FL = ViewBindings.findChildViewById(rootView, id);
            if (color2FL == null) {
                break missingId;
            }

            id = ViewIds.color2Text;
            AppCompatTextView color2Text = ViewBindings.findChildViewById(rootView, id);
            if (color2Text == null) {
                break missingId;
            }

            id = ViewIds.deepBlue;
            ImageView deepBlue = ViewBindings.findChildViewById(rootView, id);
            if (deepBlue == null) {
                break missingId;
            }

            id = ViewIds.deepBlueFL;
            FrameLayout deepBlueFL = ViewBindings.findChildViewById(rootView, id);
            if (deepBlueFL == null) {
                break missingId;
            }

            id = ViewIds.fuse1;
            ImageView fuse1 = ViewBindings.findChildViewById(rootView, id);
            if (fuse1 == null) {
                break missingId;
            }

            id = ViewIds.fuse1FL;
            FrameLayout fuse1FL = ViewBindings.findChildViewById(rootView, id);
            if (fuse1FL == null) {
                break missingId;
            }

            id = ViewIds.fuse2;
            ImageView fuse2 = ViewBindings.findChildViewById(rootView, id);
            if (fuse2 == null) {
                break missingId;
            }

            id = ViewIds.fuse2FL;
            FrameLayout fuse2FL = ViewBindings.findChildViewById(rootView, id);
            if (fuse2FL == null) {
                break missingId;
            }

            id = ViewIds.hotBlack;
            ImageView hotBlack = ViewBindings.findChildViewById(rootView, id);
            if (hotBlack == null) {
                break missingId;
            }

            id = ViewIds.hotBlackFL;
            FrameLayout hotBlackFL = ViewBindings.findChildViewById(rootView, id);
            if (hotBlackFL == null) {
                break missingId;
            }

            id = ViewIds.hotGreen;
            ImageView hotGreen = ViewBindings.findChildViewById(rootView, id);
            if (hotGreen == null) {
                break missingId;
            }

            id = ViewIds.hotGreenFL;
            FrameLayout hotGreenFL = ViewBindings.findChildViewById(rootView, id);
            if (hotGreenFL == null) {
                break missingId;
            }

            id = ViewIds.hotRed;
            ImageView hotRed = ViewBindings.findChildViewById(rootView, id);
            if (hotRed == null) {
                break missingId;
            }

            id = ViewIds.hotRedFL;
            FrameLayout hotRedFL = ViewBindings.findChildViewById(rootView, id);
            if (hotRedFL == null) {
                break missingId;
            }

            id = ViewIds.hotWhite;
            ImageView hotWhite = ViewBindings.findChildViewById(rootView, id);
            if (hotWhite == null) {
                break missingId;
            }

            id = ViewIds.hotWhiteFL;
            FrameLayout hotWhiteFL = ViewBindings.findChildViewById(rootView, id);
            if (hotWhiteFL == null) {
                break missingId;
            }

            id = ViewIds.iceFire;
            ImageView iceFire = ViewBindings.findChildViewById(rootView, id);
            if (iceFire == null) {
                break missingId;
            }

            id = ViewIds.iceFireFL;
            FrameLayout iceFireFL = ViewBindings.findChildViewById(rootView, id);
            if (iceFireFL == null) {
                break missingId;
            }

            id = ViewIds.ironRed1;
            ImageView ironRed1 = ViewBindings.findChildViewById(rootView, id);
            if (ironRed1 == null) {
                break missingId;
            }

            id = ViewIds.ironRed1FL;
            FrameLayout ironRed1FL = ViewBindings.findChildViewById(rootView, id);
            if (ironRed1FL == null) {
                break missingId;
            }

            id = ViewIds.ironRed2;
            ImageView ironRed2 = ViewBindings.findChildViewById(rootView, id);
            if (ironRed2 == null) {
                break missingId;
            }

            id = ViewIds.ironRed2FL;
            FrameLayout ironRed2FL = ViewBindings.findChildViewById(rootView, id);
            if (ironRed2FL == null) {
                break missingId;
            }

            id = ViewIds.pseudoActionParent;
            LinearLayout pseudoActionParent = ViewBindings.findChildViewById(rootView, id);
            if (pseudoActionParent == null) {
                break missingId;
            }

            id = ViewIds.puce;
            ImageView puce = ViewBindings.findChildViewById(rootView, id);
            if (puce == null) {
                break missingId;
            }

            id = ViewIds.puceFL;
            FrameLayout puceFL = ViewBindings.findChildViewById(rootView, id);
            if (puceFL == null) {
                break missingId;
            }

            id = ViewIds.rain;
            ImageView rain = ViewBindings.findChildViewById(rootView, id);
            if (rain == null) {
                break missingId;
            }

            id = ViewIds.rainFL;
            FrameLayout rainFL = ViewBindings.findChildViewById(rootView, id);
            if (rainFL == null) {
                break missingId;
            }

            id = ViewIds.rainbow;
            ImageView rainbow = ViewBindings.findChildViewById(rootView, id);
            if (rainbow == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 35 children were found, so no field
            // of the new binding is null.
            id = ViewIds.rainbowFL;
            FrameLayout rainbowFL = ViewBindings.findChildViewById(rootView, id);
            if (rainbowFL == null) {
                break missingId;
            }

            // No lookup checks this cast to HorizontalScrollView; a root of another type throws
            // ClassCastException even when every child exists.
            return new LayoutListPseudoActionMobileOfflineBinding((HorizontalScrollView) rootView, blueRed, blueRedFL,
                    color1, color1FL, color1Text, color2, color2FL, color2Text, deepBlue, deepBlueFL, fuse1, fuse1FL,
                    fuse2, fuse2FL, hotBlack, hotBlackFL, hotGreen, hotGreenFL, hotRed, hotRedFL, hotWhite, hotWhiteFL,
                    iceFire, iceFireFL, ironRed1, ironRed1FL, ironRed2, ironRed2FL, pseudoActionParent, puce, puceFL,
                    rain, rainFL, rainbow, rainbowFL);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException itself if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if blueRed exists but blueRedFL does not, id holds ViewIds.blueRedFL at this
        // point and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
