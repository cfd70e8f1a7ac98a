/*
 * Abstract binding that holds two EditTexts, etRows and etCols, and a Button, btnOk, as public
 * final fields assigned once. Both EditTexts share a type, so the constructor's argument order
 * must be kept.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditTableBinding extends ViewDataBinding {
    public final EditText etRows;
    public final EditText etCols;
    public final Button btnOk;

    protected FragmentEditTableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etRows, EditText etCols, Button btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRows = etRows;
        this.etCols = etCols;
        this.btnOk = btnOk;
    }
}
