// Small replacement for the RateMyApp (io.tnine.ratemyapp) library (not the library itself).
package io.tnine.ratemyapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RatingDialog {
    private static final String PREFS = "rate_my_app";
    private static final String COUNT = "launch_count";
    private int periodicCount = 1;
    private int backgroundColor, icon, cancelTextColor, messageTextColor, cancelTextBackground;
    private String messageText = "";
    private Context context;
    private Activity activity;

    // A fresh instance each time, so no Activity is held after it is gone.
    public static RatingDialog getInstance() {
        return new RatingDialog();
    }

    public RatingDialog setPeriodicCount(int periodicCount) {
        this.periodicCount = periodicCount;
        return this;
    }

    public RatingDialog setBackgroundColor(int colorRes) {
        backgroundColor = colorRes;
        return this;
    }

    public RatingDialog setIcon(int drawableRes) {
        icon = drawableRes;
        return this;
    }

    public RatingDialog setCancelTextColor(int colorRes) {
        cancelTextColor = colorRes;
        return this;
    }

    public RatingDialog setMessageTextColor(int colorRes) {
        messageTextColor = colorRes;
        return this;
    }

    public RatingDialog setCancelTextBackground(int colorRes) {
        cancelTextBackground = colorRes;
        return this;
    }

    public RatingDialog setMessageText(String messageText) {
        this.messageText = messageText;
        return this;
    }

    public RatingDialog initDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        return this;
    }

    public void showDialog() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(COUNT, 0) + 1;
        prefs.edit().putInt(COUNT, count).apply();
        if (periodicCount > 0 && count % periodicCount == 0 && !activity.isFinishing()) {
            buildDialog().show();
        }
    }

    private Dialog buildDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        if (backgroundColor != 0) {
            root.setBackgroundColor(color(backgroundColor));
        }

        ImageView iconView = new ImageView(activity);
        iconView.setImageResource(icon);
        root.addView(iconView);

        TextView message = new TextView(activity);
        message.setText(messageText);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad, 0, pad);
        if (messageTextColor != 0) {
            message.setTextColor(color(messageTextColor));
        }
        root.addView(message);

        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText("Cancel");
        if (cancelTextColor != 0) {
            cancel.setTextColor(color(cancelTextColor));
        }
        if (cancelTextBackground != 0) {
            cancel.setBackgroundColor(color(cancelTextBackground));
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button rate = new Button(activity);
        rate.setText("Rate");
        rate.setOnClickListener(v -> {
            dialog.dismiss();
            openStore();
        });
        row.addView(cancel);
        row.addView(rate);
        root.addView(row);

        dialog.setContentView(root);
        return dialog;
    }

    private void openStore() {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No store app on this device.
        }
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }
}
