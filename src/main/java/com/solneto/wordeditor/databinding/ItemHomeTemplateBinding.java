/*
 * Abstract binding that keeps one ImageView, templateImage, as a public final field set by the
 * constructor. Callers load images into it directly rather than looking it up.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTemplateBinding extends ViewDataBinding {
    public final ImageView templateImage;

    protected ItemHomeTemplateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView templateImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.templateImage = templateImage;
    }
}
