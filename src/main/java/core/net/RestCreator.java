/*
 * Builds the shared Retrofit service once, on first use. Its base URL comes from the API_HOST
 * configuration, and responses declared as String are read whole as text. An interceptor may send
 * every call to another server. getRestService and getRestServiceNew return the same instance.
 */
package core.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import core.app.ConfigKeys;
import com.dalrotia.client.util.AppSDKInit;

import core.app.FrameWorkCore;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestCreator {
    private static RestService SERVICE;

    private static final Converter.Factory STRING_FACTORY = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for other types lets Retrofit try the next converter factory.
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // Reads the whole body into memory as one string.
                    return value.string();
                }
            };
        }
    };

    // Same server setting as the app's network init: when set, every request goes there.
    public static final Interceptor SERVER = chain -> {
        Request request = chain.request();
        HttpUrl server = AppSDKInit.serverUrl();
        if (server == null) {
            return chain.proceed(request);
        }
        // Only scheme, host and port change, and path and query are kept. With an http server on
        // host B, port 8080, a call to host A goes to B:8080 over http with X-Original-Host set to
        // A.
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url().host()).build());
    };

    /**
     * Synchronized, so concurrent first calls build only one service.
     */
    public static synchronized RestService getRestService() {
        if (SERVICE == null) {
            String host = FrameWorkCore.getConfiguration(ConfigKeys.API_HOST);
            // Retrofit needs a base URL ending in a slash, so one is appended when missing;
            // connections time out after 60 seconds.
            SERVICE = new Retrofit.Builder()
                    .baseUrl(host.endsWith("/") ? host : host + "/")
                    .client(new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).addInterceptor(SERVER).build())
                    .addConverterFactory(STRING_FACTORY)
                    // The callbacks touch views: deliver them on the main thread, as Retrofit does by default on a device.
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .build()
                    .create(RestService.class);
        }
        return SERVICE;
    }

    public static RestService getRestServiceNew() {
        return getRestService();
    }
}
