package ezee.Other;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients, one per server the Retrofit interfaces talk to.
 */
public class APIClient {

    private static Retrofit client, needlyClient, needlyClient1;

    /** Server of APIInterface's web_Services paths. */
    public static synchronized Retrofit getClient() {
        if (client == null) client = build("https://webapi.surveyhub.example/");
        return client;
    }

    /** Server of PaymentInterface's EzeeTestRegistration.svc paths. */
    public static synchronized Retrofit getNeedlyClient() {
        if (needlyClient == null) needlyClient = build("http://json.certhub.example/");
        return needlyClient;
    }

    /** Server of the NeedlyService.svc paths. */
    public static synchronized Retrofit getNeedlyClient1() {
        if (needlyClient1 == null) needlyClient1 = build("https://lastused.example/");
        return needlyClient1;
    }

    /** Answers come on the main thread, as Retrofit gives them on Android. */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r)).build();
    }
}
