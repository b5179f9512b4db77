/*
 * Works out shift numbers from the device's BCMODE setting and records shift start and end in a
 * ShiftLog table. generatorShiftNo changes the given Shift in place, setting its number and
 * counter from the mode that getShiftMode normalizes. handleCashierShift either closes the current
 * shift's log or creates or reopens it, then tries to upload the log. A successful upload marks
 * the log with upload 2 when closing or 1 when opening.
 */
package com.jallevel.cashier.data.util;

import android.text.TextUtils;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.cloud.presenter.ShiftPresenter;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.config.dto.Shift;
import com.jallevel.cashier.data.db.entity.other.ShiftLog;
import com.jallevel.cashier.data.db.entity.other.ShiftLog_;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;

import java.util.Date;
import java.util.List;

/**
 * 班次相关工具
 */
public final class ShiftUtil {
    private ShiftUtil(){}

    /**
     * Modes "1" and "2" use the date as yyyyMMdd, mode "3" uses yyMMdd followed by a two-digit
     * counter, and any other mode value is a cut-off time. The counter goes up by one when the day
     * part matches the stored number and resets to 1 otherwise.
     */
    public static void generatorShiftNo(Shift shift) {
        String shiftNo = "";
        Date now = new Date();
        String shiftMode = getShiftMode();

        switch (shiftMode) {
            // 自然交接班
            case "1":
            case "2":
                shiftNo = DateUtils.formatDate("yyyyMMdd", now);

                if (StringUtil.equalsValue(shift.getShiftNo(), shiftNo)) {
                    shift.setShiftXh(shift.getShiftXh() + 1);
                } else {
                    shift.setShiftXh(1);
                }
                break;

            // 依日交接班
            case "3":
                // With no previous number, the shift starts at today's yyMMdd followed by 01, with
                // counter 1.
                if (TextUtils.isEmpty(shift.getShiftNo())) {
                    shiftNo = String.format("%s%s", DateUtils.formatDate("yyMMdd", now), "01");
                    shift.setShiftXh(1);
                } else {
                    // Drops the two-digit suffix so that only the date parts are compared. For
                    // example, a stored number ending in 02 whose first six digits equal today's
                    // gives counter 3 and suffix 03, while a different day gives suffix 01.
                    String recordNo = StringUtil.substring(shift.getShiftNo(), 0, shift.getShiftNo().length() - 2);
                    String nowNo = DateUtils.formatDate("yyMMdd", now);
                    if (StringUtil.equalsValue(recordNo, nowNo)) {
                        shift.setShiftXh(shift.getShiftXh() + 1);
                    } else {
                        shift.setShiftXh(1);
                    }
                    shiftNo = String.format("%s%s", nowNo, StringUtil.leftPad(ObjectUtil.toString(shift.getShiftXh()), 2, "0"));
                }
                break;

            // 依设定交接班 - 使用格式HH:mm:ss
            default:
                // The mode itself is the cut-off time. After it, today's date is used; at or
                // before it, the previous day's date is used. For example, with 06:00:59 a shift
                // opened at 02:00 keeps the previous day's number.
                String shiftTime = shiftMode;
                String startMark = DateUtils.formatDate("yyyy-MM-dd", now);
                Date startDate = DateUtils.convertToDate(String.format("%s %s", startMark, shiftTime), "yyyy-MM-dd HH:mm:ss");
                if (now.getTime() > startDate.getTime()) {
                    shiftNo = DateUtils.formatDate("yyyyMMdd", now);
                } else {
                    shiftNo = DateUtils.formatTimeStamp("yyyyMMdd",  DateUtils.getDayTimeStamp(now.getTime(), -1));
                }
                if (StringUtil.equalsValue(shift.getShiftNo(), shiftNo)) {
                    shift.setShiftXh(shift.getShiftXh() + 1);
                } else {
                    shift.setShiftXh(1);
                }
                break;
        }

        shift.setShiftNo(shiftNo);
    }

    /**
     * Reads BCMODE, turns full-width colons into ':', removes all whitespace, and appends :59 to
     * an HH:mm value, so ' 06：30 ' becomes '06:30:59'. A missing value, or anything other than 1,
     * 2, 3 or a valid HH:mm:ss time, yields "1".
     */
    public static String getShiftMode() {
        String s = StringUtil.trim(CTX.get().getDevParamsMap().get("BCMODE"));
        if (s != null) {
            s = s.replaceAll("：", ":").replaceAll("\\s", "");
            if (s.split(":").length == 2) {
                s = String.format("%s:59", s);
            }
        }

        return s != null && ("1".equals(s) ||  "2".equals(s) || "3".equals(s) || RegexUtil.isMatch("^(?:[01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d$", s)) ? s : "1";
    }

    public static XObservable<Boolean> handleCashierShift(boolean isShifted, LoginUser loginUser, Store store, CashierDev cashierDev, Shift shift) {
        return XObservable.create(() -> {
            // On hand-over, the current number and counter are copied into the last-shifted
            // fields, and the Shift is persisted through SP before the log is touched.
            if (isShifted) {
                shift.setLastShiftedNo(shift.getShiftNo());
                shift.setLastShiftedXh(shift.getShiftXh());
                SP.setShift(shift);
            }

            // The log is matched on merchant, store, device, user and shift number; the counter is
            // not part of the match.
            ShiftLog logRecord = RoomOperator.op(ShiftLog.class).query()
                    .equal(ShiftLog_.mer_id, loginUser.getMer_id())
                    .equal(ShiftLog_.lsdh, store.getCwbm())
                    .equal(ShiftLog_.syjh, cashierDev.getSyjh())
                    .equal(ShiftLog_.syyh, loginUser.getUser_id())
                    .equal(ShiftLog_.bc, shift.getShiftNo())
                    .build()
                    .findFirst();

            // Closing requires an existing log and stamps its end time; a missing log throws with
            // every lookup value in the message.
            if (isShifted) {
                if (logRecord == null) {
                    String s = String.format("未找到交班日志记录: 商户号=%s , 门店编号=%s , 收银机号=%s , 收银员号=%s , 班次号=%s , 班次序号=%s",
                            loginUser.getMer_id(), store.getCwbm(), cashierDev.getSyjh(), loginUser.getUser_id(), shift.getShiftNo(), shift.getShiftXh());
                    throw new SimpleException(s);
                }

                logRecord.setJbtime_e(DateUtils.getCurrentYMDHMS());
                RoomOperator.op(ShiftLog.class).save(logRecord);
            } else {
                // Opening reuses the log for the same shift number or creates one with a random id
                // and a start time. Either way, the log is marked not uploaded and its end time is
                // cleared.
                if (logRecord == null) {
                    logRecord = new ShiftLog();
                    logRecord.setMer_id(loginUser.getMer_id());
                    logRecord.setLsdh(store.getCwbm());
                    logRecord.setSyjh(cashierDev.getSyjh());
                    logRecord.setSyyh(loginUser.getUser_id());
                    logRecord.setRand(IdGenerator.getRandomId());
                    logRecord.setBc(shift.getShiftNo());
                    logRecord.setJbtime_s(DateUtils.getCurrentYMDHMS());
                }
                logRecord.setUpload(0);
                logRecord.setJbtime_e(null);
                RoomOperator.op(ShiftLog.class).save(logRecord);
            }

            // An upload failure is only logged, so the method still returns true and the log keeps
            // upload 0 or its earlier value.
            try {
                new ShiftPresenter().uploadShiftLog(List.of(logRecord)).toSyncSubscribe(true);
                logRecord.setUpload(isShifted ? 2 : 1);
                RoomOperator.op(ShiftLog.class).save(logRecord);
            }catch (Throwable t){
                Log.errorEvent("上传交班日志记录Error -> handleCashierShiftLog", t.toString());
            }

            return true;
        })
                .with(s -> s.doOnError(e -> {
                    // Errors raised before the upload step, such as a missing log, are logged with
                    // a hand-over or take-over label and still reach the subscriber.
                    Log.errorEvent(isShifted ? "处理交班日志Error" : "处理接班日志Error", e.toString());
                }));
    }

}
