/*
 * Abstract ViewDataBinding base that holds one BottomNavigationView, nav, set once in the
 * constructor. Callers reach it through the public final field instead of looking it up.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView nav;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BottomNavigationView nav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nav = nav;
    }
}
