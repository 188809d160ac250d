// Stand-in for RetrofitUrlManager: an OkHttp interceptor that sends a request to another base URL,
// chosen by its "Domain-Name" header or else by the global domain.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(process(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public void setGlobalDomain(String globalDomain) {
        domains.put(GLOBAL_DOMAIN_NAME, HttpUrl.get(globalDomain));
    }

    private Request process(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl base = domains.get(name != null ? name : GLOBAL_DOMAIN_NAME);
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (base == null) return builder.build();
        // Only scheme, host and port come from the registered URL, so any path in it is dropped;
        // the library's default parser puts that path before the request's.
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return builder.url(url).build();
    }
}
