/*
 * Forwards the component and root view with 0 observed fields. No views are looked up and no
 * observable data is tracked.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityShortcutKeyBindingImpl extends ActivityShortcutKeyBinding {
    public ActivityShortcutKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
