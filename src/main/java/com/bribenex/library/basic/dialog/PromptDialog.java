/*
 * Shows a message dialog with a title and up to three buttons, all configured through a Builder
 * that the dialog keeps and reads once in onCreate. Each button is shown only when its text is
 * set. The divider lines and the button bar then follow from which buttons ended up visible.
 * onStart sizes the window each time the dialog starts.
 */
package com.bribenex.library.basic.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.databinding.DialogPromptBinding;

/**
 * 提示对话框：标题、内容和最多三个按钮（左、中、右），由 Builder 构建
 */
public class PromptDialog extends AppCompatDialog {

    /**
     * 按钮点击，未设置时点击直接关闭对话框
     */
    public interface OnDialogClickListener {
        /**
         * Receives the dialog itself, so the listener decides whether to dismiss it.
         */
        void onClick(DialogInterface dialog, View view);
    }

    private final Builder builder;
    private DialogPromptBinding binding;

    private PromptDialog(@NonNull Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, which is why it
        // comes before super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DialogPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back key follows the builder's cancelable flag, but touching outside never cancels,
        // even when cancelable is true.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(false);

        binding.dialogTitle.setText(builder.title);
        // The title is hidden for both null and empty text, so no blank header space remains.
        binding.dialogTitle.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        binding.dialogContentTv.setText(builder.message);
        binding.dialogContentTv.setGravity(builder.messageGravity);

        boolean left = initButton(binding.dialogLeftTv, builder.leftText, null, builder.leftListener);
        boolean center = initButton(binding.dialogCenterTv, builder.centerText, null, builder.centerListener);
        boolean right = initButton(binding.dialogRightTv, builder.rightText, builder.rightColor, builder.rightListener);
        // 分隔线只出现在两个可见按钮之间
        binding.lineOne.setVisibility(left && (center || right) ? View.VISIBLE : View.GONE);
        binding.lineTwo.setVisibility(center && right ? View.VISIBLE : View.GONE);
        // With no button text set, the whole button bar is hidden.
        binding.contentBtn.setVisibility(left || center || right ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            // The width is the smaller of four fifths of the screen and the prompt_dialog_width
            // dimension. On a 1080-pixel-wide screen, 1080 * 4 / 5 gives a cap of 864 pixels.
            int width = Math.min(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    getContext().getResources().getDimensionPixelSize(R.dimen.prompt_dialog_width));
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Returns whether the button ended up visible, which onCreate uses for the dividers. Only null
     * text hides a button, so an empty string still shows one. A null color keeps the layout's own
     * text color.
     */
    private boolean initButton(TextView view, CharSequence text, Integer color, OnDialogClickListener listener) {
        if (text == null) {
            view.setVisibility(View.GONE);
            return false;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        if (color != null) {
            view.setTextColor(color);
        }
        // Once a listener is set, the dialog does not close by itself on this click.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, v);
            } else {
                dismiss();
            }
        });
        return true;
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        /**
         * Messages are centered unless setMessage(..., false) or setMessageGravity changes this.
         */
        private int messageGravity = Gravity.CENTER;
        private boolean cancelable = true;
        private CharSequence leftText, centerText, rightText;
        private Integer rightColor;
        private OnDialogClickListener leftListener, centerListener, rightListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The resource is resolved at once through the builder's context.
         */
        public Builder setTitle(@StringRes int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            return setMessage(message, true);
        }

        /**
         * @param isCenter 内容是否居中，否则左对齐（多行内容）
         */
        public Builder setMessage(CharSequence message, boolean isCenter) {
            this.message = message;
            // setMessage and setMessageGravity both write messageGravity, so whichever is called
            // last wins.
            this.messageGravity = isCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLeftBtn(CharSequence text, OnDialogClickListener listener) {
            this.leftText = text;
            this.leftListener = listener;
            return this;
        }

        public Builder setCenterBtn(CharSequence text, OnDialogClickListener listener) {
            this.centerText = text;
            this.centerListener = listener;
            return this;
        }

        public Builder setRightBtn(CharSequence text, OnDialogClickListener listener) {
            this.rightText = text;
            this.rightListener = listener;
            return this;
        }

        /**
         * The color is stored before delegating, so it is kept. A later call to the overload
         * without a color leaves a color set earlier in place.
         */
        public Builder setRightBtn(CharSequence text, int color, OnDialogClickListener listener) {
            this.rightColor = color;
            return setRightBtn(text, listener);
        }

        public PromptDialog create() {
            return new PromptDialog(this);
        }
    }
}
