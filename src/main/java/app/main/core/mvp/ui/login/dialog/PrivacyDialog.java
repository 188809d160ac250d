/*
 * The constructor inflates the layout, turns the two document titles into ClickableSpans and wires
 * the two buttons. Agree and refuse are the only ways out, because the dialog cannot be cancelled.
 * Refuse hands over to a tip dialog whose button re-shows this same instance.
 */
package app.main.core.mvp.ui.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.bugly.HxlApplicationDelegate;
import com.app.hongxinglin.databinding.AppDialogComplianceBinding;
import com.app.hongxinglin.databinding.AppDialogComplianceTipBinding;
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.mvp.ui.login.activity.SplashActivity;

import app.util.SpUtils;

/**
 * The privacy consent asked at the first start. Agreeing stores "agreeProtocol", starts the SDKs
 * that need consent and lets the splash go on; refusing explains that the app needs it and asks
 * again. 《用户协议》 and 《隐私政策》 in the text open those documents.
 */
public class PrivacyDialog extends Dialog {
    private final Activity activity;

    public PrivacyDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        AppDialogComplianceBinding binding = AppDialogComplianceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps do nothing, so only the two buttons close it.
        setCancelable(false);
        binding.contentText.setText(withLinks(activity.getString(R.string.compliance_content)));
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.confirmText.setOnClickListener(v -> agree());
        binding.cancelText.setOnClickListener(v -> refuse());
    }

    private CharSequence withLinks(String text) {
        SpannableString s = new SpannableString(text);
        // The type extra is 0 for the user agreement and 1 for the privacy policy; the title extra
        // is the text of the string resource.
        link(s, "《用户协议》", 0, R.string.user_agreement);
        link(s, "《隐私政策》", 1, R.string.privacy_policy);
        return s;
    }

    private void link(SpannableString s, String title, int type, int titleRes) {
        // Only the first occurrence is linked; if the text lacks the title, no link is added and
        // nothing fails.
        int at = s.toString().indexOf(title);
        if (at < 0) return;
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.startActivity(new Intent(activity, AgreementActivity.class)
                        .putExtra("type", type).putExtra("title", activity.getString(titleRes)));
            }
        }, at, at + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void agree() {
        // Saved first, so the flag is set even if initComplianceSdk throws.
        SpUtils.getInstance().putBoolean("agreeProtocol", true);
        HxlApplicationDelegate.get().initComplianceSdk();
        dismiss();
        // Anywhere else the dialog just closes and the host stays on screen.
        if (activity instanceof SplashActivity) {
            ((SplashActivity) activity).navigateToNext();
        }
    }

    private void refuse() {
        dismiss();
        Dialog tip = new Dialog(activity);
        AppDialogComplianceTipBinding binding = AppDialogComplianceTipBinding.inflate(tip.getLayoutInflater());
        tip.setContentView(binding.getRoot());
        tip.setCancelable(false);
        binding.confirmText.setOnClickListener(v -> {
            tip.dismiss();
            // Re-shows this same dialog, which was only dismissed, so refusing can repeat any
            // number of times.
            show();
        });
        tip.show();
    }
}
