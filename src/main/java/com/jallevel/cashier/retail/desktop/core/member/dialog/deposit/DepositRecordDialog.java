/*
 * Shows a member's summary with two linked lists: a paged list of deposit and take records on the
 * left, and the take-goods records of the tapped left row on the right. The left list is filtered
 * by keyword, deposit order number, sale order number and a date range. start() puts the member
 * and an optional order number on the instance. initData fills the header and creates the
 * presenter and both adapters, which bindListener then wires, so initData has to run first.
 * Refresh and load-more both go through updateUI and share pageNo. A row tap calls updateRightUI,
 * which drives the placeholder over the right pane.
 */
package com.jallevel.cashier.retail.desktop.core.member.dialog.deposit;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.adapter.DepositRecordAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.TakeGoodsRecordAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.DepositRecord;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.TakeGoodsRecord;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.UserDepositPresenter;
import com.jallevel.cashier.retail.desktop.databinding.DialogDepositRecordBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.widget.PlaceHolderView;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Description：会员存取记录
 */
public class DepositRecordDialog extends BasicBindingDialogFragment<DialogDepositRecordBinding> {

    /**
     * Must be non-null: updateMemberUI and every request read it without a check.
     */
    private MemberEntity member;
    private String depositOrderNo;
    /**
     * Next page to request. It is reset to 1 on refresh and advances only when a page comes back
     * non-empty.
     */
    private int pageNo = 1;
    private DateTimePickerDialog dateTimePickerDialog;
    private UserDepositPresenter presenter;
    private DepositRecordAdapter depositRecordAdapter;
    private TakeGoodsRecordAdapter takeGoodsRecordAdapter;


    /**
     * Both values are assigned before showing, because initData and the first refresh read them.
     */
    public static void start(FragmentManager fm, MemberEntity member, String depositOrderNo) {
        DepositRecordDialog dialog = new DepositRecordDialog();
        dialog.member = member;
        dialog.depositOrderNo = depositOrderNo;
        dialog.showSingle(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_deposit_record);
    }

    @Override
    public void initData() {
        setMargin(30, 10);
        navigationbar.setTitle("会员存取记录");
        navigationbar.setTitleTextViewShow(true);
        //占位符
        setPlaceHolderTarget(binding.contentRight);

        // Prefilling the field makes the first automatic refresh already filter by this order
        // number.
        binding.etDepositOrderNo.setText(depositOrderNo);
        presenter = new UserDepositPresenter();
        //设置存取记录相关
        depositRecordAdapter = new DepositRecordAdapter();
        binding.refreshLayoutLeft.setAdapter(depositRecordAdapter);
        // The right list shows this view when it has no rows, for example after a refresh clears
        // it.
        binding.srvRight.setEmptyView(binding.emptyViewRight);
        takeGoodsRecordAdapter = new TakeGoodsRecordAdapter();
        binding.srvRight.setAdapter(takeGoodsRecordAdapter);

        updateMemberUI();
    }

    @Override
    public void bindListener() {
        binding.btnSearch.setOnClickListener(v -> {
            FastClickCheck.check(v);
            binding.refreshLayoutLeft.autoRefresh();
        });
        // Both date buttons open the same range picker, whose callback fills the start and end
        // buttons together.
        binding.selectBtnStartDate.setOnClickListener(v -> {
            FastClickCheck.check(v);
            showPickDateDialog();
        });
        binding.selectBtnEndDate.setOnClickListener(v -> {
            FastClickCheck.check(v);
            showPickDateDialog();
        });

        depositRecordAdapter.setOnItemClickListener((depositRecord, i) -> {
            updateRightUI(depositRecord);
        });
        binding.refreshLayoutLeft.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                updateUI(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                updateUI(false);
            }
        });
        // Runs after the listener is set, so the first load goes through onRefresh and then
        // updateUI(true).
        binding.refreshLayoutLeft.autoRefresh();
    }

    private void showPickDateDialog() {
        if (dateTimePickerDialog == null) {
            // Built once and reused. The callback writes both dates as yyyy-MM-dd into the
            // buttons, and updateUI sends that button text as the date filter.
            dateTimePickerDialog = new DateTimePickerDialog.Builder().setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN).setDateFormat("yyyy-MM-dd").setCallback((startTime, startDate, endTime, endDate) -> {
                binding.selectBtnStartDate.setText(startDate);
                binding.selectBtnEndDate.setText(endDate);
            }).build(getContext());
        }
        dateTimePickerDialog.show();
    }

    private void updateMemberUI() {
        binding.tvMemberName.setText(member.getXm());
        // "普通会员" is passed as the default for when there is no getKdjmc value.
        binding.btnMemberLevel.setText(ObjectUtil.getValueOrDefault(member.getKdjmc(), "普通会员"));
        binding.tvCardNo.setText(member.getHykh());
        // The phone value is shown masked by RegexUtil.replaceWithStar.
        binding.tvPhone.setText(RegexUtil.replaceWithStar(member.getLxdh()));
        // With no goods-in-stock count, "0" is shown instead of dereferencing null.
        if (member.getGoodsInStockCount() != null) {
            binding.tvDepositedNum.setText(MathUtil.replaceEndZero(member.getGoodsInStockCount().getProjectNum()));
        } else {
            binding.tvDepositedNum.setText("0");
        }
        binding.tvBalance.setText(MathUtil.formatNum(member.getDqje()));
        binding.tvPoint.setText(MathUtil.formatNum(member.getDqjf()));
    }

    private void updateUI(boolean isRefresh) {
        // Load-more keeps pageNo as is, because a previous non-empty page already advanced it to
        // the next page number.
        pageNo = isRefresh ? 1 : pageNo;
        // 存取记录列表
        presenter.getDepositRecordList(member.getHykh(), binding.etKeyword.getText().toString().trim(), binding.etDepositOrderNo.getText().toString().trim(), binding.etSaleOrderNo.getText().toString().trim(), binding.selectBtnStartDate.getText().toString().trim(), binding.selectBtnEndDate.getText().toString().trim(), pageNo, 5)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<DepositRecord>>() {
                    @Override
                    public void onXNext(List<DepositRecord> depositRecords) {
                        binding.refreshLayoutLeft.completeLoading();
                        //本页加载完毕
                        depositRecordAdapter.completeLoad(depositRecords, isRefresh);
                        // Example with page size 5: a refresh loads page 1 with 5 rows and pageNo
                        // becomes 2, so load-more asks for page 2. If page 2 is empty, pageNo
                        // stays 2 and the next load-more asks for page 2 again.
                        if (ObjectUtil.isNotEmpty(depositRecords)) {
                            pageNo++;
                        }
                        // A refresh clears the right list, since its rows belonged to a left row
                        // that may no longer be listed.
                        if (isRefresh) {
                            takeGoodsRecordAdapter.completeLoad(null, true);
                        }
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Stops the spinner without touching pageNo, so the same page is requested
                        // again next time.
                        binding.refreshLayoutLeft.completeLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    /**
     * The query uses the member's getHykh plus the tapped record's getId_key, getSav_key, getSpbm
     * and getXh. Each result replaces the whole right list.
     */
    private void updateRightUI(DepositRecord depositRecord) {
        //取货记录列表
        presenter.getTakeGoodsRecordList(member.getHykh(), depositRecord.getId_key(), depositRecord.getSav_key(), depositRecord.getSpbm(), depositRecord.getXh())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<TakeGoodsRecord>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getPlaceHolderView().setState(PlaceHolderView.State.LOADING_DATA);
                    }

                    @Override
                    public void onXNext(List<TakeGoodsRecord> takeGoodsRecords) {
                        getPlaceHolderView().setState(PlaceHolderView.State.SHOW_DATA);
                        takeGoodsRecordAdapter.completeLoad(takeGoodsRecords, true);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getPlaceHolderView().setState(PlaceHolderView.State.ERROR);
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

}
