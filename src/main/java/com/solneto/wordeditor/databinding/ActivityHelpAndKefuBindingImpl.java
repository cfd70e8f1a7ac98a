/*
 * Concrete subclass that forwards the component and root view, declaring zero observed fields, so
 * no observable data is tracked.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityHelpAndKefuBindingImpl extends ActivityHelpAndKefuBinding {
    public ActivityHelpAndKefuBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
