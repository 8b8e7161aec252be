/*
 * Base binding for the PDF-progress dialog layout, holding the TextView cancelBtn, the
 * LinearLayout llRoot, the ImageView progressCircular and the TextView progressNum. The fields are
 * final and set once by the constructor from views a subclass found by id. The inflate and bind
 * overloads all go to dialog_generate_pdf_progress, and the forms without a component use
 * DataBindingUtil's default one.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uicommonres.LayoutIds;

/**
 * Data-binding base for dialog_generate_pdf_progress.
 */
public abstract class DialogGeneratePdfProgressBinding extends ViewDataBinding {
    public final TextView cancelBtn;

    /**
     * A child found by id, not the layout's root; the subclass keeps the root LinearLayout in its
     * own field.
     */
    public final LinearLayout llRoot;

    public final ImageView progressCircular;

    public final TextView progressNum;

    /**
     * Arguments follow the subclass's bindings slots 1 to 4 in the order listed.
     */
    protected DialogGeneratePdfProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, LinearLayout llRoot, ImageView progressCircular, TextView progressNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.llRoot = llRoot;
        this.progressCircular = progressCircular;
        this.progressNum = progressNum;
    }

    public static DialogGeneratePdfProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogGeneratePdfProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGeneratePdfProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only lends
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogGeneratePdfProgressBinding>inflateInternal(inflater, LayoutIds.dialog_generate_pdf_progress, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogGeneratePdfProgressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogGeneratePdfProgressBinding>inflateInternal(inflater, LayoutIds.dialog_generate_pdf_progress, null, false, bindingComponent);
    }

    public static DialogGeneratePdfProgressBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGeneratePdfProgressBinding bind(View view, Object bindingComponent) {
        return (DialogGeneratePdfProgressBinding)bind(bindingComponent, view, LayoutIds.dialog_generate_pdf_progress);
    }
}
