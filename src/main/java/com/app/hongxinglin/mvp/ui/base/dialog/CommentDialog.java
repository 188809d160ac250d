/*
 * A bottom dialog with an input and a submit button, built from a view binding. Submit trims the
 * text; if nothing is left, it shows a hint and stays open; otherwise it clears the hint and the
 * input and hands the text to onSubmit.
 */
package com.app.hongxinglin.mvp.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.app.hongxinglin.databinding.AppDialogColumnDiscussBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A bottom dialog to write a comment; submit hands the text on and clears the input. */
public class CommentDialog extends Dialog {
    private final AppDialogColumnDiscussBinding binding;

    public CommentDialog(Activity activity, Function1<String, Unit> onSubmit) {
        super(activity);
        binding = AppDialogColumnDiscussBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // Pinned to the bottom and stretched to full width, with height fitted to the content.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.submitText.setOnClickListener(v -> {
            String text = binding.commentInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                binding.hintText.setText("请输入评论内容");
                return;
            }
            binding.hintText.setText("");
            // The input is cleared before the callback runs, so the callback cannot read it back
            // from the field. The dialog does not close itself here.
            binding.commentInput.setText("");
            onSubmit.invoke(text);
        });
    }
}
