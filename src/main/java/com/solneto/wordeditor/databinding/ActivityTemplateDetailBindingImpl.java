/*
 * Concrete binding that hands the component and root view to its base, declaring zero observed
 * fields and keeping no views.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTemplateDetailBindingImpl extends ActivityTemplateDetailBinding {
    public ActivityTemplateDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
