/*
 * Shows a dialog in which a user without a permission gets authorised by scanning another user's
 * code. start fills in the merchant id, permission code and callback before showing the dialog.
 * initData sizes the dialog and picks the prompt for the device type. bindListener feeds both the
 * scan field and the camera dialog into grandPermission, which asks the server for the scanned
 * user's permission. When that user is allowed, it closes the dialog and hands a CashierAuth to
 * the callback.
 */
package com.jallevel.cashier.biz.auth;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogCashierAuthBinding;
import com.jallevel.cashier.common.dialog.ScanCodeDialog;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.presenter.PermissionValidatePresenter;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 收银的授权验证，当收银员没权限时需要扫描授权码授权
 */
public class CashierAuthDialog extends BasicBindingDialogFragment<DialogCashierAuthBinding> {
  /**
   * Created with the dialog and reused for every scan it handles.
   */
  private final PermissionValidatePresenter permissionValidatePresenter = new PermissionValidatePresenter();
  private String merId;
  private String permissionId;
  private SimpleCallback<CashierAuth> callback;

  public static void start(FragmentManager fragmentManager, String merId, String permissionId, SimpleCallback<CashierAuth> callback) {
    CashierAuthDialog cashierAuthDialog = new CashierAuthDialog();
    cashierAuthDialog.merId = merId;
    cashierAuthDialog.permissionId = permissionId;
    cashierAuthDialog.callback = callback;
    cashierAuthDialog.show(fragmentManager);
  }

  @Override
  public void initLayoutView() {
    setContentView(R.layout.dialog_cashier_auth);
  }

  @Override
  public void initData() {
    navigationbar.setTitle("授权验证");
    navigationbar.setTitleTextViewShow(true);
    // Portrait keeps a margin of 15 on each side, while landscape uses a fixed width of 350 and
    // content height.
    if (AppContext.isScreenPortrait()) {
      super.setMarginLeftRight(15);
    } else {
      super.setSize(350, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // Self-service devices hide the camera button and tell the user to ask staff. Desktop devices
    // also hide the camera button.
    if (DataEnv.isSelf()) {
      binding.tvMessage.setText("请联系工作人员处理\n请用扫描授权码授权");
      binding.tvOpenCamera.setVisibility(View.GONE);
    } else {
      binding.tvMessage.setText(DataEnv.isDesktop() ? "请用扫描授权码授权" : "请用打开摄像头扫描授权码授权");
      binding.tvOpenCamera.setVisibility(DataEnv.isDesktop() ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void bindListener() {
    //初始化扫码工具，保持扫码框一直获取焦点
    ScanCodeUtil.create().setAutoClearValue(true).setCallback(new ScanCodeUtil.Callback() {
      @Override
      public void onScanCodeSuccess(boolean isManualInput, String value) {
        //扫码验证权限
        grandPermission(value);
      }

      @Override
      public boolean isAutoRegainFocus() {
        return true;
      }
    }).monitor(binding.etScanCode);
    //打开摄像头扫码
    binding.tvOpenCamera.setOnClickListener(view -> ScanCodeDialog.start(getChildFragmentManager(), this::grandPermission));
  }

  //去服务器端验证是否有授权权限
  private void grandPermission(String code) {
    //调试模式下 扫码 1就过
    if (AppContext.isDebug() && "1".equals(code)) {
      getUIView().showMsg("授权成功");
      dismissAllowingStateLoss();
      //返回授权成功
      if (callback != null) {
        callback.onCompleted(new CashierAuth(permissionId, null));
      }
      return;
    }
    permissionValidatePresenter.getPermission(merId, permissionId, code)
      .to(sysUserPermission -> {
        // A refusal becomes a SimpleException, so onXError shows its message and the dialog stays
        // open for another scan.
        if (!"1".equals(sysUserPermission.getAllow())) {
          throw new SimpleException("该授权用户无此权限");
        } else {
          //返回授权用户的权限值，比如折扣权限的值
          return new CashierAuth(permissionId, sysUserPermission.getValue());
        }
      })
      .bindLife(this).toAsyncSubscribe(new XSubscribe<CashierAuth>() {
      @Override
      public void onXSubscribe(Disposable d) {
        getUIView().showLoading("授权中");
      }

      @Override
      public void onXNext(CashierAuth sysUserPermission) {
        // The loading indicator shown on subscribe is dismissed here and also in onXError, so it
        // is cleared on both outcomes.
        getUIView().dismissLoading();
        getUIView().showMsg("授权成功");
        // The dialog is dismissed before the callback runs. The result keeps isSelfPermission
        // false because it comes from the two-argument constructor.
        dismissAllowingStateLoss();
        //返回授权成功
        if (callback != null) {
          callback.onCompleted(sysUserPermission);
        }
      }

      @Override
      public void onXError(Throwable e) {
        getUIView().dismissLoading();
        getUIView().showMsg(e.getMessage());
      }
    });
  }

}
