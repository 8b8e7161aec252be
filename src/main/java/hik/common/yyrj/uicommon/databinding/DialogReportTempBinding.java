/*
 * Declares the data-binding type for the dialog_report_temp layout, exposing a title, two
 * report-choice texts and a cancel button. All creation goes through ViewDataBinding. The short
 * overloads supply the default DataBindingComponent to the deprecated overloads that take it
 * explicitly. Those overloads look up the binding registered for this layout id and cast it to
 * this type.
 */
package hik.common.yyrj.uicommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog6.LayoutIds;

public abstract class DialogReportTempBinding extends ViewDataBinding {
    public final AppCompatButton cancel;

    public final TextView curveReport;

    public final TextView ordinaryReport;

    public final TextView title;

    /**
     * The fields are set once from the views the subclass passes in, and the local field count is
     * passed on to ViewDataBinding unchanged.
     */
    protected DialogReportTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton cancel, TextView curveReport, TextView ordinaryReport,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.curveReport = curveReport;
        this.ordinaryReport = ordinaryReport;
        this.title = title;
    }

    public static DialogReportTempBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReportTempBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReportTempBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportTempBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates dialog_report_temp and creates its registered binding. The
        // binding is attached to root only when attachToRoot is true.
        return ViewDataBinding.<DialogReportTempBinding>inflateInternal(inflater, LayoutIds.dialog_report_temp, root, attachToRoot, 
                component);
    }

    @Deprecated
    public static DialogReportTempBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogReportTempBinding>inflateInternal(inflater, LayoutIds.dialog_report_temp, null, false
                , component);
    }

    @Deprecated
    public static DialogReportTempBinding bind(View view, Object component) {
        // The library creates the binding registered for dialog_report_temp over an existing view.
        // The cast relies on that binding extending DialogReportTempBinding.
        return (DialogReportTempBinding)bind(component, view, LayoutIds.dialog_report_temp);
    }
}
