/*
 * Saves one server as Gson JSON in a private preferences file and reads it back; each save
 * overwrites the last.
 */
package app.garviza.pro.helper;

import android.content.Context;
import android.content.SharedPreferences;

import app.garviza.pro.models.Countries;

import com.google.gson.Gson;

/**
 * Keeps the last server the user connected to.
 */
public class ActiveServer {
    private static final String PREFS = "activeServer";
    private static final String KEY = "countryData";

    public static void saveServer(Countries country, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        // Gson uses the Countries field names as JSON keys, so renaming a field drops that value
        // from servers saved earlier.
        editor.putString(KEY, new Gson().toJson(country));
        editor.apply();
    }

    /**
     * Returns null when no server was saved yet.
     */
    public static Countries getSavedServer(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return new Gson().fromJson(json, Countries.class);
    }
}
