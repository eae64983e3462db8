/*
 * Holds small activity helpers: a long toast for notices, a share sheet, and store links built
 * from the app's package name.
 */
package app.garviza.pro.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.garviza.pro.R;

public class Utils {
    private static final String STORE_URL = "https://play.google.com/store/apps/";

    /**
     * Shows a notice to the user without blocking the screen.
     */
    public static void customAlerter(Activity activity, String title, String message) {
        Toast.makeText(activity, title + "\n" + message, Toast.LENGTH_LONG).show();
    }

    public static void shareApp(Activity activity, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        // The shared text is the app name, a space, and then the store details page address ending
        // in details?id= followed by this package's name.
        intent.putExtra(Intent.EXTRA_TEXT, appName + " " + STORE_URL + "details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }

    public static void rateApp(Activity activity) {
        openUrl(activity, STORE_URL + "details?id=" + activity.getPackageName());
    }

    public static void moreApps(Activity activity) {
        // Uri.encode escapes the company name, so a space becomes %20 in the developer query.
        openUrl(activity, STORE_URL + "developer?id=" + Uri.encode(activity.getString(R.string.company_name)));
    }

    public static void openUrl(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles the view
        // intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
