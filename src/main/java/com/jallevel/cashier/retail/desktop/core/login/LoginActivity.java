/*
 * Drives the cashier login screen. Either the account and password fields or the characters typed
 * by a scanner become a presenter call. toLogin runs that call with a loading dialog and error
 * handling, and stores it in retry so a failed time check can replay it. On success,
 * pullDataAction decides whether to bind the device first, pull all or part of the base data, or
 * go straight to the main screen, after which this activity finishes.
 */
package com.jallevel.cashier.retail.desktop.core.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.auth.SetSystemTimeDialog;
import com.jallevel.cashier.biz.pull.DataPullProgressDialog;
import com.jallevel.cashier.biz.utils.CheckVersionUtil;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.cloud.model.UpdateApkEntity;
import com.jallevel.cashier.data.cloud.presenter.LoginPresenter;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.update.DataPullPresenter;
import com.jallevel.cashier.retail.desktop.App;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;
import com.jallevel.cashier.retail.desktop.databinding.ActivityLoginBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.function.Supplier;

/**
 * 登录页：账号密码登录或扫码登录，登录成功后按需绑定收银机、拉取基础数据，再进入收银主页
 */
public class LoginActivity extends BasicBindingActivity<ActivityLoginBinding> {

    private final LoginPresenter presenter = new LoginPresenter();
    /**
     * 扫码登录时扫码枪输入的账号，回车结束
     */
    private final StringBuilder scanCode = new StringBuilder();
    /**
     * True while scan login is shown; dispatchKeyEvent only collects scanner keys in this mode.
     */
    private boolean isCodeLogin;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initData() {
        binding.tvVersionNo.setText(String.format("版本号：%s", DeviceUtil.getAppVersionName()));
        // 默认填入上次登录的账号
        binding.etAccount.setText(SP.getUser().getUser_id());
        // 屏幕键盘：字母数字，输入到获得焦点的输入框
        binding.numInputView.setKeyBoardType(KeyboardView.LETTER_NUM);
        binding.numInputView.setGridColumn(10);
        // Posted so the 10-column keyboard rebuilds after the view has been attached and measured.
        binding.numInputView.post(() -> binding.numInputView.updateKeyBoard());
        binding.numInputView.applyInputTextView(binding.etAccount);
        setKeyboardShow(true);
        changeLoginMode(false);
        // Focus goes to the account field when it is empty; otherwise it goes straight to the
        // password, because the saved account was already filled in.
        if (ObjectUtil.isEmpty(binding.etAccount.getText().toString())) {
            binding.etAccount.requestFocus();
        } else {
            binding.etPassword.requestFocus();
        }
    }

    @Override
    public void bindListener() {
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
            // Whichever field gains focus becomes the target of the on-screen keyboard.
            if (hasFocus) binding.numInputView.applyInputTextView((EditText) v);
        };
        binding.etAccount.setOnFocusChangeListener(focusListener);
        binding.etPassword.setOnFocusChangeListener(focusListener);
        binding.etPassword.setOnEditorActionListener((v, actionId, event) -> {
            // Done on the soft keyboard and Enter from a hardware keyboard (IME_NULL) both submit.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                login();
                return true;
            }
            return false;
        });
        // Toggles the on-screen keyboard from its current visibility.
        binding.ivSystemKeyboard.setOnClickListener(v -> setKeyboardShow(binding.contentKeyboard.getVisibility() != View.VISIBLE));
        binding.ivChangeLogin.setOnClickListener(v -> changeLoginMode(!isCodeLogin));
        binding.tvChangeTip.setOnClickListener(v -> changeLoginMode(!isCodeLogin));
        binding.bvLogin.setOnClickListener(v -> {
            FastClickCheck.check(v);
            login();
        });
        binding.tvUpgrade.setOnClickListener(v -> CheckVersionUtil.checkVersion(this, getUIView(), this, App.SID, null));
    }

    /**
     * 切换账号密码登录、扫码登录
     */
    private void changeLoginMode(boolean isCodeLogin) {
        this.isCodeLogin = isCodeLogin;
        // The scan buffer is cleared on every switch, so partial input never carries over into the
        // other mode.
        scanCode.setLength(0);
        binding.contentCodeLogin.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        binding.contentPwdLogin.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        binding.tvLoginTitle.setText(isCodeLogin ? "扫码登录" : "账号登录");
        binding.tvChangeTip.setText(isCodeLogin ? "切换账号登录" : "切换扫码登录");
        binding.ivChangeLogin.setImageResource(isCodeLogin ? R.mipmap.ic_login_pwd : R.mipmap.ic_change_scan_login);
    }

    /**
     * 显示屏幕键盘时不弹出系统键盘，隐藏时点击输入框弹出系统键盘
     */
    private void setKeyboardShow(boolean isShow) {
        binding.contentKeyboard.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Soft input is suppressed on focus while the on-screen keyboard is visible, so the two
        // keyboards never show together.
        binding.etAccount.setShowSoftInputOnFocus(!isShow);
        binding.etPassword.setShowSoftInputOnFocus(!isShow);
    }

    /**
     * 扫码登录：扫码枪输入账号，回车后登录
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Outside scan mode, and for key-up events, keys pass through normally to the fields.
        if (!isCodeLogin || event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        // Example: scanner keys A, 1, 0 and then Enter leave "A10" in the buffer, which is
        // trimmed, cleared and passed to presenter.bind. Enter with an empty buffer is consumed
        // and does nothing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            String account = scanCode.toString().trim();
            scanCode.setLength(0);
            if (!account.isEmpty()) {
                toLogin(() -> presenter.bind(App.SID, account, loginCallback));
            }
            return true;
        }
        int c = event.getUnicodeChar();
        // Printable keys are buffered and consumed, so they never reach the input fields; keys
        // with no character, such as Shift, fall through.
        if (c > 0) {
            scanCode.append((char) c);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void login() {
        String account = binding.etAccount.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        toLogin(() -> presenter.login(App.SID, account, password, loginCallback));
    }

    private void toLogin(Supplier<XObservable<LoginUser>> action) {
        // 时间校验不通过时，用户处理后按同样的方式重新登录
        retry = () -> toLogin(action);
        // Every result path dismisses the loading dialog that was shown on subscribe.
        action.get().bindLife(this).toAsyncSubscribe(new XSubscribe<LoginUser>() {
            @Override
            public void onXSubscribe(Disposable disposable) {
                getUIView().showLoading("登录中...");
            }

            @Override
            public void onXNext(LoginUser loginUser) {
                getUIView().dismissLoading();
                onLoginSuccess(loginUser);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                // 有新版本、时间校验不通过已由回调提示
                if (SimpleException.isType(e, 2) || SimpleException.isType(e, 1)) {
                    return;
                }
                // 收银机已解绑或停用，重新绑定
                if (SimpleException.isType(e, 4)) {
                    // Error type 4 asks the user to rebind. Confirming closes the dialog and opens
                    // SettingActivity for a result, which onActivityResult handles.
                    getUIView().showMsgDialog("收银机绑定", e.getMessage(), (dialog, view) -> {
                        dialog.dismiss();
                        SettingActivity.startForResult(LoginActivity.this, true);
                    });
                    return;
                }
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * Set on every toLogin call, so it always replays the most recent attempt, whether password or
     * scan.
     */
    private Runnable retry;

    /**
     * Shared by both login paths; the presenter calls it for an available upgrade or a failed
     * system time check.
     */
    private final LoginPresenter.Callback loginCallback = new LoginPresenter.Callback() {
        @Override
        public void onVersionUpgrade(UpdateApkEntity data) {
            CheckVersionUtil.showUpdateDialog(getContext(), data);
        }

        @Override
        public void onNotPassedTimeVerify(String message) {
            SetSystemTimeDialog.start(getSupportFragmentManager(), message, isOk -> {
                // After the time dialog closes, the last attempt is replayed whatever isOk is.
                if (retry != null) retry.run();
            });
        }
    };

    private void onLoginSuccess(LoginUser loginUser) {
        Log.event("登录成功", String.format("user_id = %s , offline = %s , pullDataAction = %s", loginUser.getUser_id(), loginUser.isOfflineLogin(), loginUser.getPullDataAction()));
        // Example: a value of 3 opens the pull dialog with only the cashier pull entity, then
        // moves to the main screen when the pull ends, whether or not it succeeded.
        switch (loginUser.getPullDataAction()) {
            case 2:
                // 未绑定门店、收银机：绑定后由绑定页拉取数据并进入收银主页
                SettingActivity.startForResult(this, true);
                break;
            case 1:
                // 拉取全部基础数据
                DataPullProgressDialog.start(getSupportFragmentManager(), isSuccess -> toMain());
                break;
            case 3:
                // 换了收银员：拉取用户及其权限
                DataPullProgressDialog.start(getSupportFragmentManager(), DataPullPresenter.getCashierPullEntity(), isSuccess -> toMain());
                break;
            case 4:
                // 换了收银机：拉取收银机配置
                DataPullProgressDialog.start(getSupportFragmentManager(), DataPullPresenter.getCashierDevPullEntity(), isSuccess -> toMain());
                break;
            default:
                // 登录时已拉取所需数据
                toMain();
                break;
        }
    }

    /**
     * finish removes the login screen, so Back from the main screen does not return here.
     */
    private void toMain() {
        MainActivity.start(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 设置页首次绑定并拉取数据后已进入收银主页
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Only request code 1 with RESULT_OK closes this screen; a cancelled settings result
            // leaves the login form in place.
            finish();
        }
    }
}
