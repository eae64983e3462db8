/*
 * Holds one server's immutable strings and carries them between Android components as a
 * Parcelable; ActiveServer also stores it as Gson JSON.
 */
package app.garviza.pro.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One VPN server: its name, flag image URL, .ovpn configuration and credentials.
 */
public class Countries implements Parcelable {
    private final String country;
    private final String flagUrl;
    private final String ovpn;
    private final String ovpnUserName;
    private final String ovpnUserPassword;

    public Countries(String country, String flagUrl, String ovpn, String ovpnUserName, String ovpnUserPassword) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.ovpn = ovpn;
        this.ovpnUserName = ovpnUserName;
        this.ovpnUserPassword = ovpnUserPassword;
    }

    /**
     * Reads the strings back in writeToParcel's order. Java evaluates the arguments left to right,
     * so the first string read becomes country and the fifth the password. Adding a field means
     * changing both methods in step.
     */
    protected Countries(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * CREATOR is the static field the Parcelable framework looks up to rebuild single instances
     * and arrays.
     */
    public static final Creator<Countries> CREATOR = new Creator<Countries>() {
        @Override
        public Countries createFromParcel(Parcel in) {
            return new Countries(in);
        }

        @Override
        public Countries[] newArray(int size) {
            return new Countries[size];
        }
    };

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getOvpn() {
        return ovpn;
    }

    public String getOvpnUserName() {
        return ovpnUserName;
    }

    public String getOvpnUserPassword() {
        return ovpnUserPassword;
    }

    /**
     * No file descriptors are written, so the returned flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(flagUrl);
        dest.writeString(ovpn);
        dest.writeString(ovpnUserName);
        dest.writeString(ovpnUserPassword);
    }
}
