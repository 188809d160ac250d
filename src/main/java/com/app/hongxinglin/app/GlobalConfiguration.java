/*
 * Configures the app's network and lifecycle plumbing for the framework's GlobalConfigModule.
 * applyOptions sets the base URL from ApiConfig, image loading, HTTP log printing, Gson, OkHttp
 * and RxCache options, and the three inject methods each add one callback object to a list the
 * framework passes in. The installed FormatPrinter forwards every call to a DefaultFormatPrinter
 * held in a field, which applyOptions creates before it registers the printer. The OkHttp lambda
 * checks SplashManager when the client builder is configured, so URL switching is wired in only if
 * that check passes at that moment.
 */
package com.app.hongxinglin.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.app.shared.config.ActivityLifecycleCallbacksImpl;
import com.app.hongxinglin.app.ApiConfig;
import com.app.shared.config.ConfigModuleImpl;
import com.app.shared.config.NetworkInterceptorImpl;
import com.app.shared.config.handler.ErrorListener;
import com.app.shared.config.handler.GlobalHttpHandlerImpl;
import com.app.hongxinglin.app.SplashManager;
import com.app.shared.util.gson.SerializationExclusionStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.DefaultFormatPrinter;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.http.log.FormatPrinter;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Implements ConfigModule, so the framework calls applyOptions and the inject methods with its own
 * builder and lists.
 */
public final class GlobalConfiguration implements ConfigModule
{
    /**
     * Target of every call made by the anonymous FormatPrinter below; it stays null until
     * applyOptions runs.
     */
    private DefaultFormatPrinter networkLogger;
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder)
    {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        networkLogger = new DefaultFormatPrinter();
        //域名统一管理
        builder.baseurl(ApiConfig.getBaseUrl() + "/");

        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());

        // Each override passes its arguments unchanged to networkLogger. The field is read on
        // every call rather than captured, so if applyOptions runs again and replaces the field,
        // this printer forwards to the new logger.
        builder.formatPrinter(new FormatPrinter()
        {
            @Override
            public void printFileRequest(Request request)
            {
                networkLogger.printFileRequest(request);


            }

            @Override
            public void printJsonResponse(long requestTime,
                          boolean isGzip,
                          int code,
                          String host,
                          MediaType contentType,
                          String bodyString,
                          List<String> segmentList,
                          String message,
                          String responseBody)
            {
                networkLogger.printJsonResponse(requestTime, isGzip, code, host, contentType, bodyString, segmentList, message, responseBody);
            }

            @Override
            public void printFileResponse(long requestTime,
                          boolean isGzip,
                          int code,
                          String host,
                          List<String> segmentList,
                          String message,
                          String responseBody)
            {
                networkLogger.printFileResponse(requestTime, isGzip, code, host, segmentList, message, responseBody);
            }

            @Override
            public void printJsonRequest(Request request, String pathSegment)
            {
                networkLogger.printJsonRequest(request, pathSegment);
            }
        });

        builder.globalHttpHandler(new GlobalHttpHandlerImpl(context));

        builder.responseErrorListener(new ErrorListener());

        // Gson skips fields matched by SerializationExclusionStrategy when serializing.
        // enableComplexMapKeySerialization writes maps with object keys as arrays of key/value
        // pairs instead of using the key's toString.
        builder.gsonConfiguration((context1, builder1) ->
        {
            builder1.addSerializationExclusionStrategy(new SerializationExclusionStrategy())
                    .enableComplexMapKeySerialization();
        });

        //这里可以自己自己为Retrofit添加 Interceptor , Converter.Factory , CallAdapter.Factory
        builder.retrofitConfiguration((context1, builder1) ->
        {
        });
        // Sets a 10-second write timeout on every client built from this builder.
        builder.okhttpConfiguration((context1,builder1) ->
        {
            //这里可以自己自己为Okhttp设置一些参数
            builder1.writeTimeout(10, TimeUnit.SECONDS);

            // As a network interceptor it sees the actual request sent on the connection,
            // including redirects, and is not called for responses OkHttp serves from its own
            // cache.
            builder1.addNetworkInterceptor(new NetworkInterceptorImpl());

            // RetrofitUrlManager hooks into the OkHttp builder only when shouldShowSplash returns
            // true at configuration time. Otherwise requests keep the fixed base URL set above.
            if(SplashManager.getInstance().shouldShowSplash(context1))
            {
                RetrofitUrlManager.getInstance().with(builder1);
            }

        });
        builder.rxCacheConfiguration((context1, globalBuilder) ->
        {
            // If the loader cannot supply data, RxCache may hand back cached data even after it
            // has expired.
            globalBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list)
    {
        // Appends rather than replaces, so callbacks already in the list keep running. The two
        // inject methods below do the same.
        list.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> module)
    {
        module.add(new ConfigModuleImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list)
    {
        list.add(new ActivityLifecycleCallbacksImpl());
    }
}
