/*
 * Abstract binding that holds a Button, btnSendCode, and an EditText, etPhone, as public final
 * fields set once in the constructor. Callers read and write the input and button through these
 * references.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    public final Button btnSendCode;
    public final EditText etPhone;

    protected FragmentRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnSendCode, EditText etPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendCode = btnSendCode;
        this.etPhone = etPhone;
    }
}
