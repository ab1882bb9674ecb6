/*
 * Builds the application-wide HTTP stack: a Jackson ObjectMapper and an OkHttpClient feed
 * providePrApi, which builds the Retrofit instance and the PRApi client. providePrApi also stores
 * an error-body converter in a static field, and parseError later uses it to turn failed responses
 * into HSError. parseError therefore works only after PRApi has been provided at least once.
 */
package com.torrimex.personalityrouter.android.di.modules;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrimex.personalityrouter.android.api.HSError;
import com.torrimex.personalityrouter.android.api.PRApi;
import com.torrimex.personalityrouter.android.di.scopes.PerApplication;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public class ApiModule {

    /**
     * Assigned only in providePrApi and read by parseError. Each new PRApi build replaces it with
     * the latest Retrofit's converter.
     */
    private static Converter<ResponseBody, HSError> mRetrofitConverter;

    /**
     * Converts a failed response's error body with the stored Jackson converter. If reading or
     * parsing throws IOException, an empty HSError is returned, so callers never get null from
     * this path.
     */
    public static HSError parseError(Response<?> response) {
        HSError error;
        try {
            error = mRetrofitConverter.convert(response.errorBody());
        } catch (IOException e) {
            error = new HSError();
        }
        return error;
    }

    @Provides
    @PerApplication
    static ObjectMapper provideObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are ignored, so new server fields do not break deserialization of
        // older models.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null fields are left out of request bodies instead of being sent as JSON null.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        return mapper;
    }

    @Provides
    @PerApplication
    static OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // OkHttp retries silently on connection failures. Connect and read time out after 30
        // seconds, and write after 60 seconds, to allow for slower uploads.
        httpClientBuilder.retryOnConnectionFailure(true);
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        return httpClientBuilder.build();
    }

    /**
     * The server's URL: the system property pr.api.url, else the app's own server.
     */
    public static String getBaseUrl() {
        return System.getProperty("pr.api.url", "https://api.example:8081/personalityrouter/api/");
    }

    @Provides
    @PerApplication
    static PRApi providePrApi(ObjectMapper jackson, OkHttpClient okHttpClient) {
        // Calls on the built PRApi subscribe on RxJava's io() scheduler, so callers need not pick
        // one for the network work.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(getBaseUrl());
        builder.client(okHttpClient);
        builder.addConverterFactory(JacksonConverterFactory.create(jackson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        // In Retrofit.Builder, client() and callFactory() set the same slot, so this later call
        // wins. newBuilder() copies the retry and timeout settings set above.
        builder.callFactory(okHttpClient.newBuilder().build());
        Retrofit retrofit = builder.build();
        // An empty annotation array means no converter-selecting annotations. Jackson handles
        // HSError like any response type.
        mRetrofitConverter = retrofit.responseBodyConverter(HSError.class, new Annotation[0]);
        return retrofit.create(PRApi.class);
    }
}
