package ezee.senddata;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs a JSON body to a URL off the main thread and hands the server's answer to
 * AsyncResponse.processFinish on the main thread. The answer is null when the request fails or
 * the server answers with a non-2xx status.
 */
public class CommonAsync {

    public interface AsyncResponse {
        void processFinish(String output);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url, body, authorization;
    private final AsyncResponse delegate;

    public CommonAsync(String url, JsonArray jsonArray, AsyncResponse delegate) {
        this(url, jsonArray.toString(), null, delegate);
    }

    /** authorization, when not null, is sent as the Authorization header. */
    CommonAsync(String url, String body, String authorization, AsyncResponse delegate) {
        this.url = url;
        this.body = body;
        this.authorization = authorization;
        this.delegate = delegate;
    }

    public void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            final String output = post();
            main.post(() -> delegate.processFinish(output));
        });
    }

    private String post() {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url.trim()).openConnection();
            con.setRequestMethod("POST");
            con.setConnectTimeout(30000);
            con.setReadTimeout(60000);
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            con.setRequestProperty("Accept", "application/json");
            if (authorization != null) con.setRequestProperty("Authorization", authorization);
            try (OutputStream out = con.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = con.getResponseCode();
            if (code < 200 || code > 299) return null;
            try (InputStream in = con.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) > 0) buf.write(b, 0, n);
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (con != null) con.disconnect();
        }
    }
}
