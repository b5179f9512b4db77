/*
 * Builds the payment methods, and their categories, that one store offers to one cashier.
 * getPayMethodData first looks for methods assigned through an active template for the cashier. If
 * there are none, it either returns empty or falls back to the system parameter list.
 * getPayMethodByFkFsId is a single lookup by mer_id and fkfs_id.
 */
package com.jallevel.cashier.data.db.dao;

import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.PayMethodCate;
import com.jallevel.cashier.data.db.entity.system.PayMethodCate_;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplateCode_;
import com.jallevel.cashier.data.db.entity.system.PayMethodTemplate_;
import com.jallevel.cashier.data.db.entity.system.PayMethod_;
import com.jallevel.cashier.data.dto.PayMethodDTO;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.dao.Dao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@androidx.room.Dao
public abstract class PayDao extends Dao<PayMethod> {
    public abstract PayMethod getPayMethodByFkFsId(String mer_id, String fkfs_id);

    public PayMethodDTO getPayMethodData(String storeNo,String cashierId,boolean isPdaShow,boolean isPdaWeb) {
        PayMethodDTO info = new PayMethodDTO();
        if (ObjectUtil.isNotEmpty(cashierId)) {
            // Joins each method to a template that has state 1 and mode_id equal to the cashier
            // id, and to that template's code rows on mer_id, fkfs_id and mode_id. It keeps
            // methods with r_state 1 whose mer_id equals storeNo.
            List<PayMethod> result = RoomOperator.op(PayMethod.class)
                    .innerJoin(PayMethodTemplate_._instance).equal(PayMethod_.mer_id, PayMethodTemplate_.mer_id).equal(PayMethodTemplate_.state, 1L)
                    .equal(PayMethod_.mer_id, storeNo)
                    .equal(PayMethodTemplate_.mode_id, cashierId)
                    .innerJoin(PayMethodTemplateCode_._instance).equal(PayMethod_.mer_id, PayMethodTemplateCode_.mer_id).equal(PayMethod_.fkfs_id, PayMethodTemplateCode_.fkfs_id).equal(PayMethodTemplate_.mode_id, PayMethodTemplateCode_.mode_id)
                    .query().equal(PayMethod_.r_state, 1L).build().find();
            if (ObjectUtil.isNotEmpty(result)) {
                info.getPayMethodList().addAll(result);
                // A set collects each distinct category code, so the IN list of the category query
                // holds no duplicates.
                Set<String> cateCode = new HashSet<>();
                for (PayMethod temp : result) {
                    cateCode.add(temp.getFkfs_lbbm());
                }
                List<PayMethodCate> payMethodCateList = RoomOperator.op(PayMethodCate.class).query().equal(PayMethodCate_.mer_id, storeNo).in(PayMethodCate_.fkfs_lbbm, new ArrayList<>(cateCode)).build().find();
                info.getPayMethodCateList().addAll(payMethodCateList);
                return info;
            }
        }
        // Reached when cashierId is empty or the template query found nothing; a PDA web caller
        // then gets an empty DTO instead of the fallback.
        if(isPdaWeb){
            return info;
        }
        // The fallback fills only the method list, so the category list stays empty on this path.
        List<PayMethod> result = DB.get().sysParamsDao().getPayMethodList(storeNo, null,
                true, true, isPdaShow, null);
        info.getPayMethodList().addAll(result);
        return info;
    }
}
