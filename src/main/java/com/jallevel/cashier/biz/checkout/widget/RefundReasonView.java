/*
 * Shows a refund-reason selector whose options are the store's refund reasons from the local
 * database. updateRefundReasonList loads them asynchronously, bound to this view's lifecycle, and
 * turns each into a popup item titled by getLxmc(). The view is hidden when no reasons exist.
 * Picking an item writes its title into the field, which getText returns trimmed. isRequiredInput
 * reports whether reasons are loaded, so callers can require a reason only when one can be chosen.
 */
package com.jallevel.cashier.biz.checkout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ViewRefundReasonBinding;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.Reason;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingView;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.basic.BasicPopupWindow;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonView extends BasicBindingView<ViewRefundReasonBinding> {

  /**
   * Null until updateRefundReasonList delivers a list.
   */
  private List<BasicPopupMenu.MenuItem> refundReasonMenuList;
  private BasicPopupWindow refundReasonMenu;

  public RefundReasonView(Context context) {
    super(context);
  }

  public RefundReasonView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public RefundReasonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public RefundReasonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void initLayoutView() {
    setContentView(R.layout.view_refund_reason);
  }

  @Override
  protected int getLifeMode() {
    return 0;
  }

  @Override
  public void initData() {

  }

  @Override
  public void bindListener() {
    binding.svReason.getSelectTextView().setOnClickListener(v -> {
      FastClickCheck.check(v);
      toSelectRefundReason(v);
    });
  }

  private void toSelectRefundReason(View v) {
    // With no loaded reasons, a message is shown instead of a menu.
    if (ObjectUtil.isEmpty(this.refundReasonMenuList)) {
      getUIView().showMsg("暂无退货原因数据");
      return;
    }
    // The popup is built on the first click from the list held at that moment and reused
    // afterwards, so a later reload does not change its items.
    if (refundReasonMenu != null) {
      refundReasonMenu.showAsDropDown(v);
      return;
    }
    refundReasonMenu = new BasicPopupMenu(getContext())
        .addMenuItem(refundReasonMenuList)
        .setOnMenuItemClickListener((dialog, itemData, position) -> {
          dialog.dismiss();
          binding.svReason.setText(itemData.getItemTitle());
        })
        .setTouchOutDismiss(true);
    // The dropdown matches the measured width of the clicked selector text.
    refundReasonMenu.setWidth(v.getMeasuredWidth());

    refundReasonMenu.showAsDropDown(v);
  }

  /**
   * 更新退货原因列表
   */
  public void updateRefundReasonList() {
    XObservable.create(new XObservableOnSubscribe<List<Reason>>() {
          @Override
          public List<Reason> run() throws Throwable {
            return DB.get().sysParamsDao().findOrderRefundReasonList(CTX.get().getMerId(), CTX.get().getStoreNo());
          }
        })
        .to(list -> {
          List<BasicPopupMenu.MenuItem> ret = new ArrayList<>();
          for (Reason reason : list) {
            ret.add(new BasicPopupMenu.MenuItem(reason.getLxmc(), reason));
          }
          return ret;
        })
        .bindLife(this)
        .toAsyncSubscribe(new XSubscribe<List<BasicPopupMenu.MenuItem>>() {
          @Override
          public void onXNext(List<BasicPopupMenu.MenuItem> data) {
            refundReasonMenuList = data;
          }

          @Override
          public void onXError(Throwable e) {
            getUIView().showErrorMsg(e.getMessage());
          }

          @Override
          public void onEnd() {
            // Visibility follows the held list when loading ends, hiding the view when the store
            // has no refund reasons.
            setVisibility(ObjectUtil.isNotEmpty(refundReasonMenuList) ? VISIBLE : GONE);
          }
        });
  }

  /**
   * True only while a non-empty reason list is held.
   */
  public boolean isRequiredInput(){
    return ObjectUtil.isNotEmpty(refundReasonMenuList);
  }

  public String getText() {
    return binding.svReason.getText().trim();
  }
}
