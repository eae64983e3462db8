/*
 * Exposes the splash screen's loader, two text labels and panorama image, which the constructor
 * stores once in parameter order.
 */
package app.garviza.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.garviza.pro.R;

import com.gjiazhe.panoramaimageview.PanoramaImageView;

/**
 * Binding for layout/activity_splash.xml: a field for each view the code reaches.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar appLoader;

    @NonNull
    public final TextView appNameSplash;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final PanoramaImageView panoramaImageView;

    /**
     * appNameSplash and companyName are both TextView, so swapping them would still compile; their
     * order must match the concrete subclass's call.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar appLoader, TextView appNameSplash, TextView companyName, PanoramaImageView panoramaImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLoader = appLoader;
        this.appNameSplash = appNameSplash;
        this.companyName = companyName;
        this.panoramaImageView = panoramaImageView;
    }

    /**
     * Builds layout/activity_splash.xml without a parent, and the binding runtime chooses the
     * concrete class from the root's layout tag.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, null);
    }
}
