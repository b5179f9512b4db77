/*
 * Reads ID card numbers of 15 or 18 characters. Birth date as text or as a Date, the sex code and
 * the age all come from fixed positions. A 15-character number can be widened to 18 with a
 * computed check character. An EditText watcher copies the derived birth date into a TextView. In
 * 15-character numbers the year has two digits and is always read as 19xx.
 */
package com.jallevel.cashier.data.util;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.bribenex.library.basic.simple.SimpleTextWatcher;
import com.bribenex.library.basic.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class IdCardNumberUtil {

    /**
     * 根据身份证号码取出生日期, 格式 yyyy-MM-dd
     */
    public static String getBirthFromIdCard(String UUserCard) {
        // Only the length is checked; characters 6 to 13 of an 18-character number are copied
        // unchecked into yyyy-MM-dd form.
        if (UUserCard.length() != 18 && UUserCard.length() != 15) {
            return null;
        }
        String year;
        String yue;
        String day;

        StringBuilder sb = new StringBuilder();
        // 获取出生年月日
        if (UUserCard.length() == 18) {
            year = UUserCard.substring(6).substring(0, 4);
            yue = UUserCard.substring(10).substring(0, 2);
            day = UUserCard.substring(12).substring(0, 2);
            sb.append(year).append("-").append(yue).append("-").append(day);
        } else if (UUserCard.length() == 15) {
            // A 15-character number holds a two-digit year at characters 6 and 7, so 19 is put in
            // front.
            String usercard = "19" + UUserCard.substring(6, 8);
            year = usercard;
            yue = UUserCard.substring(8, 10);
            day = UUserCard.substring(10, 12);
            sb.append(usercard).append("-").append(yue).append("-").append(day);
        } else {
            return null;
        }
        return sb.toString();
    }

    public static Date getBirthDayFromIdCard(String UUserCard) throws ParseException {
        String year;
        String yue;
        String day;
        String birthday;

        // 获取出生年月日
        if (UUserCard.length() == 18) {
            year = UUserCard.substring(6).substring(0, 4);
            yue = UUserCard.substring(10).substring(0, 2);
            day = UUserCard.substring(12).substring(0, 2);
            birthday = year + "-" + yue + "-" + day;
            // A new SimpleDateFormat is made per call; non-numeric parts throw ParseException to
            // the caller, and lengths other than 15 or 18 return null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(birthday);
        } else if (UUserCard.length() == 15) {
            String usercard = "19" + UUserCard.substring(6, 8);
            year = usercard;
            yue = UUserCard.substring(8, 10);
            day = UUserCard.substring(10, 12);
            birthday = usercard + "-" + yue + "-" + day;
            return new SimpleDateFormat("yyyy-MM-dd").parse(birthday);
        } else {
            return null;
        }
    }

    public static int getSexFromIdCard(String newsex) {
        // Returns 0 for empty input, 1 when the sex digit is odd, 2 when it is even and 9 for
        // other lengths; a non-digit there throws NumberFormatException.
        if (newsex.equals("") || newsex.length() == 0) {
            return 0;
        } else {
            if (newsex.length() == 18) {
                // The sex digit is the character at index 16 of an 18-character number and the
                // last one, index 14, of a 15-character number.
                newsex = newsex.substring(16).substring(0, 1);
                if (Integer.parseInt(newsex) % 2 == 0) {
                    return 2; // 女
                } else {
                    return 1; // 男
                }
            } else if (newsex.length() == 15) {
                newsex = newsex.substring(14, 15);
                if (Integer.parseInt(newsex) % 2 == 0) {
                    return 2;
                } else {
                    return 1;
                }
            } else {
                return 9;// 未知
            }
        }
    }

    /**
     * 返回年龄
     */
    public static int getAgeForIdcard(String idcard) {
        try {
            // Empty input gives 0; any parse failure, including a length other than 15 or 18 that
            // leaves the birth string empty, is caught and gives -1.
            if (StringUtil.isEmpty(idcard)) {
                return 0;
            }
            String birthDay = "";
            if (idcard.length() == 18) {
                birthDay = idcard.substring(6, 14);
            } else if (idcard.length() == 15) {
                birthDay = "19" + idcard.substring(6, 12);
            }
            int selectYear = Integer.parseInt(birthDay.substring(0, 4));
            int selectMonth = Integer.parseInt(birthDay.substring(4, 6));
            int selectDay = Integer.parseInt(birthDay.substring(6));

            Calendar cal = Calendar.getInstance();
            int age = cal.get(Calendar.YEAR) - selectYear;
            // Calendar.MONTH counts from 0, hence selectMonth - 1; the year difference drops by
            // one while this year's birthday is still ahead, e.g. birth month 6 day 15 checked on
            // month 6 day 10 counts one year less.
            if (cal.get(Calendar.MONTH) < (selectMonth - 1) ||
                    ((cal.get(Calendar.MONTH) == (selectMonth - 1))
                            && (cal.get(Calendar.DAY_OF_MONTH) < selectDay))) {
                age--;
            }
            return age;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 将15位的身份证转成18位身份证
     */
    public static StringBuffer IdCardMethod15To18(String idcard) {
        // Expects 15 digits; 19 is inserted after the first six characters to widen the year,
        // which gives 17 digits before the check character.
        StringBuffer idCard18 = new StringBuffer(idcard);
        char[] verify = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'}; // 校验位
        int code = 0;
        idCard18.insert(6, "19");
        // 加权因子: 2^(长度-位置) % 11
        for (int i = 0; i < idCard18.length(); i++) {
            // With 17 digits in the buffer, the weight for index i is 2^(17-i) mod 11, e.g. 7 for
            // index 0 and 2 for index 16; a non-digit throws NumberFormatException.
            code += Integer.parseInt(String.valueOf(idCard18.charAt(i))) * ((int) Math.pow(2.0, idCard18.length() - i) % 11);
        }
        // The weighted sum modulo 11 indexes the check table, so remainder 0 appends 1 and
        // remainder 2 appends X.
        return idCard18.append(verify[code % 11]);
    }

    public static void changeListener(final EditText inputEdt, final TextView outEdt) {
        inputEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit works on the whole text; any text that is not 15 or 18 characters long
                // clears the output.
                String idCard = s.toString();
                if (StringUtil.isEmpty(idCard)) {
                    outEdt.setText(null);
                } else {
                    String birthday = IdCardNumberUtil.getBirthFromIdCard(idCard);
                    if (birthday == null) {
                        outEdt.setText(null);
                    } else {
                        outEdt.setText(birthday);
                    }
                }
            }
        });
    }
}
