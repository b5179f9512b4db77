/*
 * Room type converters let entities store a Date as an epoch-millisecond Long, and ShoppingGoods,
 * MemberEntity and ShoppingOrder as JSON text through JsonConverter. Each pair is symmetric: a
 * null object is stored as null, and a null or empty column reads back as null, so the JSON parser
 * never sees empty text.
 */
package com.jallevel.cashier.data.db.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.bribenex.library.http.converter.JsonConverter;

import java.util.Date;

public class DataConverter {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // A stored 0 reads back as the start of the epoch, not as null; only a null column gives a
        // null Date.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static ShoppingGoods fromShopGoods(String value) {
        // TextUtils.isEmpty is true for both null and "", so either kind of column value yields
        // null instead of reaching the parser.
        if(TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonConverter.toObject(value, ShoppingGoods.class);
    }

    @TypeConverter
    public static String shopGoodsToObj(ShoppingGoods value) {
        if(value == null) {
            return null;
        }
        return JsonConverter.toJson(value);
    }

    @TypeConverter
    public static MemberEntity fromMember(String value) {
        if(TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonConverter.toObject(value, MemberEntity.class);
    }

    @TypeConverter
    public static String memberToObj(MemberEntity value) {
        if(value == null) {
            return null;
        }
        return JsonConverter.toJson(value);
    }

    @TypeConverter
    public static ShoppingOrder fromOrderEntity(String value) {
        if(TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonConverter.toObject(value, ShoppingOrder.class);
    }

    @TypeConverter
    public static String orderEntityToObj(ShoppingOrder value) {
        if(value == null) {
            return null;
        }
        return JsonConverter.toJson(value);
    }

}
