package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.garviza.pro.R;

/**
 * Looks up the views of layout/activity_about.xml under its tagged root; included layouts bind through their own tags.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.appVersion),
                root.findViewById(R.id.backBtn));
    }
}
