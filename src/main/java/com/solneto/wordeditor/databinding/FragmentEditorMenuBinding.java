/*
 * Abstract binding that exposes a LinearLayout, llValues, a GridLayout, glStyles, and a TextView,
 * tvInsertImage, as public final fields filled from constructor arguments. Each argument has a
 * distinct type here, so the compiler rejects a misordered call.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditorMenuBinding extends ViewDataBinding {
    public final LinearLayout llValues;
    public final GridLayout glStyles;
    public final TextView tvInsertImage;

    protected FragmentEditorMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llValues, GridLayout glStyles, TextView tvInsertImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llValues = llValues;
        this.glStyles = glStyles;
        this.tvInsertImage = tvInsertImage;
    }
}
