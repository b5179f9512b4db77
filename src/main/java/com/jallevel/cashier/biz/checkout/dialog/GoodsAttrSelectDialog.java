/*
 * Shows the catering attributes of one goods item and writes the chosen ones back onto it.
 * initData builds the adapter, and updateUI loads the attributes from the local database
 * asynchronously, moving the placeholder through loading, data and error states. On confirm, the
 * spec group must have a choice. Each selected attribute is sorted into the spec, taste or method
 * list of a GoodsAttrDTO and its price is summed. The DTO is stored as JSON in the goods' memo2
 * along with the attribute price, then the dialog closes and reports to the callback.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.checkout.adapter.GoodsAttrSelectAdapter;
import com.jallevel.cashier.biz.databinding.DialogGoodsAttrSelectBinding;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.CateringAttributeEntity;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.dto.GoodsAttrDTO;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.PlaceHolderView;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsAttrSelectDialog extends BasicBindingDialogFragment<DialogGoodsAttrSelectBinding> {

    public static void start(FragmentManager fm, ShoppingGoods goods, MemberEntity member, Callback callback) {
        GoodsAttrSelectDialog dialog = new GoodsAttrSelectDialog();
        dialog.goodsInfo = goods;
        dialog.member = member;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_goods_attr_select);
    }

    private Callback callback;
    private ShoppingGoods goodsInfo;
    /**
     * May be null; onConfirm then uses plain prices and passes true to CalcUtil.getGoodsAttrPrice.
     */
    private MemberEntity member;
    private GoodsAttrSelectAdapter goodsAttrSelectAdapter;

    @Override
    public void initData() {
        navigationbar.setTitle("属性");
        navigationbar.setTitleTextViewShow(true);
        setPlaceHolderTarget(binding.root);

        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        }
        else {
            setWidth(450);
        }

        binding.tvGoodsName.setText(this.goodsInfo.getSpmc());

        goodsAttrSelectAdapter = new GoodsAttrSelectAdapter();
        binding.srvAttr.setAdapter(goodsAttrSelectAdapter);
        this.updateUI();
    }

    private void updateUI() {
        // Keys are the merchant ID, the goods code and the goods' current memo2, which onConfirm
        // overwrites with the chosen attributes as JSON.
        XObservable.create(() -> DB.get().cateringDao().getCaterAtt(CTX.get().getMerId(),
                                                                    goodsInfo.getSpbm(),
                                                                    this.goodsInfo.getMemo2()))
                   .bindLife(this)
                   .toAsyncSubscribe(new XSubscribe<List<CateringAttributeEntity>>() {
                       @Override
                       public void onXSubscribe(Disposable d) {
                           getPlaceHolderView().setState(PlaceHolderView.State.LOADING_DATA);
                       }

                       @Override
                       public void onXNext(List<CateringAttributeEntity> data) {
                           getPlaceHolderView().setState(PlaceHolderView.State.SHOW_DATA);
                           goodsAttrSelectAdapter.completeLoad(data, true);
                       }

                       @Override
                       public void onXError(Throwable e) {
                           getPlaceHolderView().setState(PlaceHolderView.State.ERROR,
                                                         String.format("加载失败: %s", e.getMessage()));
                       }
                   });
    }

    @Override
    public void bindListener() {
        binding.bvConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            onConfirm();
        });
    }

    private void onConfirm() {
        // The adapter's ggIndex points at the spec group, and the check is skipped when it is -1.
        // A spec group with no selection blocks confirmation.
        if (goodsAttrSelectAdapter.ggIndex != -1) {
            CateringAttributeEntity ca = goodsAttrSelectAdapter.getData().get(goodsAttrSelectAdapter.ggIndex);
            if (ca.getSelectAtt() == null) {
                getUIView().showMsg("规格必选！");
                return;
            }
        }

        BigDecimal attrTotalPrice = new BigDecimal("0");
        GoodsAttrDTO goodsAttrDTO = new GoodsAttrDTO();
        goodsAttrDTO.setSpec(new ArrayList<>());
        goodsAttrDTO.setTaste(new ArrayList<>());
        goodsAttrDTO.setMethod(new ArrayList<>());
        // Attributes with no selection are skipped. So are groups whose parent name is not 规格, 口味
        // or 做法 (a null name becomes an empty string and falls to default), and their prices are
        // not added either.
        for (CateringAttributeEntity ca : goodsAttrSelectAdapter.getData()) {
            CateringAttributeEntity.Att currentSelatAtt = ca.getSelectAtt();
            if (currentSelatAtt == null) {
                continue;
            }

            //属性设置goodsattrDTO
            List<GoodsAttrDTO.Item> gattrdata;
            String key = ObjectUtil.getOrDefault(ca.getParentName(), "");
            switch (key) {
                case "规格":
                    gattrdata = goodsAttrDTO.getSpec();
                    break;
                case "口味":
                    gattrdata = goodsAttrDTO.getTaste();
                    break;
                case "做法":
                    gattrdata = goodsAttrDTO.getMethod();
                    break;
                default:
                    continue;
            }

            //属性价格累计
            if (member != null && "1".equals(member.getIshyj()) && !ObjectUtil.isEmpty(currentSelatAtt.getMemberPrice())) {
                attrTotalPrice = MathUtil.add(2, attrTotalPrice, currentSelatAtt.getMemberPrice());
            }
            else {
                attrTotalPrice = MathUtil.add(2, attrTotalPrice, currentSelatAtt.getPrice());
            }

            // Taste is matched on the title, not the parent name. It emits one item for every map
            // entry whose value has a key, so several tastes can be recorded, and these items
            // carry no member price. The running total above still adds only the getSelectAtt
            // price.
            if (TextUtils.equals("口味", ca.getTitle())) {
                for (String check : ca.getMap().keySet()) {
                    CateringAttributeEntity.Att att = ca.getMap().get(check);
                    if (att != null && att.getKey() != null) {
                        GoodsAttrDTO.Item gAttr = new GoodsAttrDTO.Item();
                        gAttr.setAddPrice(ObjectUtil.toDouble(att.getPrice()));
                        gAttr.setName(att.getName());
                        gAttr.setGname(ca.getTitle());
                        gAttr.setKey(att.getKey());
                        gAttr.setId(att.getId());
                        gattrdata.add(gAttr);
                    }
                }
            }
            else {
                // Any other group yields one item from the selected option. Its member price is
                // copied when present, and its add price falls back to 0.0.
                GoodsAttrDTO.Item gAttr = new GoodsAttrDTO.Item();

                if (!ObjectUtil.isEmpty(currentSelatAtt.getMemberPrice())) {
                    gAttr.setMemberPrice(currentSelatAtt.getMemberPrice());
                }

                gAttr.setAddPrice(ObjectUtil.toDouble(currentSelatAtt.getPrice(), 0.0));
                gAttr.setName(currentSelatAtt.getName());
                gAttr.setGname(ca.getTitle());
                gAttr.setKey(currentSelatAtt.getKey());
                gAttr.setId(currentSelatAtt.getId());
                gattrdata.add(gAttr);
            }
        }

        // goodsInfo is changed in place before the callback. Its memo2 now holds the DTO as JSON,
        // and its attrPrice comes from CalcUtil, which is told whether there is no member.
        this.goodsInfo.setMemo2(JsonConverter.toJson(goodsAttrDTO));
        this.goodsInfo.setAttrPrice(CalcUtil.getGoodsAttrPrice(this.goodsInfo, this.member == null));
        // The dialog closes before the callback receives the DTO and the summed attribute price.
        dismiss();
        if (callback != null) {
            callback.onConfirm(goodsAttrDTO, attrTotalPrice.doubleValue());
        }
    }

    public interface Callback {
        void onConfirm(GoodsAttrDTO goodsAttrDTO, double attrPrice);
    }
}
