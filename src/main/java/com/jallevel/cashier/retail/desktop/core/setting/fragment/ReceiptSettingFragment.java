/*
 * Loads the stored receipt template into the header, goods-detail and footer text fields and a
 * length choice, and on save builds a new template from those widgets and stores it. initData
 * assigns every view and fills it from the template, and bindListener relies on the save button
 * found there. initData also assembles a sample sale record, made of three goods lines and one
 * payment, in a field.
 */
package com.jallevel.cashier.retail.desktop.core.setting.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.jallevel.cashier.data.cloud.model.LocalTicketTemplate;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.basic.BasicFragment;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceiptSettingFragment extends BasicFragment implements View.OnClickListener {

    private View btnSave;
    private EditText edHead;
    private EditText edMx;
    private EditText edYj;
    private RadioButton rbBxz;
    /**
     * Radio button that, when checked, makes the number in edMcCd count as the template length.
     */
    private RadioButton edZdCd;
    private EditText edMcCd;
    /**
     * Sample sale built in initData: its goods amounts 24.72 + 11.27 + 226.01 add up to 262.00,
     * which matches both its received amount and its single payment entry.
     */
    private SaleMain saleMain;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_receipt_setting);
    }

    @Override
    public void initData() {
        edHead = findViewById(R.id.ed_head);
        edMx = findViewById(R.id.ed_mx);
        edYj = findViewById(R.id.ed_yj);
        rbBxz = findViewById(R.id.rb_bxz);
        edZdCd = findViewById(R.id.ed_zd_cd);
        edMcCd = findViewById(R.id.ed_mc_cd);
        btnSave = findViewById(R.id.btn_save);


        LocalTicketTemplate template = LocalTicketTemplate.get();

        edHead.setText(template.getHeader());
        // Puts the cursor after the loaded header text rather than at its start.
        edHead.setSelection(edHead.length());

        edMx.setText(template.getGoodsDetail());
        edYj.setText(template.getFooter());

        int length = template.getLength();
        // A stored length of 5, for example, checks the fixed-length radio and shows 5 in the
        // now-visible field. A length of 0 or less checks rbBxz and leaves the length field at its
        // layout visibility.
        if (length > 0) {
            edZdCd.setChecked(true);
            edMcCd.setText(length + "");
            edMcCd.setVisibility(View.VISIBLE);
        } else {
            rbBxz.setChecked(true);
        }

        saleMain = new SaleMain();
        saleMain.setId_key("12548963214578965321"); //id 主键
        saleMain.setBc("20221011"); //班次
        saleMain.setDtime(DateUtils.getCurrentYMDHMS()); //交易时间 格式2022-07-20 10:00:00
        saleMain.setLsdh("A001"); //流水单号
        saleMain.setLsh("1"); //交易流水号
        saleMain.setSsje(262.00); //实收金额
        saleMain.setSyjh("001001"); //收银机号
        saleMain.setSyyh("001"); //收银员号
        //商品明细
        List<SaleGoods> goodsDetails = new ArrayList<>();
        // First line: quantity 2 at price 12.36 gives the 24.72 received.
        SaleGoods saleGoods = new SaleGoods();
        saleGoods.setSpbm("1545484548");//商品编码
        saleGoods.setSj(12.36);//单价
        saleGoods.setSl(2d);//数量
        saleGoods.setSpmc("测试商品1");//商品名称
        saleGoods.setSsje(24.72);//实收金额
        saleGoods.setTm("632145687951545");//条码
        saleGoods.setYhj(12.36);//优惠价
        goodsDetails.add(saleGoods);

        SaleGoods saleGoods2 = new SaleGoods();
        saleGoods2.setSpbm("2548484848");//商品编码
        saleGoods2.setSj(16.36);//单价
        saleGoods2.setSl(0.859d);//数量
        saleGoods2.setSpmc("测试商品2");//商品名称
        saleGoods2.setSsje(11.27);//实收金额
        saleGoods2.setTm("6978745487481878");//条码
        saleGoods2.setYhj(13.12);//优惠价
        goodsDetails.add(saleGoods2);

        SaleGoods saleGoods3 = new SaleGoods();
        saleGoods3.setSpbm("65987161");//商品编码
        saleGoods3.setSj(14.36);//单价
        saleGoods3.setSl(16d);//数量
        saleGoods3.setSpmc("测试商品3");//商品名称
        saleGoods3.setSsje(226.01);//实收金额
        saleGoods3.setTm("632145687951545");//条码
        saleGoods3.setYhj(14.12);//优惠价
        goodsDetails.add(saleGoods3);

        saleMain.setGoodsDetails(goodsDetails);

        //支付方式明细
        List<PayRecordGroup> payDetails = new ArrayList<>();
        PayRecordGroup payRecordGroup = new PayRecordGroup();
        payRecordGroup.setPayname("微信");//付款方式名称
        payRecordGroup.setJe(262.00);//支付金额
        payDetails.add(payRecordGroup);
        saleMain.setPayDetails(payDetails);

    }

    @Override
    public void bindListener() {
        btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            // Replaces the stored template with one built fresh from the widgets, so saving
            // without edits writes back what initData loaded.
            LocalTicketTemplate.setFormat(getFormatData());
            ToastUtil.show("保存成功");
        }
    }

    private LocalTicketTemplate getFormatData() {
        LocalTicketTemplate format = new LocalTicketTemplate();
        format.setHeader(edHead.getText().toString());
        format.setGoodsDetail(edMx.getText().toString());
        format.setFooter(edYj.getText().toString());
        // Length is read only when the fixed-length radio is checked, and an empty field falls
        // back to "0". For example "32" saves 32, while any value saved with rbBxz checked becomes
        // 0, and on the next load initData turns that back into rbBxz checked.
        format.setLength(edZdCd.isChecked() ? Integer.parseInt(StringUtil.defaultIfEmpty(edMcCd.getText().toString(), "0")) : 0);
        return format;
    }
}
