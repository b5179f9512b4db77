/*
 * Builds a single-row input control. A weighted ClearEditText fills the width left over by two
 * fixed-width trailing views: an image button and a short end label. Styling comes from XML
 * attributes, with resource defaults when no attributes are given. The trailing views sit side by
 * side, and changeModel switches between an editable numeric mode that shows the end label and a
 * read-only mode that shows the image button. setClickListener routes one listener to the
 * container and all three children.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevel.cashier.common.R;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.DrawableUtil;
import com.bribenex.library.basic.widget.ClearEditText;

public class EditButton extends LinearLayout {
    private ClearEditText editText;
    private ImageView btnView;
    private TextView tvEnd;

    public EditButton(Context context) {
        super(context);
        init(null);
    }

    public EditButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EditButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public EditButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Defaults are set first and replaced only when attrs is present. With attrs, text, hint and
     * endValue are read with no fallback, so a missing attribute leaves them null. isShowImg
     * defaults to false in code but to true from XML.
     */
    private void init(AttributeSet attrs) {
        super.setOrientation(HORIZONTAL);
        CharSequence text = "";
        int textSize = getResources().getDimensionPixelSize(R.dimen.text_view_textSize);
        int textColor = getResources().getColor(R.color.text);
        CharSequence hint = null;
        int hintColor = getResources().getColor(R.color.text_hint);
        boolean isBold = false;
        int bg = getResources().getColor(R.color.edit_text_un_focus_bg);
        int downArrowBg = Color.parseColor("#42465C");
        int downIconRes = R.mipmap.ic_dark_down_arrow;
        boolean isShowImg = false;
        boolean isShowEndText = false;
        String endValue = "";
        int endTextColor = getResources().getColor(R.color.text);
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditButton);
            text = typedArray.getText(R.styleable.EditButton_android_text);
            textSize = typedArray.getDimensionPixelSize(R.styleable.EditButton_android_textSize, textSize);
            textColor = typedArray.getColor(R.styleable.EditButton_android_textColor, textColor);
            hint = typedArray.getText(R.styleable.EditButton_android_hint);
            hintColor = typedArray.getColor(R.styleable.EditButton_android_textColorHint, hintColor);
            isBold = typedArray.getBoolean(R.styleable.EditButton_edit_btn_text_bold, false);
            bg = typedArray.getColor(R.styleable.EditButton_edit_btn_bg, bg);
            downArrowBg = typedArray.getColor(R.styleable.EditButton_edit_btn_down_arrow_bg, downArrowBg);
            downIconRes = typedArray.getResourceId(R.styleable.EditButton_edit_btn_down_arrow_icon, downIconRes);
            isShowImg = typedArray.getBoolean(R.styleable.EditButton_edit_is_show_img, true);
            isShowEndText = typedArray.getBoolean(R.styleable.EditButton_edit_is_show_end_text, false);
            endValue = typedArray.getString(R.styleable.EditButton_edit_end_text_value);
            // Reads the same android:textColor attribute as the edit text, so the end label takes
            // the input text color whenever that attribute is set.
            endTextColor = typedArray.getColor(R.styleable.EditButton_android_textColor, endTextColor);
            typedArray.recycle();
        }
        editText = new ClearEditText(getContext());
        // Zero width with weight 1 lets the edit field absorb whatever width the visible trailing
        // views leave, and it widens when they are GONE.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        textParams.weight = 1;
        int normalPadding = DensityUtil.dp2px(getContext(), 10f);
        editText.setPadding(normalPadding, editText.getTop(), normalPadding, editText.getBottom());
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setLayoutParams(textParams);
        editText.setText(text);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        editText.setHint(hint);
        // textSize is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Bold is faked on the paint, so the current typeface is kept and only the glyph rendering
        // thickens.
        editText.getPaint().setFakeBoldText(isBold);
        int radiusSize = getResources().getDimensionPixelSize(R.dimen.radius_value);
        // The radius goes in the opposite argument slots from the trailing views' backgrounds, so
        // the field and the trailing parts round complementary corners.
        editText.setBackground(DrawableUtil.generatorGradientDrawable(bg, radiusSize, 0, radiusSize, 0));
        btnView = new ImageButton(getContext());
        // The width uses the button-height dimension, so this view and tvEnd have the same fixed
        // width.
        btnView.setLayoutParams(new LayoutParams(getResources().getDimensionPixelSize(R.dimen.normal_button_height), LayoutParams.MATCH_PARENT));
        btnView.setImageResource(downIconRes);
        btnView.setScaleType(ImageView.ScaleType.CENTER);
        btnView.setBackground(DrawableUtil.generatorGradientDrawable(downArrowBg, 0, radiusSize, 0, radiusSize));
        tvEnd = new TextView(getContext());
        tvEnd.setLayoutParams(new LayoutParams(getResources().getDimensionPixelSize(R.dimen.normal_button_height), LayoutParams.MATCH_PARENT));
        tvEnd.setText(endValue);
        tvEnd.setTextColor(endTextColor);
        tvEnd.setGravity(Gravity.CENTER);
        // Uses the same color and corner arguments as the image button, so either trailing view
        // looks the same in that slot.
        tvEnd.setBackground(DrawableUtil.generatorGradientDrawable(downArrowBg, 0, radiusSize, 0, radiusSize));
        this.addView(editText);
        this.addView(btnView);
        this.addView(tvEnd);
        // Both trailing views are always added. Visibility alone decides which take space, because
        // GONE removes a view from the layout entirely.
        btnView.setVisibility(isShowImg ? View.VISIBLE : View.GONE);
        tvEnd.setVisibility(isShowEndText ? View.VISIBLE : View.GONE);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public CharSequence getText() {
        return editText.getText();
    }

    public ClearEditText getEditText() {
        return editText;
    }

    public void setEndTextShow(boolean isShow) {
        tvEnd.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setImgShow(boolean isShow) {
        btnView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Each child that handles its own clicks would otherwise swallow taps, so the listener is set
     * on every child as well as on the container.
     */
    public void setClickListener(OnClickListener l) {
        this.setOnClickListener(l);
        editText.setOnClickListener(l);
        tvEnd.setOnClickListener(l);
        btnView.setOnClickListener(l);
    }

    /**
     * true makes the field focusable with a numeric keyboard, shows the end label and hides the
     * image button. false uses TYPE_NULL so no soft keyboard input occurs, and swaps the
     * visibility, leaving exactly one trailing view shown.
     */
    public void changeModel(boolean isEditable) {
        editText.setFocusable(isEditable);
        editText.setFocusableInTouchMode(isEditable);
        editText.setInputType(isEditable ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_NULL);
        setEndTextShow(isEditable);
        setImgShow(!isEditable);
    }
}
