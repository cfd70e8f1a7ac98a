package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentEditorMenuBindingImpl extends FragmentEditorMenuBinding {
    public FragmentEditorMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
