package app.garviza.pro.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {
    /**
     * Where the config file is downloaded from; a run can point it at another server.
     */
    public static String googleDriveBaseUrl = "https://drive.google.com/";

    /**
     * Callbacks come back on the main thread, where the activity handles them.
     */
    public static ApiInterface createApiGoogleDrive() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(googleDriveBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
