package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.EmptyItemType;
import com.app.hongxinglin.mvp.ui.channeltype.NoMoreType;
import com.jess.arms.integration.AppManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.mvp.adapter.delegate.AdapterDelegate;

public final class ViewUtils {
    /** Taps closer together than this count as one. */
    private static final long CLICK_WINDOW_MS = 500;
    private static long lastClickTime = Long.MIN_VALUE / 2;

    private ViewUtils() {
    }

    /** The parent fragment, else the activity, that shows the fragment when it is of the type; else null. */
    public static <T> T findHost(Fragment fragment, Class<T> type) {
        Object parent = fragment.getParentFragment();
        if (type.isInstance(parent)) {
            return type.cast(parent);
        }
        Object activity = fragment.getActivity();
        return type.isInstance(activity) ? type.cast(activity) : null;
    }

    /** True for a tap that follows the previous accepted tap within the window; such a tap is dropped. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastClickTime && now - lastClickTime < CLICK_WINDOW_MS) return true;
        lastClickTime = now;
        return false;
    }

    /**
     * Gives the list a MultiTypeAdapter over the items, with one delegate for each item class in
     * the map, and the layout manager. The screens call this one setup by several names below.
     * The empty-list and no-more rows that the list screens add are shown unless the map says how.
     */
    public static MultiTypeAdapter setupRecyclerView(RecyclerView recyclerView, List items,
                                                     Map<Class, ? extends AdapterDelegate> delegates,
                                                     RecyclerView.LayoutManager layoutManager) {
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        for (Map.Entry<Class, ? extends AdapterDelegate> entry : delegates.entrySet()) {
            adapter.addType(entry.getKey(), entry.getValue());
        }
        if (!delegates.containsKey(EmptyDataBean.class)) adapter.addType(EmptyDataBean.class, new EmptyItemType());
        if (!delegates.containsKey(NoMoreBean.class)) adapter.addType(NoMoreBean.class, new NoMoreType());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public static MultiTypeAdapter initRecyclerView(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                                    RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    public static MultiTypeAdapter createAdapter(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                                 RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    public static MultiTypeAdapter setupRecycler(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                                 RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    public static MultiTypeAdapter setupList(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                             RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    public static MultiTypeAdapter setupAdapter(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                                RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    public static MultiTypeAdapter buildAdapter(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                                RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    public static MultiTypeAdapter initAdapter(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                               RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    public static MultiTypeAdapter bindAdapter(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                               RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    public static MultiTypeAdapter setupGridAdapter(RecyclerView rv, List items, Map<Class, ? extends AdapterDelegate> d,
                                                    RecyclerView.LayoutManager lm) {
        return setupRecyclerView(rv, items, d, lm);
    }

    /**
     * Opens the image picker for a result: camera offered or not, at most maxCount pictures, mode
     * 1 for several, the pictures already picked ticked. It answers with the paths under
     * "select_result". The last flag is true at every call and changes nothing.
     */
    public static void openImagePicker(Context context, boolean showCamera, int maxCount, int mode, int requestCode,
                                       ArrayList<String> selected, boolean unused) {
        Intent intent = new Intent().setClassName(context,
                        "com.app.hongxinglin.view.multiImageSelect.MultiImageSelectorActivity")
                .putExtra("show_camera", showCamera)
                .putExtra("max_select_count", maxCount)
                .putExtra("select_count_mode", mode)
                .putStringArrayListExtra("default_list", selected);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /** This app's page in the system settings, where the user grants what the app was refused. */
    public static Intent getSettingsIntent() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", DensityUtils.getAppPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Hides the keyboard of the activity on top. */
    public static void hideKeyboard() {
        KeyboardUtils.INSTANCE.hide(AppManager.getAppManager().getTopActivity());
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneValid(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The number with its middle four digits hidden: 138****5678. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A price in yuan: ¥12.5, ¥12. */
    public static String formatPrice(double price) {
        return "¥" + new DecimalFormat("0.##").format(price);
    }

    /** What a promotion takes off the usual price, as a bare number (the row shows its own "-￥"). */
    public static String formatPromotionText(double sellPrice, double promotionPrice) {
        return new DecimalFormat("0.##").format(sellPrice - promotionPrice);
    }

    /** What the coupon takes off the usual price. */
    public static double calculateRemaining(double sellPrice, double payPrice) {
        return Math.max(0, sellPrice - payPrice);
    }

    /** Opens the course's customer service: a web address in the browser, else a number to call. */
    public static void contactService(Activity activity, String service) {
        if (activity == null || TextUtils.isEmpty(service)) return;
        Uri uri = service.startsWith("http") ? Uri.parse(service) : Uri.parse("tel:" + service);
        activity.startActivity(new Intent(service.startsWith("http") ? Intent.ACTION_VIEW : Intent.ACTION_DIAL, uri));
    }
}
