/*
 * Shows a time error message with two buttons: one opens the system date settings, and the other
 * closes the dialog and reports true.
 */
package com.jallevel.cashier.biz.auth;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogSetSystemTimeBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.context.AppContext;

/**
 * 用户可以自主设置系统时间
 */
public class SetSystemTimeDialog extends BasicBindingDialogFragment<DialogSetSystemTimeBinding> {
  private String error;
  private SimpleCallback<Boolean> callback;

  public static void start(FragmentManager fragmentManager, String error, SimpleCallback<Boolean> callback) {
    SetSystemTimeDialog setSystemTimeDialog = new SetSystemTimeDialog();
    setSystemTimeDialog.error = error;
    setSystemTimeDialog.callback = callback;
    setSystemTimeDialog.showSingle(fragmentManager);
  }

  @Override
  public void initLayoutView() {
    setContentView(R.layout.dialog_set_system_time);
  }

  @Override
  public void initData() {
    navigationbar.setVisibility(View.GONE);
    // Outside cancelling is turned off, which leaves btnRight as the shown way to close.
    super.setOutCancel(false);
    // Portrait uses a margin of 15 on each side, and landscape uses a fixed width of 510.
    if (AppContext.isScreenPortrait()) {
      super.setMarginLeftRight(15);
    } else {
      super.setWidth(510);
    }
    binding.tvTime.setText(error);
  }

  @Override
  public void bindListener() {
    // Opening the settings leaves this dialog showing, so the user can come back and confirm after
    // fixing the time.
    binding.btnLeft.setOnClickListener(view -> startActivity(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS)));
    binding.btnRight.setOnClickListener((view) -> {
      // The callback only ever receives true, since no shown path reports false.
      dismissAllowingStateLoss();
      if (callback != null) {
        callback.onCompleted(true);
      }
    });
  }

}
