/*
 * Edits the server address and binds this terminal to a store and cash register, then starts a
 * data download when required. initData fills the fields from SP and CTX, and bindListener wires
 * the store and register pickers and the Save button. Save validates input and stores the server
 * URL. When a merchant id exists, it sends the store and register to
 * BasicsParmasPresenter.validateBind, and saveVal persists the returned entity as Store and
 * CashierDev. Depending on CTX.pullDataAction, a progress dialog pulls data, and onPullDataFinish
 * then either reports success or opens MainActivity.
 */
package com.jallevel.cashier.retail.desktop.core.setting.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jallevel.cashier.biz.pull.DataPullProgressDialog;
import com.jallevel.cashier.data.cloud.model.BasicsParmasEntity;
import com.jallevel.cashier.data.cloud.presenter.BasicsParmasPresenter;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.db.update.DataPullPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.setting.dialog.SelectDevDialog;
import com.jallevel.cashier.retail.desktop.core.setting.dialog.SelectStoreDialog;
import com.jallevel.cashier.retail.desktop.databinding.FragmentDeviceBindBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class DeviceBindFragment extends BasicBindingFragment<FragmentDeviceBindBinding> {

    /**
     * Captured once in initData. It decides whether the store and register fields keep their
     * prefilled values, and what onPullDataFinish does after a pull.
     */
    private boolean isBeforeDownloaded;
    private final BasicsParmasPresenter presenter = new BasicsParmasPresenter();

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_device_bind);
    }

    @Override
    public void initData() {
        binding.etServerAddress.setText(SP.getServerUrl());

        binding.tvMerId.setText(SP.getUser().getMer_id());
        binding.tvMerName.setText(SP.getUser().getMer_name());
        binding.edLsd.setText(CTX.get().getStoreNo());
        binding.edCashier.setText(CTX.get().getCashDevNo());


        isBeforeDownloaded = CTX.get().isDownloadedData();
        // Without an earlier download the prefilled store and register numbers are cleared, so the
        // user has to enter or pick them.
        if (!isBeforeDownloaded) {
            binding.edLsd.setText("");
            binding.edCashier.setText("");
        }

        // The base section is hidden whenever CTX has no user id.
        if (ObjectUtil.isEmpty(CTX.get().getUserId())) {
            binding.llBase.setVisibility(View.GONE);
        } else {
            binding.llBase.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindListener() {
        // 长按使服务器地址输入框可编辑
        binding.etServerAddress.setOnLongClickListener(v -> {
            binding.etServerAddress.setFocusable(true);
            binding.etServerAddress.setFocusableInTouchMode(true);
            // Returning false leaves the long click unconsumed, so the view's default long-press
            // handling still runs.
            return false;
        });
        binding.ibSearchLsd.setOnClickListener(v -> {
            // The chosen store's code replaces the field text, with the cursor placed at the end.
            SelectStoreDialog.start(getContext(), store -> {
                binding.edLsd.setText(store.getCwbm());
                binding.edLsd.setSelection(binding.edLsd.length());
                binding.edLsd.requestFocus();
            });
        });
        binding.ibSearchSyj.setOnClickListener(v -> {
            String lsdStr = binding.edLsd.getText().toString();
            // The register picker filters by store number, so it will not open until a store
            // number is entered.
            if (TextUtils.isEmpty(lsdStr)) {
                setEditError(binding.edLsd, "请先填写连锁店号");
                return;
            }
            SelectDevDialog.start(getContext(), lsdStr, cashierDev -> {
                binding.edCashier.setText(cashierDev.getSyjh());
                binding.edCashier.setSelection(binding.edCashier.length());
                binding.edCashier.requestFocus();
            });
        });
        binding.btnSave.setOnClickListener(v -> {
            if (!validateInput()) return;
            // The URL is saved before the merchant check, so without a merchant id only the
            // address is stored and nothing is sent.
            SP.setServerUrl(binding.etServerAddress.getText().toString().trim());
            if (ObjectUtil.isNotEmpty(CTX.get().getMerId())) {
                validate();
            } else {
                getUIView().showMsg("保存成功");
            }
        });
    }

    /**
     * 验证
     */
    private void validate() {
        // Arguments go in the order merchant id, register number, store number, all taken from
        // trimmed field text.
        presenter.validateBind(
                CTX.get().getMerId(),
                binding.edCashier.getText().toString().trim(),
                binding.edLsd.getText().toString().trim()
        ).to(this::saveVal).bindLife(this).toAsyncSubscribe(new XSubscribe<BasicsParmasEntity>() {

            @Override
            public void onXSubscribe(Disposable disposable) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(BasicsParmasEntity entity) {
                getUIView().dismissLoading();
                int action = CTX.get().pullDataAction(SP.getUser());
                // Actions 1 to 4 open the pull dialog: 3 and 4 pass specific entity lists from
                // DataPullPresenter, while 1 and 2 pass null. Any other action only shows the
                // saved message.
                if (action == 1 ||
                        action == 2 ||
                        action == 3 ||
                        action == 4) {
                    List list = null;
                    if (action == 3) {
                        list = DataPullPresenter.getCashierPullEntity();
                    } else if (action == 4) {
                        list = DataPullPresenter.getCashierDevPullEntity();
                    }
                    // The finish callback ignores isSuccess, so onPullDataFinish runs whatever the
                    // outcome.
                    DataPullProgressDialog.start(getChildFragmentManager(), list, isSuccess -> onPullDataFinish());
                } else {
                    getUIView().showMsg("保存成功");
                }
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showMsgDialog("绑定信息验证失败", e.getMessage(), null);
            }
        });
    }

    private BasicsParmasEntity saveVal(BasicsParmasEntity entity) {
        // Each record is built fresh from the merchant id plus the listed entity fields, replacing
        // what SP held before.
        Store store = new Store();
        store.setMer_id(CTX.get().getMerId());
        store.setCwbm(entity.getLSDH());
        store.setCwmc(entity.getCWMC());
        store.setYst_serverUrl(entity.getYST_SERVERURL());
        store.setYst_privateKey(entity.getYST_PRIVATEKEY());
        SP.setStore(store);

        CashierDev cashierDev = new CashierDev();
        cashierDev.setMer_id(CTX.get().getMerId());
        cashierDev.setSyjh(entity.getSYJH());
        cashierDev.setSyjmc(entity.getSYJMC());
        cashierDev.setModal_id(entity.getMODAL_ID());
        cashierDev.setMode_id(entity.getMODE_ID());
        cashierDev.setAdv_src(entity.getADV_SRC());
        SP.setCashierDev(cashierDev);

        return entity;
    }

    private void setEditError(EditText edit, String msg) {
        // Focus moves to the field with the cursor at the end, so the user can correct it right
        // away.
        edit.setError(msg);
        edit.requestFocus();
        edit.setSelection(edit.length());
    }

    private boolean validateInput() {

        String serverUrl = binding.etServerAddress.getText().toString().trim();
        String lsdStr = binding.edLsd.getText().toString().trim();
        String cashierDev = binding.edCashier.getText().toString().trim();

        if (TextUtils.isEmpty(serverUrl)) {
            setEditError(binding.etServerAddress, "请输入服务器地址");
            return false;
        }

        if (!RegexUtil.isURL(serverUrl)) {
            setEditError(binding.etServerAddress, "服务器地址不正确");
            return false;
        }

        // Without a merchant id only the server address is required; this matches Save, which then
        // skips validateBind.
        if (!ObjectUtil.isNotEmpty(CTX.get().getMerId())) return true;

        if (TextUtils.isEmpty(lsdStr)) {
            setEditError(binding.edLsd, "请填写连锁店号");
            return false;
        }

        if (TextUtils.isEmpty(cashierDev)) {
            setEditError(binding.edCashier, "请填写收银机号");
            return false;
        }

        return true;
    }

    private void onPullDataFinish() {
        // On a rebind it only reports success; on first setup it opens MainActivity and sets
        // RESULT_OK on the host activity. In both cases finish() then closes this screen.
        if (isBeforeDownloaded) {
            getUIView().showMsg("保存成功");
        } else {
            MainActivity.start(getContext());
            if (getActivity() != null)
                getActivity().setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
