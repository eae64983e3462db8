package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Looks up the views of layout/nav_header.xml under its tagged root; included layouts bind through their own tags.
 */
public class NavHeaderBindingImpl extends NavHeaderBinding {
    public NavHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
