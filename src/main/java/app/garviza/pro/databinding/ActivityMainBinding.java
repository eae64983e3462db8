/*
 * Gives the home screen typed access to twenty fields, two of which are bindings of included
 * layouts rather than views. The concrete subclass passes every view to the constructor, which
 * stores each in a final field once. inflate builds layout/activity_main.xml without a parent and
 * lets the binding runtime choose that subclass from the root's tag.
 */
package app.garviza.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.garviza.pro.R;

import com.airbnb.lottie.LottieAnimationView;
import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

/**
 * Binding for layout/activity_main.xml: a field for each view the code reaches.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * The drawer layout is the inflated root itself, not a child found by id.
     */
    @NonNull
    public final AdvanceDrawerLayout appDrawerLayout;

    @NonNull
    public final Button appMenuBtn;

    @NonNull
    public final LinearLayout chooseServerBtn;

    @NonNull
    public final Button connectBtn;

    @NonNull
    public final TextView connectionDuration;

    @NonNull
    public final TextView connectionEncryptionStatus;

    @NonNull
    public final TextView connectionState;

    /**
     * Binding of the included banner layout, so its views are reached as container.bannerContainer
     * rather than directly.
     */
    @NonNull
    public final BannerAdLayBinding container;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView downloadSpeedTxt;

    @NonNull
    public final TextView headerTitle;

    /**
     * Binding of the included drawer menu; its seven entries are reached through this field.
     */
    @NonNull
    public final MenuDrawerBinding navMenuDrawer;

    @NonNull
    public final PanoramaImageView panoramaImageView;

    @NonNull
    public final Button premiumBtn;

    @NonNull
    public final LottieAnimationView pulseLottieView;

    @NonNull
    public final TextView selectedServerName;

    @NonNull
    public final TextView serverIPAddress;

    @NonNull
    public final TextView serverIPAddressStatus;

    @NonNull
    public final TextView typeOfServer;

    @NonNull
    public final TextView uploadSpeedTxt;

    /**
     * Twenty arguments follow the first three, ten of them TextView, so the compiler cannot catch
     * two swapped arguments of the same type; their order must match the concrete subclass's call
     * exactly.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AdvanceDrawerLayout appDrawerLayout, Button appMenuBtn, LinearLayout chooseServerBtn, Button connectBtn, TextView connectionDuration, TextView connectionEncryptionStatus, TextView connectionState, BannerAdLayBinding container, ImageView countryFlag, TextView downloadSpeedTxt, TextView headerTitle, MenuDrawerBinding navMenuDrawer, PanoramaImageView panoramaImageView, Button premiumBtn, LottieAnimationView pulseLottieView, TextView selectedServerName, TextView serverIPAddress, TextView serverIPAddressStatus, TextView typeOfServer, TextView uploadSpeedTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDrawerLayout = appDrawerLayout;
        this.appMenuBtn = appMenuBtn;
        this.chooseServerBtn = chooseServerBtn;
        this.connectBtn = connectBtn;
        this.connectionDuration = connectionDuration;
        this.connectionEncryptionStatus = connectionEncryptionStatus;
        this.connectionState = connectionState;
        this.container = container;
        this.countryFlag = countryFlag;
        this.downloadSpeedTxt = downloadSpeedTxt;
        this.headerTitle = headerTitle;
        this.navMenuDrawer = navMenuDrawer;
        this.panoramaImageView = panoramaImageView;
        this.premiumBtn = premiumBtn;
        this.pulseLottieView = pulseLottieView;
        this.selectedServerName = selectedServerName;
        this.serverIPAddress = serverIPAddress;
        this.serverIPAddressStatus = serverIPAddressStatus;
        this.typeOfServer = typeOfServer;
        this.uploadSpeedTxt = uploadSpeedTxt;
    }

    /**
     * With a null parent the root's layout_ attributes are not resolved against any container, and
     * attaching the root is left to the caller.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, null);
    }
}
