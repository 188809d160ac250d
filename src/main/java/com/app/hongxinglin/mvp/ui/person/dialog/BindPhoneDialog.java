/*
 * Builds a dialog in code, with no layout, holding a country-code label, phone and captcha inputs,
 * a send-code button and a confirm button, and reports their taps to one OnBindListener. The
 * country code starts at "86". setCountryCode replaces it after the host lets the user pick one in
 * reply to onSelectCountry. Once the code has gone out, the host calls startCountDown, which keeps
 * the send button disabled for 60 s. dismiss cancels that timer.
 */
package com.app.hongxinglin.mvp.ui.person.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.hongxinglin.R;

/**
 * Asks for a phone to bind before buying: the country calling code (picked on another screen), the
 * number, and the SMS code that "获取验证码" sends (then locked for 60 s).
 */
public class BindPhoneDialog extends Dialog {
    /**
     * The callbacks the dialog raises; none of them fires while no listener is set.
     */
    public interface OnBindListener {
        void onConfirm(String countryCode, String phone, String captcha);

        void onSendCode(String countryCode, String phone);

        void onSelectCountry();
    }

    private final TextView country;
    private final EditText phone;
    private final EditText captcha;
    private final Button sendCode;
    /**
     * Digits without the "+". The label adds the "+" for display, and listeners always receive
     * this bare value.
     */
    private String countryCode = "86";
    private OnBindListener listener;
    /**
     * The send button's running countdown, or null before the first startCountDown.
     */
    private CountDownTimer timer;

    public BindPhoneDialog(Activity activity) {
        super(activity);
        setTitle("绑定手机号");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        country = new TextView(activity);
        country.setText("+" + countryCode);
        country.setOnClickListener(v -> {
            if (listener != null) listener.onSelectCountry();
        });
        phone = new EditText(activity);
        phone.setHint("请输入手机号");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        captcha = new EditText(activity);
        captcha.setHint("请输入验证码");
        captcha.setInputType(InputType.TYPE_CLASS_NUMBER);
        sendCode = new Button(activity);
        sendCode.setText("获取验证码");
        sendCode.setOnClickListener(v -> {
            // The phone is trimmed first, so a blank or all-space number sends nothing.
            if (listener != null && !TextUtils.isEmpty(text(phone))) listener.onSendCode(countryCode, text(phone));
        });
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // Both phone and captcha must be non-blank after trimming, or the tap does nothing.
            // Confirm never dismisses the dialog itself, so closing it is left to the listener.
            if (listener != null && !TextUtils.isEmpty(text(phone)) && !TextUtils.isEmpty(text(captcha))) {
                listener.onConfirm(countryCode, text(phone), text(captcha));
            }
        });
        // The ids of the bind screen's fields, so that the dialog's fields are found by the same names.
        country.setId(R.id.txt_code);
        phone.setId(R.id.edit_phone);
        captcha.setId(R.id.edit_code);
        sendCode.setId(R.id.txt_get_code);
        confirm.setId(R.id.btn_bind);
        root.addView(country);
        root.addView(phone);
        root.addView(captcha);
        root.addView(sendCode);
        root.addView(confirm);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns an input's text with leading and trailing spaces removed, e.g. " 138 " gives "138".
     */
    private static String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    public void setOnBindListener(OnBindListener listener) {
        this.listener = listener;
    }

    public void setCountryCode(String code) {
        // A null or empty code is ignored, which keeps the previous code and label.
        if (!TextUtils.isEmpty(code)) {
            countryCode = code;
            country.setText("+" + code);
        }
    }

    /** The code was sent: the button waits 60 s before it can send again. */
    public void startCountDown() {
        // Cancels a countdown that is still running, so a second call restarts from 60 s instead
        // of two timers writing the button's text.
        if (timer != null) timer.cancel();
        sendCode.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, truncated: with 59500 ms left the button shows "59s".
                sendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                sendCode.setEnabled(true);
                sendCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void dismiss() {
        // Stops the timer so its ticks and finish no longer touch the button once the dialog is
        // closed.
        if (timer != null) timer.cancel();
        super.dismiss();
    }
}
