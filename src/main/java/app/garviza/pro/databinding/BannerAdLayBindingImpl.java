package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.garviza.pro.R;

/**
 * Looks up the views of layout/banner_ad_lay.xml under its tagged root; included layouts bind through their own tags.
 */
public class BannerAdLayBindingImpl extends BannerAdLayBinding {
    public BannerAdLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.banner_container));
    }
}
