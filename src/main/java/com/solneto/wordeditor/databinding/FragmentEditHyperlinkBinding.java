/*
 * Abstract binding that holds two EditTexts, etAddress and etText, and a Button, btnOk, as public
 * final fields set once from constructor arguments. The two EditTexts share one type, so a swap in
 * argument order would go unnoticed by the compiler.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditHyperlinkBinding extends ViewDataBinding {
    public final EditText etAddress;
    public final EditText etText;
    public final Button btnOk;

    protected FragmentEditHyperlinkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etAddress, EditText etText, Button btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etText = etText;
        this.btnOk = btnOk;
    }
}
