/*
 * Holds the image, title and description views of a recommended-video row as final fields set once
 * at construction; it binds no model, so callers fill the views themselves.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendVideoBinding extends ViewDataBinding {
    public final ImageView videoImage;
    public final TextView videoTitle;
    public final TextView videoDesc;

    protected ItemRecommendVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView videoImage, TextView videoTitle, TextView videoDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoImage = videoImage;
        this.videoTitle = videoTitle;
        this.videoDesc = videoDesc;
    }
}
