/*
 * Builds a picker dialog whose body is one of four data-binding layouts chosen by pickerType,
 * wrapped in a column built in code: a title, the picker, then a cancel/confirm row.
 * initLayoutView inflates the binding, and initData and confirm later tell the layouts apart with
 * instanceof, so it must run before either of them. initData seeds the pickers from the builder's
 * times, and confirm turns the picker values back into millisecond timestamps through toMillis
 * before formatting them for the callback. The dialog keeps the Builder itself and reads its
 * fields at each of these steps.
 */
package com.bribenex.library.basic.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.BasicDialog;
import com.bribenex.library.basic.databinding.LayoutDateBetweenPickerBinding;
import com.bribenex.library.basic.databinding.LayoutDatePickerBinding;
import com.bribenex.library.basic.databinding.LayoutDateTimePickerBinding;
import com.bribenex.library.basic.databinding.LayoutTimePickerBinding;
import com.bribenex.library.basic.util.DateUtils;

import java.util.Calendar;

/**
 * 日期时间选择框，由 Builder 构建。pickerType：0 日期，1 时间，2 日期时间，3 日期区间（开始、结束）。
 * 确定时按 dateFormat 格式化后回调
 */
public class DateTimePickerDialog extends BasicDialog {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_TIME = 1;
    public static final int TYPE_DATE_TIME = 2;
    public static final int TYPE_DATE_BETWEEN = 3;

    private final Builder builder;
    private ViewDataBinding binding;

    private DateTimePickerDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public void initLayoutView() {
        LayoutInflater inflater = getLayoutInflater();
        // Any pickerType other than 1, 2 or 3 falls to the date-only layout, so an out-of-range
        // value still yields a working date picker.
        switch (builder.pickerType) {
            case TYPE_TIME:
                binding = LayoutTimePickerBinding.inflate(inflater);
                break;
            case TYPE_DATE_TIME:
                binding = LayoutDateTimePickerBinding.inflate(inflater);
                break;
            case TYPE_DATE_BETWEEN:
                binding = LayoutDateBetweenPickerBinding.inflate(inflater);
                break;
            default:
                binding = LayoutDatePickerBinding.inflate(inflater);
                break;
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        // A null title falls back to the library's default string resource, while an empty string
        // is kept and shows an empty title.
        title.setText(builder.title == null ? getContext().getString(R.string.basic_select_time) : builder.title);
        title.setGravity(Gravity.CENTER);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.date_picker_padding);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);
        root.addView(binding.getRoot());
        LinearLayout buttons = new LinearLayout(getContext());
        // Zero width with weight 1 on both buttons splits the row into equal halves, whatever the
        // text lengths.
        buttons.addView(createButton(R.string.basic_cancel, false), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(createButton(R.string.basic_confirm, true), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView createButton(int text, boolean confirm) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.date_picker_padding);
        button.setPadding(padding, padding, padding, padding);
        // The dialog is dismissed before confirm runs, and confirm then reads the picker views.
        button.setOnClickListener(v -> {
            dismiss();
            if (confirm) {
                confirm();
            }
        });
        return button;
    }

    @Override
    public void initData() {
        // A start time of zero or less counts as unset and falls back to
        // DateUtils.getCurrentTime(). An unset end time copies the start, so a range opens on a
        // single day.
        long time = builder.startTime > 0 ? builder.startTime : DateUtils.getCurrentTime();
        long endTime = builder.endTime > 0 ? builder.endTime : time;
        // The binding class, not pickerType, decides which pickers get seeded. The final else can
        // only be the range layout, because initLayoutView creates no other binding.
        if (binding instanceof LayoutDatePickerBinding) {
            initDate(((LayoutDatePickerBinding) binding).datePicker, time);
        } else if (binding instanceof LayoutTimePickerBinding) {
            initTime(((LayoutTimePickerBinding) binding).timePicker, time);
        } else if (binding instanceof LayoutDateTimePickerBinding) {
            initDate(((LayoutDateTimePickerBinding) binding).datePicker, time);
            initTime(((LayoutDateTimePickerBinding) binding).timePicker, time);
        } else {
            initDate(((LayoutDateBetweenPickerBinding) binding).datePickerStart, time);
            initDate(((LayoutDateBetweenPickerBinding) binding).datePickerEnd, endTime);
        }
    }

    @Override
    public void bindListener() {

    }

    /**
     * Calendar.MONTH is zero-based like DatePicker months, so the fields pass straight through. A
     * maxTime of zero or less leaves the picker without an upper limit.
     */
    private void initDate(DatePicker picker, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (builder.maxTime > 0) {
            picker.setMaxDate(builder.maxTime);
        }
    }

    private void initTime(TimePicker picker, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // The time picker always runs in 24-hour mode, and only hour and minute are taken from
        // time, so seconds are dropped.
        picker.setIs24HourView(true);
        picker.setHour(c.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(c.get(Calendar.MINUTE));
    }

    /**
     * end stays 0 for the three single-value types, and the callback check below turns that into a
     * null endText.
     */
    private void confirm() {
        long start;
        long end = 0;
        if (binding instanceof LayoutDatePickerBinding) {
            start = toMillis(((LayoutDatePickerBinding) binding).datePicker, null);
        } else if (binding instanceof LayoutTimePickerBinding) {
            start = toMillis(null, ((LayoutTimePickerBinding) binding).timePicker);
        } else if (binding instanceof LayoutDateTimePickerBinding) {
            start = toMillis(((LayoutDateTimePickerBinding) binding).datePicker, ((LayoutDateTimePickerBinding) binding).timePicker);
        } else {
            start = toMillis(((LayoutDateBetweenPickerBinding) binding).datePickerStart, null);
            end = toMillis(((LayoutDateBetweenPickerBinding) binding).datePickerEnd, null);
            // 开始晚于结束时交换
            if (start > end) {
                // Example: with the start picker on day 10 and the end picker on day 3 of the same
                // month, start becomes midnight of day 3 and end midnight of day 10.
                long temp = start;
                start = end;
                end = temp;
            }
        }
        // With no callback the selection is discarded. Both texts use the same dateFormat, which
        // defaults to the builder's YMDHMS pattern even for date-only pickers.
        if (builder.callback != null) {
            builder.callback.onSelected(start, DateUtils.formatTimeStamp(builder.dateFormat, start),
                    end, end > 0 ? DateUtils.formatTimeStamp(builder.dateFormat, end) : null);
        }
    }

    /**
     * 日期取 datePicker（为空时取今天），时间取 timePicker（为空时 0 点）
     */
    private static long toMillis(DatePicker datePicker, TimePicker timePicker) {
        // The Calendar starts at the current instant in the default time zone, and set(year,
        // month, day) keeps today's time fields until the lines below overwrite them. Example: a
        // time picker at 14:30 with no date picker gives today at 14:30:00.000, and a date picker
        // alone gives that day at 00:00:00.000.
        Calendar c = Calendar.getInstance();
        if (datePicker != null) {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        c.set(Calendar.HOUR_OF_DAY, timePicker != null ? timePicker.getHour() : 0);
        c.set(Calendar.MINUTE, timePicker != null ? timePicker.getMinute() : 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public interface Callback {
        /**
         * @param startTime 选中时间（区间时为开始时间）
         * @param startText 按 dateFormat 格式化的文字
         * @param endTime   区间的结束时间，非区间为 0
         * @param endText   区间的结束文字，非区间为 null
         */
        void onSelected(long startTime, String startText, long endTime, String endText);
    }

    /**
     * Collects every setting for the dialog. Times of zero or less mean unset and are replaced
     * with defaults in initData.
     */
    public static class Builder {
        private String title;
        private int pickerType = TYPE_DATE;
        private String dateFormat = DateUtils.YMDHMS;
        private long startTime;
        private long endTime;
        private long maxTime;
        private Callback callback;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPickerType(int pickerType) {
            this.pickerType = pickerType;
            return this;
        }

        public Builder setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
            return this;
        }

        /**
         * 初始选中时间（区间时为开始、结束）
         */
        public Builder setTime(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
            return this;
        }

        /**
         * 可选的最大日期
         */
        public Builder setMaxTime(long maxTime) {
            // Only date pickers receive this limit, and only when it is positive; the time-only
            // layout ignores it.
            this.maxTime = maxTime;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public DateTimePickerDialog build(Context context) {
            return new DateTimePickerDialog(context, this);
        }
    }
}
