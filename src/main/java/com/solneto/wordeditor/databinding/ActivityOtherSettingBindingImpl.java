/*
 * Forwards the component and root view with an observed-field count of 0. It looks up no views and
 * watches no observables.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityOtherSettingBindingImpl extends ActivityOtherSettingBinding {
    public ActivityOtherSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
