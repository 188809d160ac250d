/*
 * Static no-op helpers for BindPhoneView. They take raw List and Map types and ignore all
 * arguments.
 */
package app.mvp.contract;

import java.util.List;
import java.util.Map;

/**
 * BindPhoneView 回调的默认空实现
 */
public final class BindPhoneViewHelper {

    public static void showCountryData(BindPhoneView view, List beans, List list, Map codeBeanMap) {
    }

    public static void hideLoading(BindPhoneView view) {
    }

    public static void onSent(BindPhoneView view) {
    }
}
