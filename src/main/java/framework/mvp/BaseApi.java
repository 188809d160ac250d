package framework.mvp;

/** Marks the app's Retrofit service interfaces; it declares no calls of its own. */
public interface BaseApi {
}
