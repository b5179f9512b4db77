/*
 * Shows a read-only detail dialog for one cart line. start puts the goods and member on a new
 * instance and shows it. initData then sizes the dialog for the screen orientation, creates the
 * child-item adapter and calls updateUI, which copies the goods fields into the bound views and
 * works out the unit and total price.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.graphics.Paint;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.common.adapter.ComGoodsAdapter;
import com.jallevel.cashier.biz.databinding.DialogGoodsDetailBinding;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;

import java.math.BigDecimal;

public class GoodsDetailDialog extends BasicBindingDialogFragment<DialogGoodsDetailBinding> {

    /**
     * The fields are set on the instance before showSingle, so they are in place when initData
     * later calls updateUI.
     */
    public static void start(FragmentManager fManager, ShoppingGoods goods, MemberEntity member) {
        GoodsDetailDialog dialog = new GoodsDetailDialog();
        dialog.goods = goods;
        dialog.member = member;

        dialog.showSingle(fManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_goods_detail);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("商品详情");
        navigationbar.setTitleTextViewShow(true);

        // Portrait keeps a 15 margin on each side, while landscape uses a fixed width of 450.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        }
        else {
            super.setWidth(450);
        }


        // The adapter must exist before updateUI, which attaches it to rvGoodsChild and loads the
        // sub-items into it.
        cartChildHolder = new ComGoodsAdapter();

        updateUI();
    }

    private ShoppingGoods goods;
    private MemberEntity member;
    private ComGoodsAdapter cartChildHolder;


    private void updateUI() {
        // With null goods, every view keeps its layout default.
        if (goods != null) {
            binding.tvSpMc.setText(goods.getSpmc());
            binding.tvTm.setText(goods.getTm());
            binding.tvSubtotal.setText(String.format("小计：￥%s", MathUtil.formatNum(goods.getSsje())));
            binding.tvNumber.setText(String.valueOf(goods.getSl()));

            // setFlags replaces the paint's flags with only the strike-through flag, so the tvSj
            // price is drawn struck out.
            binding.tvSj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvSj.setText(String.format("￥%s", MathUtil.formatNum(goods.getSj())));

            BigDecimal yhj;// 优惠价
            // The unit price is yhj minus attrPrice when yhj is larger, otherwise yhj as it is.
            // For example, yhj 12.5 with attrPrice 2.5 gives 10, while yhj 2 with attrPrice 3
            // keeps 2.
            if (goods.getYhj() > goods.getAttrPrice()) {
                yhj = MathUtil.subtract(2, Double.valueOf(goods.getYhj()), Double.valueOf(goods.getAttrPrice()));
            }
            else {
                yhj = BigDecimal.valueOf(goods.getYhj());
            }
            // A negative price is clamped to 0, converting through double on the way.
            yhj = BigDecimal.valueOf(Math.max(yhj.doubleValue(), 0D));

            binding.tvYhj.setText(String.format("￥%s", yhj));

            // The total is unit price times quantity, so 10 times 3 gives 30; toPlainString keeps
            // the result out of exponent notation.
            binding.tvTotalMoney.setText(String.format("￥%s", MathUtil.multiply(2, yhj, Double.valueOf(goods.getSl())).toPlainString()));

            // The attribute line is written only when attrDesc is non-empty.
            if (StringUtil.isNotEmpty(goods.getAttrDesc())) {
                binding.tvAttr.setText(String.format("%s\n加价价格:￥%s", goods.getAttrDesc(), MathUtil.formatNum(goods.getAttrPrice())));
            }

            binding.rvGoodsChild.setAdapter(cartChildHolder);
            cartChildHolder.completeLoad(goods.getSubCommodity(), true);

            String discountDetail = goods.getDiscountDetail();
            if (StringUtil.isNotEmpty(discountDetail)) {

                binding.tvYhLx.setText(new SpanUtil()
                        .append("优惠详情\n").setBold()
                        .setForegroundColor(getResources().getColor(com.jallevel.cashier.common.R.color.text))
                        .append(discountDetail)
                        .create()
                );
            }

        }
    }


    @Override
    public void bindListener() {

    }


}
