/*
 * Builds Retrofit clients for TesService. getTesService goes through getRetrofit, which pairs a
 * Gson converter with an OkHttp client whose first interceptor stamps every request with
 * User-Agent, Accept and dm80-only headers. Both Gson builders share the TesService.DATE_FORMAT
 * date pattern, but only getGson drops @PersistOnly fields, so getPersistableGson keeps them.
 */
package se.dravavia.tesapp.tesrest.tes;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import se.dravavia.tesapp.tesrest.ApplicationScope;
import se.dravavia.tesapp.tesrest.AwesomeCookieJar;
import se.dravavia.tesapp.tesrest.actionhandler.PersistOnly;

@ApplicationScope
public class TesServiceHandler {
    /**
     * When true, each client also gets a BASIC-level logger, which records request and response
     * lines but not headers or bodies.
     */
    private static boolean LOGGING = true;

    public static Gson getPersistableGson() {
        GsonBuilder builder = getBaseGson();
        return builder.create();
    }

    public static Gson getGson() {
        GsonBuilder builder = getBaseGson();
        // Fields marked @PersistOnly are only stored locally, never sent or read over the wire
        return builder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getAnnotation(PersistOnly.class) != null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }

    /**
     * Each call builds a fresh Retrofit, Gson and OkHttpClient, so callers that want one shared
     * client must keep the returned instance.
     */
    public static TesService getTesService(final String url, final boolean ignoreServices, final String userAgent) {
        return getRetrofit(url, ignoreServices, userAgent).create(TesService.class);
    }

    public static Retrofit getRetrofit(final String url, final boolean ignoreServices, final String userAgent){
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(TesServiceHandler.getGson()))
                .client(TesServiceHandler.getOkHttpClient(ignoreServices, userAgent))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static GsonBuilder getBaseGson() {
        GsonBuilder builder = new GsonBuilder().setDateFormat(TesService.DATE_FORMAT);
        return builder;
    }

    private static OkHttpClient getOkHttpClient(final boolean ignoreServices, final String userAgent) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Runs on every request and rebuilds it, because OkHttp requests are immutable and headers
        // can only be added to a copy.
        builder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            addHeaders(original, requestBuilder, ignoreServices, userAgent);
            return chain.proceed(requestBuilder.build());
        });
        if (LOGGING) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.addInterceptor(logging);
        }
        // Cookies set by the server are handled by this jar, so later calls through the same
        // client can send them back.
        builder.cookieJar(new AwesomeCookieJar());
        return builder.build();
    }

    /**
     * header() replaces any existing value of the same name rather than adding a second one. The
     * dm80-only value is the text "true" or "false". Re-setting the original method and body
     * leaves the verb and payload unchanged.
     */
    private static void addHeaders(Request original, Request.Builder requestBuilder, Boolean ignoreServices, String userAgent) {
        requestBuilder
                .header("User-Agent", userAgent)
                .header("Accept", "*/*")
                .header("dm80-only", ignoreServices.toString())
                .method(original.method(), original.body());
    }
}
