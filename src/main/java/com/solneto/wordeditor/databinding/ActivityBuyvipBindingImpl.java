/*
 * Passes the component and root view upward with an observed-field count of 0, so nothing
 * observable is tracked.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityBuyvipBindingImpl extends ActivityBuyvipBinding {
    public ActivityBuyvipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
