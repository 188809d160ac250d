package com.app.hongxinglin.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.app.shared.config.ActivityLifecycleCallbacksImpl;
import com.app.shared.config.ApiUrls;
import com.app.shared.config.ConfigModuleImpl;
import com.app.shared.config.NetworkInterceptorImpl;
import com.app.shared.config.handler.ErrorListener;
import com.app.shared.config.handler.GlobalHttpHandlerImpl;
import com.app.shared.module.splash.SplashManager;
import com.app.shared.util.gson.SerializationExclusionStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import k.n.a.a.e.e_2;
import k.n.a.b.b.n_2;
import k.n.a.c.e.e.b;
import k.n.a.c.f.a;
import k.n.a.d.g_2;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Configuration hook for the networking framework. Each override adds to or adjusts what the
 * framework builds at startup.
 */
public final class GlobalConfiguration implements g_2
{
    private a networkLogger;
    @Override
    public void a(@NonNull Context context, @NonNull n_2.b builder)
    {
        // The framework's own request logging is off (Level.NONE). Request and response events go
        // to networkLogger through the handler set below instead.
        builder.w(RequestInterceptor.Level.NONE);
        // Must be assigned before the handler below is registered, because every handler method
        // dereferences this field.
        networkLogger = new a();
        //域名统一管理
        builder.p(ApiUrls.getBaseUrl());

        builder.u(new b());

        // Every callback passes its arguments unchanged to networkLogger, so all logging behaviour
        // lives in that one object.
        builder.r(new k.n.a.c.f.b()
        {
            @Override
            public void a(Request request)
            {
                networkLogger.a(request);


            }

            @Override
            public void b(long requestTime,
                          boolean isGzip,
                          int code,
                          String host,
                          MediaType contentType,
                          String bodyString,
                          List<String> segmentList,
                          String message,
                          String responseBody)
            {
                networkLogger.b(requestTime, isGzip, code, host, contentType, bodyString, segmentList, message, responseBody);
            }

            @Override
            public void c(long requestTime,
                          boolean isGzip,
                          int code,
                          String host,
                          List<String> segmentList,
                          String message,
                          String responseBody)
            {
                networkLogger.c(requestTime, isGzip, code, host, segmentList, message, responseBody);
            }

            @Override
            public void d(Request request, String pathSegment)
            {
                networkLogger.d(request, pathSegment);
            }
        });

        builder.s(new GlobalHttpHandlerImpl(context));

        builder.x(new ErrorListener());

        // Gson skips fields matched by SerializationExclusionStrategy and writes complex map keys
        // as structured JSON rather than by toString.
        builder.t((context1, builder1) ->
        {
            builder1.addSerializationExclusionStrategy(new SerializationExclusionStrategy())
                    .enableComplexMapKeySerialization();
        });

        //这里可以自己自己为Retrofit添加 Interceptor , Converter.Factory , CallAdapter.Factory
        builder.y((context1, builder1) ->
        {
        });
        builder.v((context1,builder1) ->
        {
            //这里可以自己自己为Okhttp设置一些参数
            builder1.writeTimeout(10, TimeUnit.SECONDS);

            // As a network interceptor it runs after OkHttp's redirect and retry handling, so it
            // sees each request actually sent.
            builder1.addNetworkInterceptor(new NetworkInterceptorImpl());

            // RetrofitUrlManager is hooked into the client only when shouldShowSplash is true for
            // this context at build time. Otherwise requests keep the fixed base URL.
            if(SplashManager.getInstance().shouldShowSplash(context1))
            {
                RetrofitUrlManager.getInstance().with(builder1);
            }

        });
        builder.z((context1, globalBuilder) ->
        {
            globalBuilder.b(true);
            return null;
        });
    }

    @Override
    public void b(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list)
    {
        list.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void c(@NonNull Context context, @NonNull List<e_2> module)
    {
        module.add(new ConfigModuleImpl());
    }

    @Override
    public void d(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list)
    {
        list.add(new ActivityLifecycleCallbacksImpl());
    }
}
