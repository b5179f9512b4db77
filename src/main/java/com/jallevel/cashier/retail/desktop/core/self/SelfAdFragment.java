/*
 * Idle screen for self-checkout: it shows the app version and cash device number and plays adverts
 * from DualScreenEntity.getConfig(). A config with source 0 polls the local ad database every five
 * minutes; any other source shows a video or images from the config's path. When there are no ads,
 * three bundled default images are shown instead. Scanning a code, logging in as a member or
 * tapping the no-member button each play a voice prompt and navigate to SelfShopCartFragment.
 * updateAdContentUI runs on first load and on each "update_ad_data" event.
 */
package com.jallevel.cashier.retail.desktop.core.self;

import android.view.View;

import com.jallevel.cashier.biz.member.MemberLoginDialog;
import com.jallevel.cashier.data.cloud.model.DualScreenEntity;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.dto.ValidAdDTO;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.App;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.self.main.SelfShopCartFragment;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSelfAdBinding;
import com.bribenex.library.basic.basic.BasicNavigationFragment;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.LimitRequester;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelfAdFragment extends BasicNavigationFragment<FragmentSelfAdBinding> {
    /**
     * Last config passed to updateAdContentUI; onUserVisible reads it and does nothing while it is
     * null.
     */
    private DualScreenEntity config;
    /**
     * Handle for the five-minute cloud polling. It is set in onXSubscribe and disposed at every
     * updateAdContentUI call, so a config change stops the older poll before a new one starts.
     */
    private Disposable adCloudDisposable;
    /**
     * Built on the UI thread handler with 5 * 1000 ms. "update_ad_data" refreshes go through its
     * post instead of calling updateAdContentUI directly, and getConfig is read only when the
     * posted task runs.
     */
    private final LimitRequester limitRequester = new LimitRequester(UIThread.getHandler(), 5 * 1000);

    @Override
    protected void onReceiveMessageEvent(EventData event) {
        switch (event.getType()) {
            case "update_ad_data":
                limitRequester.post(() -> updateAdContentUI(DualScreenEntity.getConfig()));
                break;
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_self_ad);
    }

    @Override
    public void initData() {
        binding.tvVersion.setText(String.format("V%s", DeviceUtil.getAppVersionName()));
        binding.tvDevice.setText(String.format("POS No：%s", CTX.get().getCashDevNo()));
        updateAdContentUI(DualScreenEntity.getConfig());
    }

    @Override
    public void bindListener() {
        // Scanned codes open the cart directly. setAutoClearValue and setLimitFreqTime(1000)
        // configure the monitor on binding.etCode, and isShowToUser reports this fragment's
        // visibility to ScanCodeUtil.
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(1000)
                .setCallback(new ScanCodeUtil.Callback() {

                    @Override
                    public void onScanCodeSuccess(boolean isActili, String value) {
                        App.play("voice/please_scan_goods.mp3");
                        navigateTo(new SelfShopCartFragment(null, value));
                    }

                    @Override
                    public boolean isShowToUser() {
                        return isUserVisible();
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        return true;
                    }
                })
                .monitor(binding.etCode);

        binding.btnMemberLogin.setOnClickListener(v -> {
            FastClickCheck.check(v);
            App.play("voice/login_vip.mp3");
            // "0" is passed to startForResult as given. On login, the cart opens with the returned
            // member and an empty code, whereas a scan passes a null member and the scanned value.
            MemberLoginDialog.startForResult(getChildFragmentManager(), "0", (MemberEntity result) -> {
                App.play("voice/login_vip_success_add_goods.mp3");
                navigateTo(new SelfShopCartFragment(result, ""));
            });
        });

        binding.btnNoMember.setOnClickListener(v -> {
            FastClickCheck.check(v);
            App.play("voice/please_scan_goods.mp3");
            navigateTo(new SelfShopCartFragment(null, ""));
        });
    }

    /**
     * Pauses video or banner scrolling while the fragment is hidden and resumes it while shown,
     * choosing between them by config.isVideo(); nothing is touched before the first config
     * arrives.
     */
    @Override
    protected void onUserVisible(boolean isVisibleToUser) {
        if (config == null) {
            return;
        }
        if (isVisibleToUser) {
            if (config.isVideo()) {
                binding.videoPlayView.resume();
            } else {
                binding.bannerView.startScroll();
            }
        } else {
            if (config.isVideo()) {
                binding.videoPlayView.pause();
            } else {
                binding.bannerView.pauseScroll();
            }
        }
    }

    /**
     * Disposes the previous cloud poll first, even when the new config is null or local. A null
     * config hides contentAd and leaves the inner views as they were. Source 0 selects the cloud
     * path and any other value selects the local one.
     */
    private void updateAdContentUI(DualScreenEntity config) {
        this.config = config;
        if (adCloudDisposable != null) {
            adCloudDisposable.dispose();
        }

        if (config == null) {
            binding.contentAd.setVisibility(View.INVISIBLE);
            return;
        }
        binding.contentAd.setVisibility(View.VISIBLE);

        if (config.getSource() == 0) { // 云端
            updateAdContentUIByCloud();
        } else { // 本地
            updateAdContentUIByLocal();
        }
    }

    private void updateAdContentUIByCloud() {
        binding.videoPlayView.stopPlayback();
        binding.videoPlayView.setVisibility(View.GONE);
        binding.bannerView.setVisibility(View.VISIBLE);

        // interval(0, 5, MINUTES) ticks immediately and then every five minutes, so the banner is
        // filled at once and reloaded from the database after that.
        XObservable.create(Observable.interval(0, 5, TimeUnit.MINUTES))
                .bindLife(this)
                .toAsyncBackSubscribe(new XSubscribe<Long>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        adCloudDisposable = d;
                    }

                    @Override
                    public void onXNext(Long value) {
                        // The database query runs in onXNext, and the view updates are posted to
                        // the UI thread afterwards; an empty result is replaced with the three
                        // default images.
                        List<ValidAdDTO> validAdList = DB.get().adDao().findValidAdList(CTX.get().getMerId(), CTX.get().getStoreNo(), 5);
                        if (ObjectUtil.isEmpty(validAdList)) {
                            validAdList.addAll(getDefaultAdList());
                        }
                        UIThread.runOnUiThread(() -> {
                            binding.bannerView.setData(validAdList);
                            binding.bannerView.startScroll();
                            binding.tvEmpty.setVisibility(ObjectUtil.isEmpty(validAdList) ? View.VISIBLE : View.GONE);
                        });
                    }
                });
    }

    private void updateAdContentUIByLocal() {
        // tvEmpty shows only when the config has no path, for video and image configs alike.
        binding.tvEmpty.setVisibility(ObjectUtil.isEmpty(config.getPath()) ? View.VISIBLE : View.GONE);
        if (config.isVideo()) {
            binding.videoPlayView.setVisibility(View.VISIBLE);
            // Video mode hides the banner and stops its scrolling; with no path, the player is
            // made visible but gets no URL.
            if (ObjectUtil.isNotEmpty(config.getPath())) {
                binding.videoPlayView.setURL(config.getPath(), false);
            }
            binding.bannerView.pauseScroll();
            binding.bannerView.setVisibility(View.GONE);
        } else {
            binding.videoPlayView.setVisibility(View.GONE);
            // Playback is stopped only if it is running, and this happens before the image list is
            // built.
            if (binding.videoPlayView.isPlaying()) {
                binding.videoPlayView.stopPlayback();
            }
            binding.bannerView.setVisibility(View.VISIBLE);

            // Each configured path becomes one banner item, so two paths give two slides; with
            // none, the banner falls back to the three defaults.
            List<ValidAdDTO> adList = new ArrayList<>();
            if (ObjectUtil.isNotEmpty(config.getPath())) {
                for (String imgPath : config.getPath()) {
                    adList.add(new ValidAdDTO(imgPath));
                }
            }
            if (ObjectUtil.isEmpty(adList)) {
                adList.addAll(getDefaultAdList());
            }
            binding.bannerView.setData(adList);
            binding.bannerView.startScroll();
        }
    }

    /**
     * List.of returns an unmodifiable list, which is why callers copy it with addAll into their
     * own lists instead of using it directly.
     */
    private List<ValidAdDTO> getDefaultAdList() {
        return List.of(
                new ValidAdDTO(R.mipmap.img_default_ad_1),
                new ValidAdDTO(R.mipmap.img_default_ad_2),
                new ValidAdDTO(R.mipmap.img_default_ad_3)
        );
    }
}
