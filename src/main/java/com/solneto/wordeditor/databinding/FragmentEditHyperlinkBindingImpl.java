package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentEditHyperlinkBindingImpl extends FragmentEditHyperlinkBinding {
    public FragmentEditHyperlinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
