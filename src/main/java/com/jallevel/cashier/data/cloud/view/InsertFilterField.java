/*
 * Runtime-kept field annotation marking whether a field holds a time and, if so, the format to
 * convert it to, empty by default.
 */
package com.jallevel.cashier.data.cloud.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InsertFilterField {
    // 是否是时间类型
    boolean isTimeType() default false;

    // 需要将时间转换成何种格式
    String timeFormat() default "";
}
