package com.solneto.wordeditor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that keeps fourteen views of one screen as public final fields: ten ImageViews,
 * a TextView, a WebView, a FrameLayout and a LinearLayout. Each field is filled once from a
 * constructor argument and never reassigned, so callers use these references instead of looking
 * the views up themselves.
 */
public abstract class ActivityRichEditorBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView btnSave;
    public final WebView webview;
    public final FrameLayout flAction;
    public final ImageView ivActionUndo;
    public final ImageView ivActionRedo;
    public final ImageView ivActionTxtColor;
    public final ImageView ivActionTxtBgColor;
    public final ImageView ivActionLineHeight;
    public final ImageView ivActionInsertImage;
    public final ImageView ivActionInsertLink;
    public final ImageView ivActionTable;
    public final ImageView ivAction;
    public final LinearLayout llActionBarContainer;

    /**
     * Arguments come in the same order as the fields are declared, and the subclass must pass them
     * in this order. Nine of the arguments share the type ImageView, so a swapped pair would still
     * compile but would wire the wrong view to a field.
     */
    protected ActivityRichEditorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnSave, WebView webview, FrameLayout flAction, ImageView ivActionUndo, ImageView ivActionRedo, ImageView ivActionTxtColor, ImageView ivActionTxtBgColor, ImageView ivActionLineHeight, ImageView ivActionInsertImage, ImageView ivActionInsertLink, ImageView ivActionTable, ImageView ivAction, LinearLayout llActionBarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.webview = webview;
        this.flAction = flAction;
        this.ivActionUndo = ivActionUndo;
        this.ivActionRedo = ivActionRedo;
        this.ivActionTxtColor = ivActionTxtColor;
        this.ivActionTxtBgColor = ivActionTxtBgColor;
        this.ivActionLineHeight = ivActionLineHeight;
        this.ivActionInsertImage = ivActionInsertImage;
        this.ivActionInsertLink = ivActionInsertLink;
        this.ivActionTable = ivActionTable;
        this.ivAction = ivAction;
        this.llActionBarContainer = llActionBarContainer;
    }
}
