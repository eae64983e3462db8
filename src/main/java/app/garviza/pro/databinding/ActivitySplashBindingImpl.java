package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.garviza.pro.R;

/**
 * Looks up the views of layout/activity_splash.xml under its tagged root; included layouts bind through their own tags.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.appLoader),
                root.findViewById(R.id.appNameSplash),
                root.findViewById(R.id.companyName),
                root.findViewById(R.id.panoramaImageView));
    }
}
