/*
 * Provides rvItems from R.id.rvItems in the root view and declares no observed fields. If the id
 * is absent, rvItems is null.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class FragmentFontSettingBindingImpl extends FragmentFontSettingBinding {
    public FragmentFontSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.rvItems));
    }
}
