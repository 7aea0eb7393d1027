/*
 * Volley HTTP stack that runs each request through OkHttp and returns the result as a Volley
 * HttpResponse. For every call it derives a client from the shared one and copies Volley's headers
 * onto an OkHttp request. It attaches a body only for POST, executes the call synchronously on the
 * calling thread, then converts the status, headers and body stream.
 */
package app.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley的网络层，由OkHttp发送请求，超时取自请求的重试策略
 */
public class NetworkStack extends BaseHttpStack {

    private final OkHttpClient client;

    public NetworkStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        // newBuilder keeps the shared client's pool and settings and overrides only the timeouts,
        // so a request whose retry policy gives 5000 ms gets 5000 ms for connect, read and write
        // alike.
        OkHttpClient requestClient = client.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // These are added after the request's own headers, and header() replaces any earlier
        // value, so on a name clash the additional value wins.
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (request.getMethod() == Request.Method.POST) {
            // Only POST carries a body here, and a null body is sent as an empty byte array rather
            // than omitted.
            byte[] body = request.getBody();
            builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()),
                    body == null ? new byte[0] : body));
        }

        Response response = requestClient.newCall(builder.build()).execute();
        List<Header> headers = new ArrayList<>();
        Headers responseHeaders = response.headers();
        for (int i = 0; i < responseHeaders.size(); i++) {
            headers.add(new Header(responseHeaders.name(i), responseHeaders.value(i)));
        }
        ResponseBody body = response.body();
        // The body stream is passed on unread, so the response body stays open until Volley
        // consumes it.
        return new HttpResponse(response.code(), headers, (int) body.contentLength(), body.byteStream());
    }
}
