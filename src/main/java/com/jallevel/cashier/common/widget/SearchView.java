/*
 * Builds a one-row search bar with an input group (an optional left icon and a clearable text
 * field), followed by a drop-down select button, a search button, a scan-code button and a
 * number-keyboard button. The constructors read XML attributes into fields. initLayoutView creates
 * every child view from those fields, initData sets focus and scan-button visibility, and
 * bindListener wires the buttons and a scanner monitor on the input. Every way a value is produced
 * (keyboard confirm, scan dialog, search tap or monitored scanner input) ends in resultValue,
 * which hands the value to the single Callback. initData, bindListener and the setters use views
 * created in initLayoutView, so they only work after it has run.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.dialog.ScanCodeDialog;
import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.window.InputNumberPopupWindow;
import com.bribenex.library.basic.basic.BasicView;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.DrawableUtil;
import com.bribenex.library.basic.util.KeyboardUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.widget.ClearEditText;
import com.bribenex.library.context.AppContext;

/**
 * 搜索 view 布局：左边是输入框，右边是选择、搜索、扫码、键盘按钮
 */
public class SearchView extends BasicView {

    /**
     * 提示
     */
    private String hint;
    /**
     * 搜索文字
     */
    private ClearEditText editText;
    /**
     * 数字输入框
     */
    private InputNumberPopupWindow inputNumberPopupWindow;
    /**
     * 打开键盘按钮
     */
    private ImageButton keyboardBtn;
    /**
     * 扫码按钮
     */
    private ImageButton scanCodeBtn;
    /**
     * 搜索按钮
     */
    private ImageView searchButton;
    /**
     * 图标 Id
     */
    private int leftIconId;
    /**
     * 回调监听
     */
    private Callback callback;
    /**
     * 扫码后是否自动清空值
     */
    private boolean isAutoClearValue = true;
    /**
     * 扫码后是否自动获取焦点
     */
    private boolean isAutoRegainFocus;
    /**
     * 选择按钮
     */
    private ImageButton selectButton;
    /**
     * 是否显示选择按钮
     */
    private boolean isShowSelectBtn = false;

    public SearchView(Context context) {
        super(context);
        // Passing null leaves every attribute-driven field at its default: scan icon on the left,
        // auto-clear on, auto-regain-focus off, select button hidden and hint null.
        parseAttrs(null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttrs(attrs);
    }

    /**
     * Fills hint, leftIconId and the three flags. Each TypedArray lookup falls back to the field's
     * current value, so an unset attribute keeps the defaults declared on the fields, and an unset
     * hint stays null.
     */
    private void parseAttrs(AttributeSet attrs) {
        // The default icon is assigned before the null check so it applies whether or not
        // attributes are given.
        this.leftIconId = R.mipmap.ic_white_scan;
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SearchView);
            this.hint = a.getString(R.styleable.SearchView_android_hint);
            this.leftIconId = a.getResourceId(R.styleable.SearchView_sv_left_icon, this.leftIconId);
            this.isAutoClearValue = a.getBoolean(R.styleable.SearchView_sv_scan_auto_clear_value, isAutoClearValue);
            this.isAutoRegainFocus = a.getBoolean(R.styleable.SearchView_sv_auto_regain_focus, isAutoRegainFocus);
            this.isShowSelectBtn = a.getBoolean(R.styleable.SearchView_sv_show_select_btn, isShowSelectBtn);
            // Recycling returns the TypedArray to the framework, so it must not be read after this
            // line.
            a.recycle();
        }
    }

    @Override
    public void initLayoutView() {
        // The root row holds the input group and four buttons, all matching the parent's height.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 搜索内容区
        LinearLayout editTextGroupView = new LinearLayout(getContext());
        editTextGroupView.setOrientation(LinearLayout.HORIZONTAL);
        editTextGroupView.setGravity(Gravity.CENTER_VERTICAL);
        editTextGroupView.setBackgroundResource(R.drawable.selector_edit_view_background_focus);

        LinearLayout.LayoutParams editTextGroupViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the input group has a weight, so it takes whatever width is left after the buttons,
        // each of which is sized to normal_button_height plus its margin.
        editTextGroupViewLayoutParams.weight = 4;
        editTextGroupView.setLayoutParams(editTextGroupViewLayoutParams);

        // 图标 ImageView
        if (this.leftIconId != R.color.transparent) {
            // Setting sv_left_icon to the transparent color resource hides the icon. Any other
            // resource id is shown here at 23dp wide with 7dp margins, tinted with the text color.
            // Without the icon, the group gets 10dp of left padding instead.
            ImageView scanImg = new ImageView(getContext());
            int padding = DensityUtil.dp2px(getContext(), 7);
            LinearLayout.LayoutParams scanImgLayoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 23), ViewGroup.LayoutParams.WRAP_CONTENT);
            scanImgLayoutParams.setMargins(padding, padding, padding, padding);
            scanImg.setAdjustViewBounds(true);
            scanImg.setBackgroundColor(Color.TRANSPARENT);
            scanImg.setImageResource(this.leftIconId);
            scanImg.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
            scanImg.setLayoutParams(scanImgLayoutParams);
            scanImg.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.text)));
            editTextGroupView.addView(scanImg);
        } else {
            // 左边距
            editTextGroupView.setPadding(DensityUtil.dp2px(getContext(), 10), editTextGroupView.getTop(), editTextGroupView.getRight(), editTextGroupView.getBottom());
        }

        // 输入组件
        this.editText = new ClearEditText(getContext());
        LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.editText.setHint(this.hint);
        this.editText.setHintTextColor(getResources().getColor(R.color.text_hint));
        this.editText.setBackgroundColor(Color.TRANSPARENT);
        this.editText.setLayoutParams(editTextLayoutParams);
        this.editText.setTextColor(getResources().getColor(R.color.text));
        // The size is applied in raw pixels because getDimension already converts the resource to
        // px; the default sp unit would scale it a second time.
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edit_text_view_textSize));
        this.editText.setGravity(Gravity.CENTER_VERTICAL);
        // Only the right padding is taken from content_input_padding.
        int padding = (int) getResources().getDimension(R.dimen.content_input_padding);
        this.editText.setPadding(this.editText.getLeft(), this.editText.getTop(), padding, this.editText.getBottom());
        editTextGroupView.addView(this.editText);

        // 下拉选择按钮
        this.selectButton = new ImageButton(getContext());
        // The button is GONE unless sv_show_select_btn is true, so it takes no width when off. Its
        // -4dp left margin pulls it back against the input group's edge.
        this.selectButton.setImageResource(R.mipmap.ic_dark_down_arrow);
        LinearLayout.LayoutParams selectButtonImgLayoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        selectButtonImgLayoutParams.leftMargin = -DensityUtil.dp2px(getContext(), 4);
        this.selectButton.setBackground(DrawableUtil.generatorGradientDrawable(getResources().getColor(R.color.content_bg),
                0, getResources().getDimensionPixelSize(R.dimen.radius_value),
                0, getResources().getDimensionPixelSize(R.dimen.radius_value)));
        this.selectButton.setLayoutParams(selectButtonImgLayoutParams);
        this.selectButton.setVisibility(this.isShowSelectBtn ? android.view.View.VISIBLE : android.view.View.GONE);

        // 搜索按钮
        this.searchButton = new ImageView(getContext());
        this.searchButton.setImageResource(R.mipmap.ic_blue_search);
        // The padding variable is reused here, now as 10dp on every side of the search icon.
        padding = DensityUtil.dp2px(getContext(), 10);
        this.searchButton.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams searchLayoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        searchLayoutParams.leftMargin = DensityUtil.dp2px(getContext(), 4);
        this.searchButton.setBackground(DrawableUtil.generatorSelector(android.R.attr.state_pressed, getResources().getColor(R.color.content_bg),
                getResources().getColor(R.color.content_bg), getResources().getDimensionPixelSize(R.dimen.radius_value)));
        this.searchButton.setLayoutParams(searchLayoutParams);

        // 扫码按钮
        this.scanCodeBtn = new ImageButton(getContext());
        LinearLayout.LayoutParams scanLayoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        scanLayoutParams.leftMargin = DensityUtil.dp2px(getContext(), 4);
        this.scanCodeBtn.setBackgroundResource(R.drawable.shape_content_bg);
        // Visibility is not set here; initData decides it from the screen orientation.
        this.scanCodeBtn.setImageResource(R.mipmap.ic_white_scan);
        this.scanCodeBtn.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        this.scanCodeBtn.setLayoutParams(scanLayoutParams);
        this.scanCodeBtn.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));

        // 键盘按钮
        this.keyboardBtn = new ImageButton(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.normal_button_height), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 4);
        this.keyboardBtn.setBackgroundResource(R.drawable.shape_content_bg);
        this.keyboardBtn.setImageResource(R.mipmap.ic_system_keyboard);
        this.keyboardBtn.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
        this.keyboardBtn.setLayoutParams(layoutParams);
        this.keyboardBtn.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));

        // 加载内容
        layout.addView(editTextGroupView);
        layout.addView(this.selectButton);
        layout.addView(this.searchButton);
        layout.addView(this.scanCodeBtn);
        layout.addView(this.keyboardBtn);
        addView(layout);
    }

    @Override
    public void initData() {
        // Gives the input field focus once the views exist.
        this.editText.requestFocus();
        // 只有竖屏显示扫码
        this.scanCodeBtn.setVisibility(AppContext.isScreenPortrait() ? VISIBLE : GONE);
    }

    @Override
    public void bindListener() {
        // 键盘
        this.keyboardBtn.setOnClickListener(v -> {
            EditTextUtil.editSelectAllSetFocuse(editText);
            // The popup is created on the first tap and reused afterwards. Its confirm callback
            // reports the field's current text as a non-scan result, and decimal input is allowed.
            if (null == inputNumberPopupWindow) {
                inputNumberPopupWindow = new InputNumberPopupWindow(getContext()).setCallback((v2) -> {
                    resultValue(false, getText());
                }).setEditText(this.editText).setCanInputDecimal(true);
                inputNumberPopupWindow.setTouchOutDismiss(true);
            }
            // The popup is anchored to this whole search bar, not to the keyboard button.
            inputNumberPopupWindow.showAsDropDown(this, 0, 0, 5);
        });
        // 扫码
        this.scanCodeBtn.setOnClickListener(v -> {
            // The scan dialog's result is reported with isScanValue true, unlike the keyboard and
            // search paths.
            ScanCodeDialog.start(getFragmentManager(), value -> {
                resultValue(true, value);
            });
        });
        // 搜索按钮
        this.searchButton.setOnClickListener(v -> {
            // Hides the soft keyboard first, then sends the current text as a non-scan result.
            KeyboardUtil.hideSoftInput(editText);
            resultValue(false, getText());
        });
        // 扫码设置
        ScanCodeUtil.create().setAutoClearValue(isAutoClearValue)
                .setClickShowKeyboard(true)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean isScanValue, String value) {
                        // Input detected by the monitor on the field is forwarded unchanged,
                        // together with the monitor's own isScanValue flag.
                        resultValue(isScanValue, value);
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        // The field is read at call time, so setAutoRegainFocus still takes effect
                        // after listeners are bound. isAutoClearValue, by contrast, was passed
                        // once when the chain was built.
                        return isAutoRegainFocus;
                    }

                    @Override
                    public boolean isShowToUser() {
                        // With no callback set, results count as shown to the user; otherwise the
                        // callback decides.
                        return null == callback || callback.isShowToUser();
                    }
                }).monitor(this.editText);
    }

    /**
     * 搜索后，获取内容
     */
    private void resultValue(boolean isScanValue, String value) {
        // Every result path runs through here. The text is reselected and refocused before the
        // callback fires, and with no callback the value is dropped.
        EditTextUtil.editSelectAllSetFocuse(this.editText);
        if (null != callback) {
            callback.result(isScanValue, value);
        }
    }

    /**
     * 设置提示
     */
    public void setHint(String hint) {
        // Writes straight to the input without updating the hint field, so editText must already
        // have been created by initLayoutView.
        this.editText.setHint(hint);
    }

    /**
     * 设置扫码之后是否自动获取焦点
     *
     * @param isAutoRegainFocus boolean
     */
    public void setAutoRegainFocus(boolean isAutoRegainFocus) {
        this.isAutoRegainFocus = isAutoRegainFocus;
    }

    /**
     * 返回值
     */
    public String getText() {
        // Converts the editable content to a String snapshot; later edits do not change the
        // returned value.
        return this.editText.getText().toString();
    }

    /**
     * 获取 搜索框
     */
    public EditText getEditText() {
        // Exposes the live input view. Text set through it does not go through resultValue, so no
        // callback fires for those changes.
        return this.editText;
    }

    /**
     * 获取搜索按钮
     */
    public View getSearchButton() {
        return this.searchButton;
    }

    /**
     * 获取键盘按钮
     */
    public ImageButton getKeyboardBtn() {
        return this.keyboardBtn;
    }

    /**
     * The returned button's visibility is set by initData from the screen orientation.
     */
    public ImageButton getScanCodeBtn() {
        return this.scanCodeBtn;
    }

    /**
     * 获取选择按钮
     */
    public ImageButton getSelectButton() {
        // No click listener is attached in this class; callers add their own through this getter.
        return this.selectButton;
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调
     */
    public void setCallback(Callback callback) {
        // Only one callback is kept, and a later call replaces the earlier one. Null turns result
        // delivery off, and isShowToUser then falls back to true.
        this.callback = callback;
    }

    /**
     * Receives every value the view produces; only result must be implemented.
     */
    public interface Callback {

        /**
         * 回传数值
         *
         * @param isScanValue 是否是扫码枪扫码
         * @param value       值
         */
        void result(boolean isScanValue, String value);

        /**
         * 是否显示到用户界面上
         *
         * @return 默认显示
         */
        default boolean isShowToUser() {
            return true;
        }
    }

    @Override
    protected int getLifeMode() {
        return 0;
    }

    @Override
    protected void onDestroy() {

    }
}
