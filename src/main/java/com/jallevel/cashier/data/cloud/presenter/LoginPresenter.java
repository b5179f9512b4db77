/*
 * Signs a cashier in, binds an account, or re-checks a user that is already loaded. Each of these
 * runs as an XObservable chain that first does a version check and stops with a SimpleException of
 * type 2 when an update is offered. Login and bind query the cloud, and on a timeout they fall
 * back to the local user table. checkParams then validates the cashier flags, saves the user
 * through SP, verifies the platform time and the cash register record, and may pull base data.
 * Users marked as offline logins skip the online-only steps, and both Callback methods are posted
 * to the UI thread.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.jallevel.cashier.common.utils.NetChecker;
import com.jallevel.cashier.data.cloud.model.FunctionEntity;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.cloud.model.UpdateApkEntity;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.SysUser;
import com.jallevel.cashier.data.db.update.DataPullPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.exception.HttpException;
import com.bribenex.library.http.util.Utils;
import com.bribenex.library.simplerx.XObservable;

import java.net.SocketTimeoutException;
import java.util.List;

public class LoginPresenter extends CloudSqlPresenter {
    /**
     * Both helper presenters are created once per LoginPresenter and reused by every call.
     */
    private final CheckVersionPresenter checkVersionPresenter = new CheckVersionPresenter();
    private final SystemPresenter systemPresenter = new SystemPresenter();

    /**
     * 登陆
     *
     * @param sid      传给版本检测的参数
     * @param account  账号
     * @param password 密码
     * @param callback 登陆回调，回调在主线程执行
     * @return 登陆的用户对象
     */
    public XObservable<LoginUser> login(String sid, String account, String password, Callback callback) {
        // Login passes true, so the version check is skipped when there is no network and the
        // offline fallback below can run. The account and password checks run only after the
        // version step returns.
        return checkVersionForAction(sid, true, callback)
                .to(result -> {
                    if (ObjectUtil.isEmpty(account)) {
                        throw new SimpleException("请输入账号");
                    }
                    if (ObjectUtil.isEmpty(password)) {
                        throw new SimpleException("请输入密码");
                    }
                    LoginUser loginUser = null;
                    try {
                        // With no connection, an HttpException with a SocketTimeoutException cause
                        // is thrown. It lands in the catch below like a request failure and is
                        // judged there by Utils.isTimeout.
                        if (!NetChecker.get().isConnectedInternet()) {
                            throw new HttpException("网络状态", new SocketTimeoutException("无法连接网络"));
                        }
                        //获取账号详情
                        FunctionEntity functionEntity = FunctionEntity.getFunctionEntity("PR_QT_USER_LOGIN",
                                FunctionEntity.getVarchar2("account", account),
                                FunctionEntity.getVarchar2("psw", password),
                                FunctionEntity.getOutCursor("OUT_CURSOR"));
                        // The stored procedure gets the account, the password and an output
                        // cursor. Only the first returned row is used, and an empty list leaves
                        // loginUser null, which checkParams rejects.
                        List<LoginUser> list = execProc("", LoginUser.class, functionEntity, 6L).toSyncSubscribe(true);
                        loginUser = ObjectUtil.getListFirst(list);
                    } catch (Throwable e) {
                        // Only a timeout falls back to the local table. If no local user matches,
                        // the original error is rethrown, and any other error propagates
                        // unchanged.
                        if (Utils.isTimeout(e)) {
                            //超时离线登陆
                            loginUser = localLogin(account, password, true);
                            if (loginUser == null)
                                throw e;
                        } else {
                            throw e;
                        }
                    }
                    return checkParams(loginUser, callback).toSyncSubscribe(true);
                });
    }

    /**
     * 绑定
     *
     * @param sid      传给版本检测的参数
     * @param account  账号
     * @param callback 登陆回调，回调在主线程执行
     * @return 登陆的用户对象
     */
    public XObservable<LoginUser> bind(String sid, String account, Callback callback) {
        // Bind passes false, so the version check runs even offline, and no password is asked for.
        return checkVersionForAction(sid, false, callback)
                .to(result -> {
                    if (ObjectUtil.isEmpty(account)) {
                        throw new SimpleException("请输入账号");
                    }
                    LoginUser loginUser = null;
                    try {
                        if (!NetChecker.get().isConnectedInternet()) {
                            throw new HttpException("网络状态", new SocketTimeoutException("无法连接网络"));
                        }
                        // The account is passed through escapeLiteral before it is formatted into
                        // the quoted user_id literal. The query joins the merchant name onto the
                        // user row.
                        String sql = String.format("select a.mer_id,b.mer_name,a.user_id,a.user_name,a.user_pass,a.issyy,a.isvalid,a.role_id from system_user a left join system_mer b on a.mer_id=b.mer_id where a.user_id='%s'", escapeLiteral(account));
                        List<LoginUser> list = systemPresenter.execQuerySql(null, LoginUser.class, sql, 3L).toSyncSubscribe(true);
                        loginUser = ObjectUtil.getListFirst(list);
                    } catch (Throwable e) {
                        if (Utils.isTimeout(e)) {
                            //超时离线登陆
                            loginUser = localLogin(account, null, false);
                            if (loginUser == null)
                                throw e;
                        } else {
                            throw e;
                        }
                    }
                    // A missing user is rejected here with a bind-specific message, before
                    // checkParams repeats a similar check with its own wording.
                    if (ObjectUtil.isEmpty(loginUser) || ObjectUtil.isEmpty(loginUser.getUser_id()))
                        throw new SimpleException("请检查账号是否正确");
                    return checkParams(loginUser, callback).toSyncSubscribe(true);
                });
    }

    /**
     * 超时离线登陆
     *
     * @return 登陆的用户对象
     */
    private LoginUser localLogin(String account, String password, boolean isNeedCheckPassword) {
        LoginUser loginUser = null;
        //查询本地用户信息
        SysUser sysUser = DB.get().userDao().getSysUserByUserId(CTX.get().getMerId(), account);
        // The local user is looked up under the current merchant id from CTX. The password is
        // compared only when isNeedCheckPassword is true, so the null password from bind is never
        // compared.
        if (sysUser != null && (!isNeedCheckPassword || StringUtil.equalsValue(sysUser.getUser_pass(), password))) {
            // The last user saved by SP.setUser in checkParams is the base object, and the local
            // row then overrides the identity, role and status fields. setOfflineLogin(true) makes
            // checkParams skip the time, register and data-pull steps.
            loginUser = JsonConverter.toObject(SP.getUser(), LoginUser.class);
            loginUser.setUser_id(sysUser.getUser_id());
            loginUser.setUser_name(sysUser.getUser_name());
            loginUser.setUser_pass(sysUser.getUser_pass());
            loginUser.setRole_id(sysUser.getRole_id());
            loginUser.setIssyy(sysUser.getIssyy());
            loginUser.setIsvalid(sysUser.getIsvalid());
            loginUser.setOfflineLogin(true);
        }
        return loginUser;
    }

    /**
     * 再次检查
     *
     * @param sid      传给版本检测的参数
     * @param loginUser 要检查的用户对象
     * @param callback 登陆回调，回调在主线程执行
     * @return 登陆的用户对象
     */
    public XObservable<LoginUser> check(String sid, LoginUser loginUser, Callback callback) {
        // Re-runs the version check without skipping offline, then the full checkParams chain on
        // the given user.
        return checkVersionForAction(sid, false, callback)
                .to(result -> checkParams(loginUser, callback).toSyncSubscribe(true));
    }

    /**
     * 验证版本是否需要更新
     *
     * @param isSkipWhenOffline 无网络时是否跳过版本检测
     */
    private XObservable<Boolean> checkVersionForAction(String sid, boolean isSkipWhenOffline, Callback callback) {
        return XObservable.create(() -> {
                    // When offline and skipping is allowed, success is reported without contacting
                    // the version service.
                    if (isSkipWhenOffline && !NetChecker.get().isConnectedInternet()) {
                        return true;
                    }
                    //检测版本号
                    UpdateApkEntity updateApkInfo = checkVersionPresenter.checkVersion(sid).toSyncSubscribe(false);
                    if (updateApkInfo != null) {
                        // The callback is posted to the UI thread before the throw. The
                        // SimpleException of type 2 carries the update entity, so callers can tell
                        // it apart from other failures.
                        UIThread.runOnUiThread(() -> callback.onVersionUpgrade(updateApkInfo));
                        throw new SimpleException(2, updateApkInfo, "有新版本");
                    }
                    return true;
                });
    }

    /**
     * 对用户进行一些相关的校验
     */
    private XObservable<LoginUser> checkParams(LoginUser loginUser, Callback callback) {
        return XObservable.create(() -> {
            //检查用户对象是否为空
            if (ObjectUtil.isEmpty(loginUser) || ObjectUtil.isEmpty(loginUser.getUser_id())) {
                throw new SimpleException("请检查账号或者密码是否正确");
            }
            //检测账号是否是收银员
            if (!"1".equals(ObjectUtil.getValueOrDefault(loginUser.getIssyy(), "1"))) {
                throw new SimpleException("该账号不是收银员,不允许使用");
            }
            if (!"1".equals(ObjectUtil.getValueOrDefault(loginUser.getIsvalid(), "1"))) {
                throw new SimpleException("该收银员不在职,不允许使用");
            }

            // The pull action is computed and the user is saved before the later steps run. The
            // saved user therefore stays in SP even if the time or register check throws
            // afterwards.
            loginUser.setPullDataAction(CTX.get().pullDataAction(loginUser));
            SP.setUser(loginUser);
            return loginUser;
        })
                .to(loginUser1 -> {
                    //校验平台的时间
                    if (!loginUser1.isOfflineLogin()) {
                        try {
                            // A timeout here is ignored and login continues. A SimpleException of
                            // type 1 also triggers onNotPassedTimeVerify on the UI thread before
                            // being rethrown, and every other error is rethrown as is.
                            systemPresenter.checkTime(loginUser1.getMer_id()).toSyncSubscribe(true);
                        } catch (Throwable e) {
                            if (Utils.isTimeout(e)) {
                                //超时忽略继续登陆
                            } else {
                                if (SimpleException.isType(e, 1)) {
                                    UIThread.runOnUiThread(() -> callback.onNotPassedTimeVerify(e.getMessage()));
                                }
                                throw e;
                            }
                        }
                    }
                    return loginUser1;
                })
                .to(loginUser1 -> {
                    //校验收银机状态
                    if (!loginUser1.isOfflineLogin() && loginUser1.getPullDataAction() != 2) {
                        // The register check runs only for online users whose pull action is not
                        // 2. It reads the row for this merchant, register number and store number.
                        CashierDev cashierDev;
                        try {
                            String sql = String.format("select * from qtsy_syjb where mer_id = '%s' and syjh = '%s' and lsdh = '%s'", escapeLiteral(loginUser1.getMer_id()), escapeLiteral(CTX.get().getCashDevNo()), escapeLiteral(CTX.get().getStoreNo()));
                            List<CashierDev> cashierDevList = systemPresenter.execQuerySql(loginUser1.getMer_id(), CashierDev.class, sql, 3L).toSyncSubscribe(true);
                            cashierDev = ObjectUtil.getListFirst(cashierDevList);
                        } catch (Throwable e) {
                            // A timeout on the register query skips the rest of the check and
                            // accepts the user.
                            if (Utils.isTimeout(e)) {
                                //超时忽略继续登陆
                                return loginUser1;
                            }
                            throw e;
                        }
                        String devNo = CTX.get().getCashDevNo();
                        // A missing row fails with type 4, naming the current register number.
                        if (cashierDev == null) {
                            throw new SimpleException(4, null, String.format("当前绑定的收银机号[%s]已被解绑或停用，请检查", devNo));
                        }
                        // Only status "2" with a matching device flag passes. "1" breaks out to
                        // the unbound error below and "3" reports disabled. Any other value,
                        // including a null status mapped to "", also ends as unbound.
                        switch (ObjectUtil.getOrDefault(cashierDev.getStatus(), "")) {
                            case "1":
                                break;
                            case "2":
                                //已绑定时需校验当前设备标识与绑定的设备标识是否一致
                                String curDevFlag = BasicsParmasPresenter.getCurDevFlag();
                                // A device flag that differs from the stored mac means this
                                // register number is now held by another device.
                                if(!StringUtil.equalsValue(curDevFlag, cashierDev.getMac())){
                                    throw new SimpleException(4, null, String.format("当前收银机号已被解绑，并且该收银机号[%s]已被其它设备绑定，请检查", devNo));
                                }
                                return loginUser1;
                            case "3":
                                throw new SimpleException(4, null, String.format("当前绑定的收银机号[%s]已被停用，请检查", devNo));
                        }
                        throw new SimpleException(4, null, String.format("当前绑定的收银机号[%s]已被解绑，请检查", devNo));
                    }
                    return loginUser1;
                })
                .to(loginUser1 -> {
                    //拉取基础数据并缓存
                    if (!loginUser1.isOfflineLogin() && loginUser1.getPullDataAction() != 1 && loginUser1.getPullDataAction() != 2) {
                        // Base data is pulled only for online users whose pull action is neither 1
                        // nor 2, using the login pull set from DataPullPresenter.
                        new DataPullPresenter().pull(DataPullPresenter.getLoginPullEntity(), true, null).toSyncSubscribe(false);
                    }
                    return loginUser1;
                });
    }

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeLiteral(Object value) {
        // Doubles each single quote, so a'b becomes a''b inside a quoted SQL literal. A null value
        // becomes the text "null".
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * UI callbacks, both invoked through UIThread.runOnUiThread: one when a newer version blocks
     * the action, and one when the platform time check fails with a type 1 SimpleException.
     */
    public interface Callback {
        //需要提示版本升级
        void onVersionUpgrade(UpdateApkEntity data);

        //不通过时间校验
        void onNotPassedTimeVerify(String message);
    }
}
