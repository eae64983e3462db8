package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.garviza.pro.R;

/**
 * Looks up the views of layout/activity_servers.xml under its tagged root; included layouts bind through their own tags.
 */
public class ActivityServersBindingImpl extends ActivityServersBinding {
    public ActivityServersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tabs),
                root.findViewById(R.id.viewPager));
    }
}
