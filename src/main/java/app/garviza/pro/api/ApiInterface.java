package app.garviza.pro.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * Downloads the config file stored under the given file id.
     */
    @GET("uc?export=download")
    Call<CallbackConfig> getDriveJsonFileId(@Query("id") String id);
}
