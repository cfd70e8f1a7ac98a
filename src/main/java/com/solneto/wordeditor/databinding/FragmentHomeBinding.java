/*
 * Abstract binding that keeps a Button, btnNewDocument, and a RecyclerView, rvVideos, as public
 * final fields assigned once from constructor arguments. Callers wire click handling and list
 * adapters through these references.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final Button btnNewDocument;
    public final RecyclerView rvVideos;

    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnNewDocument, RecyclerView rvVideos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewDocument = btnNewDocument;
        this.rvVideos = rvVideos;
    }
}
