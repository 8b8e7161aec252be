package com.example.pm_applog_businesscmp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What DataBindingUtil makes of a view tagged layout/dialog_log_problem_type_0: the layout has no variables,
 * so there is nothing to bind (the screens read its views through DialogLogProblemTypeBinding).
 */
public class DialogLogProblemTypeBindingImpl extends ViewDataBinding {

    public DialogLogProblemTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
