/*
 * A second-screen presentation for the catering app type that shows the current goods list, totals
 * and member next to an advertisement area. initData attaches the goods adapter, applies the
 * layout and ad settings from the config, and resets member and totals to empty. updateScreenMode
 * orders the goods and ad panes and splits the window width between them. updateAdContentUI stores
 * the config and fills the ad area either by polling the local ad table or from configured paths,
 * as video or image carousel. Goods, member and total updates apply only while the screen is
 * showing and the config is open with a mode that includes goods.
 */
package com.jallevel.cashier.biz.presentation.catering;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ActivitySecScreenBinding;
import com.jallevel.cashier.biz.databinding.ViewMemberInfoBinding;
import com.jallevel.cashier.biz.presentation.SecScreenGoodsAdapter;
import com.jallevel.cashier.data.cloud.model.DualScreenEntity;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.dto.ValidAdDTO;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingPresentation;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.LimitRequester;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 副屏
 */
public class SecCateringPresentation extends BasicBindingPresentation<ActivitySecScreenBinding> {

    /**
     * Runs update_ad_data reloads on the UI-thread handler with a 5000 setting instead of
     * reloading directly for each event.
     */
    private final LimitRequester limitRequester = new LimitRequester(UIThread.getHandler(), 5000);
    private SecScreenGoodsAdapter adapter;

    /**
     * 设置
     */
    private DualScreenEntity config;
    /**
     * Subscription of the running cloud-ad poll, kept so each updateAdContentUI call can stop the
     * previous poll before starting another.
     */
    private Disposable adCloudDisposable;

    public SecCateringPresentation(Context host, Display display, DualScreenEntity config) {
        super(host, display);
        this.config = config;
    }

    @Override
    protected void onReceiveMessageEvent(EventData eventEntity) {
        switch (eventEntity.getType()) {
            case "update_ad_data": {
                // Reloads from DualScreenEntity.getConfig() rather than the stored field, so the
                // latest saved settings are used.
                limitRequester.post(() -> updateAdContentUI(DualScreenEntity.getConfig()));
                break;
            }
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_sec_screen);
    }

    @Override
    public void initData() {
        adapter = new SecScreenGoodsAdapter();
        binding.srvGoods.setAdapter(adapter);
        ((ViewMemberInfoBinding) binding.memberView.binding).tvLoginOrExit.setVisibility(View.GONE);
        //详细配置
        updateScreenMode(config);
        // Layout is applied before the ad content; updateAdContentUI also replaces the stored
        // config.
        updateAdContentUI(config);
        //默认
        updateMemberUI(null);
        // A null member hides the member view and a null total shows zero count and 0.00.
        updateTotalUI(null);
    }

    @Override
    public void bindListener() {

    }

    @Override
    public void onAttachedToWindow() {
        // In video mode the banner is hidden, so scrolling is started and paused only for the
        // image carousel.
        if (config != null && !config.isVideo()) {
            binding.bannerView.startScroll();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (config != null && !config.isVideo()) {
            binding.bannerView.pauseScroll();
        }
        super.onDetachedFromWindow();
    }

    //--------------------------------------------界面样式设置--------------------------------------------

    public void updateScreenMode(DualScreenEntity config) {
        // API 30+ reads the current window bounds; older versions use the default display width.
        int screenWidth = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getWindow().getWindowManager().getCurrentWindowMetrics().getBounds().width()
                : getWindow().getWindowManager().getDefaultDisplay().getWidth();

        //广告和商品的上下左右布局
        switch (config.getShowGravity()) {
            // Gravity 0 puts the goods pane first and 1 puts it second; other values leave the
            // current order.
            case 0: {
                if (binding.contentRoot.indexOfChild(binding.contentGoods) == 1) {
                    binding.contentRoot.removeView(binding.contentGoods);
                    binding.contentRoot.addView(binding.contentGoods, 0);
                }
                break;
            }
            case 1: {
                if (binding.contentRoot.indexOfChild(binding.contentGoods) == 0) {
                    binding.contentRoot.removeView(binding.contentGoods);
                    binding.contentRoot.addView(binding.contentGoods, 1);
                }
                break;
            }
        }

        //显示模式
        float adWeight, goodsWeight;
        // Mode 1 shows goods only and mode 2 ads only; other modes split by viewWeight, e.g.
        // viewWeight 2 on a 1280-pixel window gives 640 pixels to each pane.
        switch (config.getShowMode()) {
            case 1: {
                adWeight = 0.0f;
                goodsWeight = 1.0f;
                break;
            }
            case 2: {
                adWeight = 1.0f;
                goodsWeight = 0.0f;
                break;
            }
            default: {
                switch (config.getViewWeight()) {
                    case 1: {
                        adWeight = 0.6f;
                        goodsWeight = 0.4f;
                        break;
                    }
                    case 2: {
                        adWeight = 0.5f;
                        goodsWeight = 0.5f;
                        break;
                    }
                    case 3: {
                        adWeight = 0.3f;
                        goodsWeight = 0.7f;
                        break;
                    }
                    case 4: {
                        adWeight = 0.2f;
                        goodsWeight = 0.8f;
                        break;
                    }
                    default: {
                        adWeight = 0.7f;
                        goodsWeight = 0.3f;
                        break;
                    }
                }
                break;
            }
        }

        LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) binding.contentAd.getLayoutParams();
        // Weights are turned into fixed pixel widths here rather than layout weights.
        adParams.width = (int) (screenWidth * adWeight);
        binding.contentAd.setLayoutParams(adParams);

        LinearLayout.LayoutParams goodsParams = (LinearLayout.LayoutParams) binding.contentGoods.getLayoutParams();
        goodsParams.width = (int) (screenWidth * goodsWeight);
        binding.contentGoods.setLayoutParams(goodsParams);
    }

    public void updateGoodsListUI(List<ShoppingGoods> goodsList, OrderGoodsTotalResult totalResult) {
        if (!isCanUpdateGoodsUI()) {
            return;
        }
        // The same list instance means the adapter already holds the changed data, so only a
        // redraw is requested; a new list replaces the adapter data.
        if (goodsList == adapter.getData()) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        } else {
            adapter.completeLoad(goodsList, true);
        }
        // Scrolls back to the first row after every update when the list is not empty.
        if (adapter.getItemCount() > 0) {
            binding.srvGoods.scrollToPosition(0);
        }
        updateTotalUI(totalResult);
    }

    public void updateMemberUI(MemberEntity member) {
        //会员
        binding.memberView.setVisibility(member == null ? View.GONE : View.VISIBLE);
        // Visibility is set before this check, so a null member still hides the view when goods
        // updates are blocked.
        if (!isCanUpdateGoodsUI()) {
            return;
        }
        binding.memberView.applyMember(member);
    }

    private void updateTotalUI(OrderGoodsTotalResult totalResult) {
        if (!isCanUpdateGoodsUI()) {
            return;
        }
        // A null total shows a count of "0" and an amount of "0.00".
        binding.tvNum.setText(String.format("共%s件商品", totalResult != null ? totalResult.getTotalCateNum() : "0"));
        binding.tvMoney.setText(totalResult != null ? String.valueOf(totalResult.getActualMoney()) : "0.00");
    }

    private boolean isCanUpdateGoodsUI() {
        // Mode 2 is ad-only, so goods, member details and totals are not updated in that mode.
        return isShowing()
                && config != null
                && config.isOpen()
                && (config.getShowMode() == 0 || config.getShowMode() == 1);
    }

    //--------------------------------------------广告--------------------------------------------

    /**
     * 设置广告
     */
    public void updateAdContentUI(DualScreenEntity config) {
        // Stored first so the attach, detach and goods-update checks follow the new config even
        // when ads are switched off.
        this.config = config;

        // Stops any earlier cloud poll before either branch, so only one poll runs at a time.
        if (adCloudDisposable != null) {
            adCloudDisposable.dispose();
        }

        if (config == null || !config.isOpen()) {
            // INVISIBLE keeps the ad pane's width in the layout while hiding its content.
            binding.contentAd.setVisibility(View.INVISIBLE);
            binding.videoPlayView.stopPlayback();
            binding.bannerView.pauseScroll();
            return;
        }

        binding.contentAd.setVisibility(View.VISIBLE);
        // Source 0 loads ads from the local ad table; any other value uses the configured paths.
        if (config.getSource() == 0) {
            updateAdContentUIByCloud();
        } else {
            updateAdContentUIByLocal();
        }
    }

    private void updateAdContentUIByCloud() {
        //隐藏视频
        binding.videoPlayView.stopPlayback();
        binding.videoPlayView.setVisibility(View.GONE);

        //显示轮播
        binding.bannerView.setVisibility(View.VISIBLE);

        //1. 加载云端有效广告
        XObservable.create(Observable.interval(0, 5, TimeUnit.MINUTES)).bindLife(this).toAsyncBackSubscribe(new XSubscribe<Long>() {
            @Override
            public void onXSubscribe(Disposable d) {
                adCloudDisposable = d;
            }

            @Override
            public void onXNext(Long data) {
                //获取本地广告
                List<ValidAdDTO> list = DB.get().adDao().findValidAdList(CTX.get().getMerId(), CTX.get().getStoreNo(), 3);
                // Results are posted back to the UI thread because the views may only be changed
                // there.
                UIThread.runOnUiThread(() -> {
                    binding.bannerView.setData(list);
                    binding.bannerView.startScroll();
                    // The empty message appears when the query returns no ads.
                    binding.tvEmpty.setVisibility(ObjectUtil.isEmpty(list) ? View.VISIBLE : View.GONE);
                });//刷新UI
            }
        });
    }

    private void updateAdContentUIByLocal() {
        //配置
        binding.tvEmpty.setVisibility(ObjectUtil.isEmpty(config.getPath()) ? View.VISIBLE : View.GONE);
        if (config.isVideo()) {
            //播放视频
            binding.videoPlayView.setVisibility(View.VISIBLE);
            // With no path, the video view is shown but no URL is set.
            if (ObjectUtil.isNotEmpty(config.getPath())) {
                binding.videoPlayView.setURL(config.getPath(), false);
            }
            //隐藏轮播
            binding.bannerView.pauseScroll();
            binding.bannerView.setVisibility(View.GONE);
        } else {
            binding.videoPlayView.setVisibility(View.GONE);
            if (binding.videoPlayView.isPlaying()) {
                binding.videoPlayView.stopPlayback();
            }

            //显示轮播
            binding.bannerView.setVisibility(View.VISIBLE);
            List<ValidAdDTO> adList = new ArrayList<>();
            // Each configured path becomes one carousel item; an empty path list gives an empty
            // carousel.
            if (ObjectUtil.isNotEmpty(config.getPath())) {
                for (String path : config.getPath()) {
                    adList.add(new ValidAdDTO(path));
                }
            }
            binding.bannerView.setData(adList);
            binding.bannerView.startScroll();
        }
    }
}
