/*
 * Shows a detail panel for one card balance-change record, sliding in from the right. The record
 * is set by start, and updateUi fills the title, time, order number, store, cash register,
 * operator, amount change and balance from it. It also hides the source, shift, store and
 * salesperson rows at first. getSellCardDetail is started just before updateUi and fetches further
 * details by the record's idKey. When that reply arrives, it shows the source, shift and
 * salesperson rows only when they are non-empty, and it appends one row per payment entry. Every
 * row is built by setTextViewSpan from a padded label and a coloured value.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.dialog;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.expenses.model.ExpenseOrderDetailsEntity;
import com.jallevel.cashier.retail.desktop.core.expenses.model.QrChangeDetailResultEntity;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCardDetailPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogSellCardDetailBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.dict.Direction;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

public class SellCardDetailDialog extends BasicBindingDialogFragment<DialogSellCardDetailBinding> {


    /**
     * Only start assigns this, and initData reads it at once, so a dialog built any other way
     * would have no record.
     */
    private QrChangeDetailResultEntity.RowsDTO itemInfo;
    private SellCardDetailPresenter presenter;

    public static void start(FragmentManager manager, QrChangeDetailResultEntity.RowsDTO rowsDTO) {
        SellCardDetailDialog dialog = new SellCardDetailDialog();
        dialog.itemInfo = rowsDTO;
        dialog.showSingle(manager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_sell_card_detail);
    }

    @Override
    public void initData() {
     // Removes the top and bottom margin so the panel fills the full height on the right edge.
     this.setMarginTopBottom(0);
        this.setShowDirection(Direction.RIGHT);
        presenter = new SellCardDetailPresenter();
        getSellCardDetail();
       updateUi();
    }

    @Override
    public void bindListener() {
        navigationbar.setLeftImageViewClickListener(v->{
            dismissAllowingStateLoss();
        });
    }

    private void updateUi() {
        navigationbar.setLeftImageView(com.jallevel.cashier.common.R.mipmap.ic_last_page);
        navigationbar.setLeftImageViewShow(true);
        navigationbar.setTitle("详情");
        navigationbar.getTitleTextView().setTextSize(19);
        navigationbar.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setRightImageViewShow(false);

        // These rows start hidden; the detail reply may show source, shift and salesperson again,
        // but nothing here shows the store row again.
        binding.tvBc.setVisibility(View.GONE);
        binding.tvStore.setVisibility(View.GONE);
        binding.tvSource.setVisibility(View.GONE);
        binding.tvSalesPerson.setVisibility(View.GONE);
        binding.tvTitle.setText(itemInfo.getSmDesc());
        setTextViewSpan(binding.tvTime,"时间", StringUtil.defaultIfEmpty(itemInfo.getDtime(), "--"));
        setTextViewSpan(binding.tvNo,"单号", StringUtil.defaultIfEmpty(itemInfo.getIdKey(), "--"));
        setTextViewSpan(binding.tvStore,"门店", StringUtil.defaultIfEmpty(itemInfo.getLsdh(), "--"));
        setTextViewSpan(binding.tvCashDeviceNo,"收银机", StringUtil.defaultIfEmpty(itemInfo.getSyjh(), "--"));
        setTextViewSpan(binding.tvOperator,"操作人", StringUtil.defaultIfEmpty(itemInfo.getOperUser(), "--"));
        // The signed change is computed by MathUtil.subtract from the current and original
        // amounts, with -1 as its first argument.
        double money = MathUtil.subtract(-1,itemInfo.getNowAmount(), itemInfo.getOrigAmount()).doubleValue();
        String strFinal = "" + money;
        // Only positive values get a sign added, so a result of 20.0 shows "+20.0", -5.0 shows
        // "-5.0" and 0.0 stays "0.0". Because strFinal is never empty, the "--" default never
        // applies here.
        if (money > 0) strFinal = "+" + money;
        setTextViewSpan(binding.tvAmount,"金额变动", StringUtil.defaultIfEmpty(strFinal, "--"));
        // The balance is the only value here given an explicit colour; the others fall back to the
        // default text colour.
        setTextViewSpan(binding.tvBalance,"余额", StringUtil.defaultIfEmpty(itemInfo.getNowAmount(), "--"), AppContext.getColor(R.color.yellow));


    }

    /**
     * Passing null makes the full version use R.color.text for the value.
     */
    private void setTextViewSpan(TextView tv,String key, String val) {
        setTextViewSpan(tv,key, val, null);
    }

    private void setTextViewSpan(TextView tv,String key, String val, Integer valColor) {
        StringBuilder fillKeyStr = new StringBuilder();
        // Pads labels to four characters with full-width spaces so that values line up. For
        // example, a two-character label gets two pads, a three-character label gets one, and one
        // of four characters or longer gets none.
        int fillKeyCount = 4 - key.length();
        while (fillKeyCount > 0) {
            fillKeyStr.append("　");
            fillKeyCount--;
        }
        //fixed gap between the padded label and the value
        String replaceStr = "　　　　　　";
        int color = getResources().getColor(R.color.text);
        SpanUtil.with(tv)
                .append(key)
                .append(fillKeyStr.toString())
                .append(replaceStr)
                .append(val)
                .setForegroundColor(valColor != null ? valColor : color)
                .create();
    }

    private void getSellCardDetail(){
        // The reply arrives asynchronously, after updateUi has already filled the rows from
        // itemInfo.
        presenter.getSellCardDetail(itemInfo.getIdKey())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<ExpenseOrderDetailsEntity>() {
                    @Override
                    public void onXNext(ExpenseOrderDetailsEntity expenseOrderDetailsEntity) {
                        binding.tvSource.setVisibility(StringUtil.isNotEmpty(expenseOrderDetailsEntity.getChannelSource()) ? View.VISIBLE : View.GONE);
                        setTextViewSpan(binding.tvSource,"来源", StringUtil.defaultIfEmpty(expenseOrderDetailsEntity.getChannelSource(), "--"));

                        binding.tvBc.setVisibility(StringUtil.isNotEmpty(expenseOrderDetailsEntity.getBc()) ? View.VISIBLE : View.GONE);
                        setTextViewSpan(binding.tvBc,"班次", StringUtil.defaultIfEmpty(expenseOrderDetailsEntity.getBc(), "--"));

                        binding.tvSalesPerson.setVisibility(StringUtil.isNotEmpty(expenseOrderDetailsEntity.getReferrer()) ? View.VISIBLE : View.GONE);
                        setTextViewSpan(binding.tvSalesPerson,"营业员", StringUtil.defaultIfEmpty(expenseOrderDetailsEntity.getReferrer(), "--"));

                        // Each payment entry becomes a new TextView, with the payment-method name
                        // as its label and the amount as its value. Views are only appended, never
                        // cleared, so a second reply would add duplicate rows.
                        if (expenseOrderDetailsEntity.getPayList()!=null) {
                            binding.layoutPayList.setVisibility(View.VISIBLE);
                            for (ExpenseOrderDetailsEntity.PayListDTO dto : expenseOrderDetailsEntity.getPayList()) {
                                TextView tv = new TextView(getActivity(), null, 0, R.style.text_style);
                                tv.setTextColor(AppContext.getColor(R.color.label_text));
                                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                setTextViewSpan(tv,dto.getFkfsName(), dto.getJe());
                                binding.layoutPayList.addView(tv);

                            }
                        }


                    }
                });
    }





}
