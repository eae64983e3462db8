// Small replacement for the OneConnect server-list SDK (not served here): fetches the key's lists over HTTP.
package top.oneconnectapi.app.api;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class OneConnect {
    /**
     * Where the server lists are fetched from; a run can point it at another server.
     */
    public static String baseUrl = "https://developer.oneconnect.top/api/";

    private String apiKey;

    public void initialize(Context context, String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Returns the JSON array of free or pro servers for the key; an HTTP error throws.
     */
    public String fetch(boolean free) throws IOException {
        URL url = new URL(baseUrl + "servers?key=" + URLEncoder.encode(apiKey, "UTF-8")
                + "&type=" + (free ? "free" : "pro"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server list request failed: HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
