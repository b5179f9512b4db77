/*
 * Drives a customer-facing presentation on a second display with a goods list, member info, order
 * totals and an ad pane. The ad pane shows either cloud ads polled from the local database or
 * locally configured video or images. The config field is shared state: updateAdContentUI replaces
 * it, and isCanUpdateGoodsUI reads it to gate the goods, member and total updates. initData must
 * run first, because the goods-list update uses the adapter it creates. An "update_ad_data" event
 * reloads the ad pane from the stored config but does not redo the pane layout.
 */
package com.jallevel.cashier.biz.presentation.retail;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.PresentationSecScreenBinding;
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

/***
 * 第二个屏幕的显示组件
 */
public class SecScreenPresentation extends BasicBindingPresentation<PresentationSecScreenBinding> {

    /**
     * Built with the UI-thread handler and 5000; ad-refresh events are posted through it instead
     * of calling updateAdContentUI directly.
     */
    private final LimitRequester limitRequester = new LimitRequester(UIThread.getHandler(), 5000);
    private SecScreenGoodsAdapter adapter;
    /**
     * Last applied config, set by the constructor and by updateAdContentUI; updateScreenMode reads
     * its argument and does not store it here.
     */
    private DualScreenEntity config;
    /**
     * Handle of the running cloud-ad poll; disposed at the start of every updateAdContentUI so an
     * earlier poll stops before the source is chosen again.
     */
    private Disposable adCloudDisposable;

    public SecScreenPresentation(Context context, Display display, DualScreenEntity config) {
        super(context, display);
        this.config = config;
    }

    /***
     * 接收订阅消息回调
     * @param event 订阅消息
     */
    @Override
    protected void onReceiveMessageEvent(EventData event) {
        switch (event.getType()) {
            case "update_ad_data":
                // Fetches a fresh config through DualScreenEntity.getConfig() rather than reusing
                // the field, so the field is replaced with the newer one.
                limitRequester.post(() -> updateAdContentUI(DualScreenEntity.getConfig()));
                break;
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.presentation_sec_screen);
    }

    @Override
    public void initData() {
        //设置布局
        adapter = new SecScreenGoodsAdapter();
        // The adapter must be set before any updateGoodsListUI call, which reads
        // adapter.getData(); updateScreenMode below dereferences config without a null check, so a
        // non-null config is required here.
        binding.srvGoods.setAdapter(adapter);
        //隐藏会员的功能
        binding.memberView.binding.tvLoginOrExit.setVisibility(View.GONE);
        //更新客显屏的布局
        updateScreenMode(config);
        //显示视频或图片
        updateAdContentUI(config);
        //更新会员信息
        updateMemberUI(null);
        //更新金额
        updateTotalUI(null);
    }

    @Override
    public void bindListener() {
    }

    @Override
    public void onAttachedToWindow() {
        // Banner scrolling is resumed and paused only for non-video configs; video playback is not
        // touched on attach or detach.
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

    /***
     * 更新商品的视觉样式
     * @param config 本地双屏显示的配置
     */
    public void updateScreenMode(DualScreenEntity config) {
        //切换位置
        switch (config.getShowGravity()) {
            // contentRoot holds contentAd and contentGoods as its two children; gravity 0 moves
            // the ad to index 1 only if it sits at 0, and any gravity other than 0 or 1 leaves the
            // order as it is.
            case 0:
                //商品在左，广告在右
                int goodIndex = binding.contentRoot.indexOfChild(binding.contentAd);
                if (goodIndex == 0) {
                    binding.contentRoot.removeView(binding.contentAd);
                    binding.contentRoot.addView(binding.contentAd, 1);
                } else {
                    //已经是正确的位置
                }
                break;
            // Mirror of case 0: the ad is moved to index 0 only when it is at index 1.
            case 1:
                //商品在右，广告在左
                int adIndex = binding.contentRoot.indexOfChild(binding.contentAd);
                if (adIndex == 1) {
                    binding.contentRoot.removeView(binding.contentAd);
                    binding.contentRoot.addView(binding.contentAd, 0);
                } else {
                    //已经是正确的位置
                }
                break;
        }

        //切换广告位置比重
        float adWeight = 0.7f;
        float goodWeight = 0.3f;
        // showMode 1 gives all weight to goods and 2 all to the ad; any other mode picks the split
        // from viewWeight, e.g. viewWeight 3 gives ad 0.3 and goods 0.7, and unknown values fall
        // back to 0.7/0.3, so the pair always sums to 1.
        switch (config.getShowMode()) {
            case 1:
                adWeight = 0f;
                goodWeight = 1f;
                break;
            case 2:
                adWeight = 1f;
                goodWeight = 0f;
                break;
            default:
                switch (config.getViewWeight()) {
                    case 1:
                        adWeight = 0.6f;
                        goodWeight = 0.4f;
                        break;
                    case 2:
                        adWeight = 0.5f;
                        goodWeight = 0.5f;
                        break;
                    case 3:
                        adWeight = 0.3f;
                        goodWeight = 0.7f;
                        break;
                    case 4:
                        adWeight = 0.2f;
                        goodWeight = 0.8f;
                        break;
                    default:
                        adWeight = 0.7f;
                        goodWeight = 0.3f;
                        break;
                }
                break;
        }
        //切换横竖屏布局
        if (config.isLandscapeMode1()) {
            // Rotates both panes 90 degrees and stacks them vertically; height 0 with full width
            // lets the weights below divide the height instead of the width.
            binding.contentGoods.setRotation(90);
            binding.contentAd.setRotation(90);
            binding.contentRoot.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams goodsLayoutParams = binding.contentGoods.getLayoutParams();
            ViewGroup.LayoutParams adLayoutParams = binding.contentAd.getLayoutParams();
            goodsLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            adLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            goodsLayoutParams.height = 0;
            adLayoutParams.height = 0;
        }
        // Same vertical stacking without rotation; if both flags are set, the rotation from the
        // block above stays in place.
        if (config.isLandscapeMode()) {
            binding.contentRoot.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams goodsLayoutParams = binding.contentGoods.getLayoutParams();
            ViewGroup.LayoutParams adLayoutParams = binding.contentAd.getLayoutParams();
            goodsLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            adLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            goodsLayoutParams.height = 0;
            adLayoutParams.height = 0;
        }
        //布局约束切换
        LinearLayout.LayoutParams adLayoutParams = (LinearLayout.LayoutParams) binding.contentAd.getLayoutParams();
        adLayoutParams.weight = adWeight;
        binding.contentAd.setLayoutParams(adLayoutParams);
        LinearLayout.LayoutParams goodsLayoutParams = (LinearLayout.LayoutParams) binding.contentGoods.getLayoutParams();
        goodsLayoutParams.weight = goodWeight;
        binding.contentGoods.setLayoutParams(goodsLayoutParams);
    }

    /***
     * 更新商品轮播UI
     * @param list 展示的商品
     * @param data 订单汇总（用于显示金额和件数）
     */
    public void updateGoodsListUI(List<ShoppingGoods> list, OrderGoodsTotalResult data) {
        // Skipped while goods are not displayed, so the adapter keeps its old data until a later
        // call gets through.
        if (!isCanUpdateGoodsUI()) {
            return;
        }
        // Identity check: the same list object means its contents were changed in place, so every
        // row is refreshed; a different object is loaded as a replacement.
        if (list == adapter.getData()) {
            //数据内容发生了变化
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        } else {
            //列表已经发生了替换
            adapter.completeLoad(list, true);
        }
        // Scrolls back to the first item after every update.
        if (adapter.getItemCount() > 0) {
            binding.srvGoods.scrollToPosition(0);
        }
        updateTotalUI(data);
    }

    /***
     * 更新会员的显示
     * @param member 会员信息
     */
    public void updateMemberUI(MemberEntity member) {
        // Visibility is applied before the gate, so the view still hides or shows even when the
        // member data itself is not bound.
        binding.memberView.setVisibility(member == null ? View.GONE : View.VISIBLE);
        if (!isCanUpdateGoodsUI()) {
            return;
        }
        binding.memberView.applyMember(member);
    }

    /***
     * 更新订单的金额和件数
     * @param data 订单汇总信息
     */
    private void updateTotalUI(OrderGoodsTotalResult data) {
        if (!isCanUpdateGoodsUI()) {
            return;
        }
        // A null summary shows a count of "0" and a money text of "0.00"; the count is inserted
        // through %s.
        binding.tvNum.setText(String.format("共%s件商品", data != null ? data.getTotalCateNum() : "0"));
        binding.tvMoney.setText(data != null ? String.valueOf(data.getActualMoney()) : "0.00");
    }

    /***
     * 是否能更新商品的信息UI
     * @return true 当前布局正在展示
     */
    private boolean isCanUpdateGoodsUI() {
        // Goods UI is live only when the presentation is showing and the config is non-null and
        // open, with showMode 0 (split) or 1 (goods weight 1); mode 2 blocks all goods, member and
        // total updates.
        return isShowing() && config != null && config.isOpen() &&
                (config.getShowMode() == 0 || config.getShowMode() == 1);
    }

    /***
     * 更新广告的UI
     * @param config 双显配置
     */
    public void updateAdContentUI(DualScreenEntity config) {
        // Stored before the checks, so a null or closed config also turns isCanUpdateGoodsUI off.
        this.config = config;
        if (adCloudDisposable != null) {
            adCloudDisposable.dispose();
        }
        if (config == null || !config.isOpen()) {
            // INVISIBLE keeps the pane's space, so the weighted split is unchanged while ads are
            // off.
            binding.contentAd.setVisibility(View.INVISIBLE);
            binding.videoPlayView.stopPlayback();
            binding.bannerView.pauseScroll();
            return;
        } else {
            binding.contentAd.setVisibility(View.VISIBLE);
        }
        // Source 0 polls cloud ads; any other value uses the paths stored in the config.
        if (config.getSource() == 0) {
            updateAdContentUIByCloud();
        } else {
            updateAdContentUIByLocal();
        }
    }

    /***
     * 更新云端广告内容UI
     */
    private void updateAdContentUIByCloud() {
        binding.videoPlayView.stopPlayback();
        binding.videoPlayView.setVisibility(View.GONE);
        binding.bannerView.setVisibility(View.VISIBLE);
        // The interval ticks at once and then every 5 minutes, and bindLife ties the stream to
        // this presentation; onXSubscribe stores the handle so the next updateAdContentUI can
        // dispose it.
        XObservable.create(Observable.interval(0, 5, TimeUnit.MINUTES)).bindLife(this)
                .toAsyncBackSubscribe(new XSubscribe<Long>() {
                    @Override
                    public void onXSubscribe(Disposable s) {
                        adCloudDisposable = s;
                    }

                    @Override
                    public void onXNext(Long l) {
                        // The database query runs inside onXNext, and the view changes are posted
                        // back through UIThread.runOnUiThread.
                        List<ValidAdDTO> adList = DB.get().adDao()
                                .findValidAdList(CTX.get().getMerId(), CTX.get().getStoreNo(), 3);
                        UIThread.runOnUiThread(() -> {
                            binding.bannerView.setData(adList);
                            binding.bannerView.startScroll();
                            // The empty-state text is shown when the query returns no ads, and
                            // hidden otherwise.
                            binding.tvEmpty.setVisibility(ObjectUtil.isEmpty(adList) ? View.VISIBLE : View.GONE);
                        });
                    }
                });
    }

    /***
     * 更新本地客显内容UI
     */
    private void updateAdContentUIByLocal() {
        // The empty-state text depends only on whether the config has paths, in both video and
        // image mode.
        binding.tvEmpty.setVisibility(ObjectUtil.isEmpty(config.getPath()) ? View.VISIBLE : View.GONE);
        if (config.isVideo()) {
            binding.videoPlayView.setVisibility(View.VISIBLE);
            if (ObjectUtil.isNotEmpty(config.getPath())) {
                // With no path, visibility is still switched to video, but no URL is set.
                binding.videoPlayView.setURL(config.getPath(), false);
            }
            binding.bannerView.pauseScroll();
            binding.bannerView.setVisibility(View.GONE);
        } else {
            binding.videoPlayView.setVisibility(View.GONE);
            // Playback is stopped only if it is running.
            if (binding.videoPlayView.isPlaying()) {
                binding.videoPlayView.stopPlayback();
            }
            binding.bannerView.setVisibility(View.VISIBLE);
            // Each local path is wrapped as a ValidAdDTO, so the banner takes the same item type
            // in both modes.
            List<ValidAdDTO> adList = new ArrayList<>();
            if (ObjectUtil.isNotEmpty(config.getPath())) {
                for (String it : config.getPath()) {
                    adList.add(new ValidAdDTO(it));
                }
            }
            binding.bannerView.setData(adList);
            binding.bannerView.startScroll();
        }
    }
}
