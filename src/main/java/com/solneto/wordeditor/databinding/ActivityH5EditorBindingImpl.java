/*
 * Forwards the component and root view with zero observed fields. The binding keeps no views and
 * watches no observables.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityH5EditorBindingImpl extends ActivityH5EditorBinding {
    public ActivityH5EditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
