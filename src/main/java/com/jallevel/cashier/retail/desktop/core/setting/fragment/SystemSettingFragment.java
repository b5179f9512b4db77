/*
 * A settings screen that loads rounding, payment-voice, scale, cashier-mode and theme settings
 * into editable config fields, lets the user change them, and writes them back on save. updateUI,
 * called from initData, deserializes each stored config into a field. The popup-menu listeners
 * change those same objects in place, while switch and radio states are read from the views only
 * when saving. onConfirmSave persists everything through an XObservable, then shows the result,
 * may relaunch the app, and may flip night mode. The config fields must be filled by updateUI
 * before any listener or save touches them.
 */
package com.jallevel.cashier.retail.desktop.core.setting.fragment;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jallevel.cashier.common.voice.VoiceSpeaker;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.config.dto.SettleVoiceDTO;
import com.jallevel.cashier.data.config.dto.SwipeZeroConfig;
import com.jallevel.cashier.data.config.dto.WeighConfig;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.config.RetailSetting;
import com.jallevel.cashier.retail.desktop.config.RetailType;
import com.jallevel.cashier.retail.desktop.config.model.OtherConfig;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSystemSettingBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.basic.dict.Direction;
import com.bribenex.library.basic.util.AppUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.media.AudioItem;
import com.bribenex.library.basic.util.media.AudioSourceType;
import com.bribenex.library.basic.util.media.MediaPlayerUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.mediaselector.MediaSelector;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

public class SystemSettingFragment extends BasicBindingFragment<FragmentSystemSettingBinding> {
    /**
     * Working copies deserialized in updateUI; the menu listeners change them and onConfirmSave
     * writes them back.
     */
    private SwipeZeroConfig swipeZeroConfig;
    private SettleVoiceDTO settleVoiceConfig;
    /**
     * Plays the fail and not-found test clips; onDestroy stops, releases and nulls it, so it must
     * not be used after that.
     */
    private MediaPlayerUtil mediaPlayer = new MediaPlayerUtil(true);
    private WeighConfig weighConfig;
    private OtherConfig otherConfig;
    /**
     * Captured from otherConfig in updateUI and compared on save with the edited value to decide
     * whether a relaunch is needed.
     */
    private int beforeUpdateCashierMode; // 修改前收银模式
    /**
     * Recomputed on every save click and read in onXNext to decide whether to relaunch once the
     * settings are written.
     */
    private boolean isRelaunchApp = false;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_system_setting);
    }

    @Override
    public void initData() {
        updateUI();
    }

    @Override
    public void bindListener() {
        binding.svSwipeZeroMethod.getSelectTextView().setOnClickListener(v -> {
            // 通用设置-抹零设置

            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "不抹零", MType.SwipeZero.Method.NONE)
                    .addMenuItem(null, "四舍五入", MType.SwipeZero.Method.ROUNDING)
                    .addMenuItem(null, "仅允许舍", MType.SwipeZero.Method.ONLY_SHE)
                    .addMenuItem(null, "仅允许入", MType.SwipeZero.Method.ONLY_ENTER)
                    .setOnMenuItemClickListener((popupMenu, item, position) -> {
                        popupMenu.dismiss();
                        binding.svSwipeZeroMethod.setText(item.getItemTitle());
                        // Stores the MType constant carried as item data; updateUI's switch must
                        // map these same constants back to the titles.
                        swipeZeroConfig.setSwipeZeroMethod((Integer) item.getData());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(v);
        });
        binding.svSwipeZeroPosition.getSelectTextView().setOnClickListener(v -> {
            // 归属于那部分 (抹角/抹分)

            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "抹角", 1)
                    .addMenuItem(null, "抹分", 2)
                    .setOnMenuItemClickListener((popupMenu, item, position) -> {
                        popupMenu.dismiss();
                        binding.svSwipeZeroPosition.setText(item.getItemTitle());
                        // The values 1 and 2 must match the cases updateUI uses to show the saved
                        // position.
                        swipeZeroConfig.setSwipeZeroPosition((Integer) item.getData());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(v);
        });
        binding.tvSelectVoicePrefix.setOnClickListener(v -> {
            // 选择收款成功语音播报：自定义语音前缀

            toSelectSettleVoiceFile();
        });
        binding.tvPaySuccessVoiceTest.setOnClickListener(v -> {
            // 收款成功语音测试

            VoiceSpeaker.get().newBuilder()
                    .prefix(new AudioItem(binding.tvVoicePrefix.getText().toString().trim(), AudioSourceType.PATH_URL))
                    .prefix(new AudioItem("voice/tts_success.mp3", AudioSourceType.ASSETS_FD)) // 配置播放"收款成功"语音
                    .numString("8.88")  // 支付金额语音
                    .suffix(new AudioItem("voice/tts_yuan.mp3", AudioSourceType.ASSETS_FD)) // 配置播放"元"语音
                    .buildAndSpeak(); // 合成与播放
        });
        binding.tvPayFailVoiceTest.setOnClickListener(v -> {
            // 支付失败语音测试

            mediaPlayer.addPlay(new AudioItem("settlevoice/pay_fail.mp3", AudioSourceType.ASSETS_FD));
        });
        binding.tvScanGoodsFailVoiceTest.setOnClickListener(v -> {
            // 未找到商品语音测试

            mediaPlayer.addPlay(new AudioItem("settlevoice/not_find_goods.mp3", AudioSourceType.ASSETS_FD));
        });
        // 电子秤设置

        binding.svScaleType.getSelectTextView().setOnClickListener(v -> {
            // 电子秤 - 品牌选择

            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "不使用称", MType.ScaleType.NONE)
                    .addMenuItem(null, "商米", MType.ScaleType.SUN_MI)
                    .setOnMenuItemClickListener((menu, item, position) -> {
                        menu.dismiss();
                        binding.svScaleType.setText(item.getItemTitle());
                        weighConfig.setScaleType((Integer) item.getData());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(v);
        });
        // 收银设置 - 模式设置

        binding.svCashierMode.getSelectTextView().setOnClickListener(v -> {
            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "触屏模式", RetailType.CashierMode.TOUCH)
                    .addMenuItem(null, "半触屏模式", RetailType.CashierMode.HALF_TOUCH)
                    .addMenuItem(null, "扫码模式", RetailType.CashierMode.SCAN)
                    .setOnMenuItemClickListener((menu, item, position) -> {
                        menu.dismiss();
                        binding.svCashierMode.setText(item.getItemTitle());
                        // A new cashier mode is only stored here; the save handler compares it
                        // with beforeUpdateCashierMode and then asks for a relaunch.
                        otherConfig.setCashierMode((Integer) item.getData());
                    })
                    .setTouchOutDismiss(true)
                    .showAtDirection(v, Direction.TOP, 0, 0);
        });
        // 保存设置

        binding.btnSave.setOnClickListener(view -> {
            // Example: the mode was loaded as TOUCH and the user picks SCAN, so this is true and
            // the confirm dialog appears. The dialog also appears when only the theme radio
            // differs from the current night mode.
            isRelaunchApp = beforeUpdateCashierMode != otherConfig.getCashierMode() || isChangedUIMode();
            if (isRelaunchApp){
                getUIView().showConfirmDialog("当前收银模式设置发生变动，将重启收银系统生效，确定要继续吗?", null, (dialog, v) -> {
                    dialog.dismiss();
                    onConfirmSave();
                });
                // Returning here means the save runs only from the dialog's confirm callback.
                return;
            }
            onConfirmSave();
        });
    }

    /**
     * 选择语音播报自定义语音文件
     */
    private void toSelectSettleVoiceFile(){
        // Limits the picker to audio, a maximum file size of 100 and at most 10 seconds; the file
        // is only referenced here and is imported on save.
        MediaSelector.create(this)
                .openSystemGallery(SelectMimeType.ofAudio())
                .setSelectMaxFileSize(100)
                .setSelectMaxDurationSecond(10)
                .isOriginalControl(false)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves the previous path in the field.
                        if (ObjectUtil.isEmpty(result)){
                            return;
                        }
                        // Only the first item's available path is used.
                        binding.tvVoicePrefix.setText(ObjectUtil.getListFirst(result).getAvailablePath());
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 确认保存
     */
    private void onConfirmSave() {
        // All writes run inside this callable in the order shown. importVoiceFile is awaited with
        // toSyncSubscribe, so the import finishes before its path is stored. If the callable
        // throws, the writes made before that point stay saved, the later ones are skipped, and
        // onXError reports the message.
        XObservable.create(() -> {
                    // 通用设置
                    SP.setSwipeZeroConfig(swipeZeroConfig);
                    // 语音播报设置 - 收款成功语音播报
                    File voicePrefixFile = null;
                    // The text is either a freshly picked path or the imported file path that
                    // updateUI restored; any non-empty value is passed to importVoiceFile.
                    String voicePrefixText = binding.tvVoicePrefix.getText().toString().trim();
                    if (!TextUtils.isEmpty(voicePrefixText)){
                        // An empty field leaves voicePrefixFile null, so saving with an empty
                        // field stores no prefix file.
                        voicePrefixFile = VoiceSpeaker.get().importVoiceFile(voicePrefixText).toSyncSubscribe(true);
                    }
                    settleVoiceConfig.setOpen(binding.sbSettleSuccessVoice.isChecked());
                    // 此处使用了同步语音文件导入
                    settleVoiceConfig.setVoicePrefixFile(voicePrefixFile != null ? voicePrefixFile.getAbsolutePath() : null);
                    // 语音播报设置 - 支付失败语音提示
                    settleVoiceConfig.setPayFailOpen(binding.sbSettleFailVoice.isChecked());
                    // 语音播报设置 - 未找到商品语音提示
                    settleVoiceConfig.setScanGoodsFailOpen(binding.sbScanGoodsFailVoice.isChecked());
                    // 语音播报设置保存
                    SP.setSettleVoiceConfig(settleVoiceConfig);
                    // 电子秤设置
                    SP.setWeighConfig(weighConfig);
                    // 展示设置 - 保存配置
                    otherConfig.setEnabledDarkUI(binding.rbUiModeDayNight.isChecked());
                    // The theme flag and the cashier mode go through RetailSetting inside
                    // otherConfig, not through SP like the other settings.
                    RetailSetting.get().setOtherConfig(otherConfig);
                    // 收银设置
                    // 商品属性配置
                    SP.setOpenGoodsAttr(binding.sbGoodsAttr.isChecked());
                    // 购物车是否优先扫码支付
                    SP.setShopCarScanPay(binding.sbShopCardScanPay.isChecked());
                    // The value only signals completion; onXNext does not read it.
                    return true;
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // Loading is shown on subscribe and dismissed in both onXNext and
                        // onXError.
                        getUIView().showLoading("保存中");
                    }

                    @Override
                    public void onXNext(@io.reactivex.rxjava3.annotations.NonNull Boolean aBoolean) {
                        // 回显文件地址
                        binding.tvVoicePrefix.setText(SP.getSettleVoiceConfig().getVoicePrefixFile());
                        getUIView().dismissLoading();
                        getUIView().showMsg("保存成功");
                        // toggleTheme is called after the relaunch call. It compares the radio
                        // with the current configuration, so it changes nothing when the theme was
                        // left as it was.
                        if (isRelaunchApp){
                            AppUtil.relaunchApp();
                        }
                        toggleTheme();
                    }

                    @Override
                    public void onXError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // On failure the edited fields stay in memory, so pressing save again
                        // retries with the same values.
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    /**
     * 更新UI展示
     */
    private void updateUI() {
        // 通用设置
        swipeZeroConfig = JsonConverter.toObject(CTX.get().getSwipeZeroConfig(), SwipeZeroConfig.class);
        // 播报设置
        settleVoiceConfig = JsonConverter.toObject(SP.getSettleVoiceConfig(), SettleVoiceDTO.class);
        // 电子秤设置
        weighConfig = JsonConverter.toObject(SP.getWeighConfig(), WeighConfig.class);

        // otherConfig comes from RetailSetting rather than SP, matching where onConfirmSave writes
        // it back.
        otherConfig = JsonConverter.toObject(RetailSetting.get().getOtherConfig(), OtherConfig.class);
        // 保存收银模式
        beforeUpdateCashierMode = otherConfig.getCashierMode();

        // The radio follows the stored flag, not the current configuration, so isChangedUIMode can
        // be true right after loading if the two disagree.
        if (otherConfig.isEnabledDarkUI()) {
            binding.rbUiModeDayNight.setChecked(true);
        } else {
            binding.rbUiModeLight.setChecked(true);
        }
        // 通用设置
        // 抹零设置
        switch (swipeZeroConfig.getSwipeZeroMethod()) {
            case MType.SwipeZero.Method.NONE:
                binding.svSwipeZeroMethod.setText("不抹零");
                break;
            case MType.SwipeZero.Method.ROUNDING:
                binding.svSwipeZeroMethod.setText("四舍五入");
                break;
            case MType.SwipeZero.Method.ONLY_SHE:
                binding.svSwipeZeroMethod.setText("仅允许舍");
                break;
            case MType.SwipeZero.Method.ONLY_ENTER:
                binding.svSwipeZeroMethod.setText("仅允许入");
                break;
        }
        // A position other than 1 or 2 likewise leaves the text unchanged.
        switch (swipeZeroConfig.getSwipeZeroPosition()) {
            case 1:
                binding.svSwipeZeroPosition.setText("抹角");
                break;
            case 2:
                binding.svSwipeZeroPosition.setText("抹分");
                break;
        }
        // 播报设置
        // 收款播报设置
        binding.sbSettleSuccessVoice.setChecked(settleVoiceConfig.isOpen());
        // A null stored path is shown as an empty field, which later makes onConfirmSave skip the
        // import.
        binding.tvVoicePrefix.setText(ObjectUtil.getOrDefault(settleVoiceConfig.getVoicePrefixFile(), ""));
        // The button label is set only here, from whether a stored path was loaded.
        binding.tvSelectVoicePrefix.setText(binding.tvVoicePrefix.length() == 0 ? "选择语音" : "更换语音");
        // 收款播报设置 - 支付失败语音提示
        binding.sbSettleFailVoice.setChecked(settleVoiceConfig.isPayFailOpen());
        // 收款播报设置 - 未找到商品语音提示
        binding.sbScanGoodsFailVoice.setChecked(settleVoiceConfig.isScanGoodsFailOpen());
        // 电子秤
        binding.svScaleType.setText(MType.ScaleType.name(weighConfig.getScaleType()));
        // 收银设置
        // 商品属性配置
        binding.sbGoodsAttr.setChecked(SP.isOpenGoodsAttr());
        // 购物车是否优先扫码支付
        binding.sbShopCardScanPay.setChecked(SP.isShopCarScanPay());
        // 收银设置 - 收银模式
        binding.svCashierMode.setText(RetailType.CashierMode.getName(otherConfig.getCashierMode()));
    }

    public void toggleTheme(){
        // Masking uiMode keeps only the night bits: UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED.
        int currentMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Returns early when the chosen radio already matches the current mode, so a save without
        // a theme change does not touch night mode.
        if (!isChangedUIMode()){
            return;
        }
        // The new mode is the opposite of the current one: YES becomes MODE_NIGHT_NO, while NO or
        // UNDEFINED becomes MODE_NIGHT_YES.
        if (currentMode == Configuration.UI_MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    private boolean isChangedUIMode(){
        int currentMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Example: the day/night radio is checked while the current mode is UI_MODE_NIGHT_NO, so
        // the first clause is true. With UI_MODE_NIGHT_UNDEFINED neither clause matches, so the
        // result is false.
        return (binding.rbUiModeDayNight.isChecked() && currentMode == Configuration.UI_MODE_NIGHT_NO) ||
                (binding.rbUiModeLight.isChecked() && currentMode == Configuration.UI_MODE_NIGHT_YES);
    }

    @Override
    public void onDestroy() {
        // The player is stopped before it is released, then nulled before the superclass teardown.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }
}
