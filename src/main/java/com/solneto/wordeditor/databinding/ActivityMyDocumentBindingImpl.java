/*
 * Concrete binding that forwards the component and root with zero observed fields. It keeps no
 * views and tracks no observable data.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMyDocumentBindingImpl extends ActivityMyDocumentBinding {
    public ActivityMyDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
