/*
 * Abstract binding that holds one TextView, tvTitle, as a public final field set from the
 * constructor. Screens read the title view through it without a lookup.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    public final TextView tvTitle;

    protected ActivityWelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
