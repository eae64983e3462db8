/*
 * Exposes the banner layout's banner_container view. There is no inflate method; the home screen
 * binding builds this as a nested binding from its included container.
 */
package app.garviza.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/banner_ad_lay.xml: a field for each view the code reaches.
 */
public abstract class BannerAdLayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerContainer;

    protected BannerAdLayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }
}
