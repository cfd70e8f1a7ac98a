/*
 * Concrete binding passing the component and root view upward with zero observed fields, so no
 * observable data is watched.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {
    public ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
