/*
 * Runs the price-label printing screen. A left pane of four switchable fragments (goods, category,
 * manufacturer, order) feeds goods into the right-hand TagGoodsDetailAdapter through the
 * TagCallBack methods. The user then picks a printer, a template, a copy count and a weighing
 * mode, and prints the checked rows. Goods can also arrive as a JSON TagCodeDTO in the "data"
 * extra, which the presenter turns into goods at startup. The adapter is the shared state: its
 * list, select map and print counts drive the totals line, which a registered data observer
 * refreshes. All async work is tied to the activity's lifecycle through bindLife.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.jallevel.cashier.biz.devicelink.dialog.SelectDeviceLinkDialog;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.PriceLabelPrintBo;
import com.jallevel.cashier.biz.printer.bo.PriceLabelPrintBo.WeighingMode;
import com.jallevel.cashier.common.utils.SimpleAdapterDataChangeObserver;
import com.jallevel.cashier.data.cloud.model.LabelGoods;
import com.jallevel.cashier.data.cloud.model.LabelTemplate;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.goods.dialog.ManufacturerSelectDialog;
import com.jallevel.cashier.retail.desktop.core.tagprint.adapter.TagGoodsDetailAdapter;
import com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagBargainGoodsDialog;
import com.jallevel.cashier.retail.desktop.core.tagprint.dialog.TagTemplateDialog;
import com.jallevel.cashier.retail.desktop.core.tagprint.fragment.TagCategoryFragment;
import com.jallevel.cashier.retail.desktop.core.tagprint.fragment.TagGoodsFragment;
import com.jallevel.cashier.retail.desktop.core.tagprint.fragment.TagOrderFragment;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.dto.TagCodeDTO;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.jallevel.cashier.retail.desktop.core.tagprint.presenter.TagPrintPresenter;
import com.jallevel.cashier.retail.desktop.core.tagprint.util.LabelPrintSP;
import com.jallevel.cashier.retail.desktop.databinding.ActivityPrintTagBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TagPrintActivity extends BasicBindingActivity<ActivityPrintTagBinding> implements TagCallBack {

    /**
     * Opens the screen with an empty list; no "data" extra is set, so updateIntentGoods returns
     * early.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TagPrintActivity.class));
    }

    /**
     * Serialises the DTO to JSON under the "data" key; updateIntentGoods reads it back and asks
     * the presenter for the matching goods.
     */
    public static void start(Context context, TagCodeDTO dto) {
        Intent intent = new Intent(context, TagPrintActivity.class);
        intent.putExtra("data", JsonConverter.toJson(dto));
        context.startActivity(intent);
    }

    private TagPrintPresenter presenter;
    /**
     * Indexed by tab position in onCheckedChangeFragment, so its order must match the tab order.
     */
    private List<Fragment> fragmentList;
    /**
     * Index of the fragment currently shown; it starts at 0, the same index stepFragment passes to
     * FragmentUtil.add.
     */
    private int selectIndex;
    private TagGoodsDetailAdapter adapter;
    /**
     * Template used by printTag, set either by getDefaultTemplate at startup or by the
     * selectTemplate menu; while it is null, printing is refused.
     */
    private LabelTemplate selectTemplate;
    /**
     * Stays null until the user picks an entry in selectUnit, and is passed to PriceLabelPrintBo
     * as it is.
     */
    private WeighingMode weighingMode;
    /**
     * Set only by the selectPrinter dialog callback; printTag refuses to print while it is null.
     */
    private DeviceLink selectPrinter;
    /**
     * Fires on every adapter data change so the checkbox and totals text follow additions,
     * deletions and count changes; onDestroy unregisters it.
     */
    private final SimpleAdapterDataChangeObserver adapterDataObserver = new SimpleAdapterDataChangeObserver() {

        @Override
        public void onDataChanged() {
            updateTotalNumUi();
        }

    };

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_print_tag);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setTitle("价签打印");
        navigationbar.setLeftImageViewShow(true);
        // The presenter and adapter must exist before stepFragment, updateIntentGoods and
        // getDefaultTemplate run, because all three use them.
        presenter = new TagPrintPresenter();
        adapter = new TagGoodsDetailAdapter();
        binding.viewEnd.getRecyclerView().setAdapter(adapter);

        // 初始化左侧页面
        stepFragment();
        // 传递进来的商品
        updateIntentGoods();
        // 获取默认模板
        getDefaultTemplate();
    }

    @Override
    public void bindListener() {
        // Hands this activity to the layout binding as its event object.
        binding.setEvent(this);
        navigationbar.setLeftImageViewClickListener(view -> finish());

        // The tab position is used directly as an index into fragmentList, so tab order must be
        // goods, category, manufacturer, order, as added in stepFragment.
        binding.viewStartTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onCheckedChangeFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.bvSpecialOfferGoods.setOnClickListener(view -> {
            TagBargainGoodsDialog.start(getSupportFragmentManager(), this);
        });

        // Reads the checkbox state after the click has toggled it, then selects or clears every
        // row to match.
        binding.checkbox.setOnClickListener(view -> {
            // 选择全部
            adapter.selectAll(binding.checkbox.isChecked());
        });

        // From here on, every adapter change reruns updateTotalNumUi.
        adapter.registerAdapterDataObserver(adapterDataObserver);
        // Handles a single-row delete: the first dialog button only dismisses, and the second also
        // removes that entity from the adapter.
        adapter.setCallBack(entity -> {
            // 商品删除
            getUIView().showConfirmDialog(String.format("是否删除[%s]%s?", entity.getSpbm(), entity.getSpmc()),
                    (di, view1) -> {
                        di.dismiss();
                    }, (di, view1) -> {
                        di.dismiss();
                        adapter.deleteItem(entity);
                    });
        });
    }

    /**
     * Three of the fragments get this activity as their callback, so goods picked there reach
     * addItem or addItems. The manufacturer picker instead queries local goods by manufacturer
     * code after a confirmation and passes the result to onAddItemClick(List).
     */
    private void stepFragment() {
        fragmentList = new ArrayList<>();
        TagCategoryFragment categoryFragment = TagCategoryFragment.init(this);
        TagGoodsFragment goodsFragment = TagGoodsFragment.init(this);
        TagOrderFragment orderFragment = TagOrderFragment.init(this);
        ManufacturerSelectDialog manufacturerFragment = ManufacturerSelectDialog.init(manufacturer -> {
            // 添加整个厂商下的商品
            getUIView().showConfirmDialog(String.format("确定要将 [%s] 厂商下的全部商品添加到列表中吗?", manufacturer.getCsmc()), null, (di, view1) -> {
                di.dismiss();
                // Filters only by the manufacturer code; the other three query arguments are null.
                presenter.getLocalGoodsList(null, null, manufacturer.getCsbm(), null).bindLife(this)
                        .toAsyncSubscribe(new XSubscribe<List<TagLocalGoodsEntity>>() {
                            @Override
                            public void onXNext(List<TagLocalGoodsEntity> entities) {
                                onAddItemClick(entities);
                            }

                            @Override
                            public void onXError(Throwable e) {
                                // A failed query shows its message and adds nothing.
                                getUIView().showErrorMsg(e.getMessage());
                            }
                        });
            });
        });
        // Add order fixes the tab indices: 0 goods, 1 category, 2 manufacturer, 3 order.
        fragmentList.add(goodsFragment);
        fragmentList.add(categoryFragment);
        fragmentList.add(manufacturerFragment);
        fragmentList.add(orderFragment);
        FragmentUtil.add(getSupportFragmentManager(), fragmentList, R.id.view_start_bottom, 0, true);
    }

    /**
     * Opens the device-link picker with the type argument 4, then stores the chosen printer and
     * shows its name.
     */
    public void selectPrinter(View view){
        FastClickCheck.check(view);
        SelectDeviceLinkDialog.start(getSupportFragmentManager(), 4, printer -> {
            this.selectPrinter = printer;
            binding.tvSelectPrinter.setText(printer.getName());
        });
    }

    /**
     * Fetches templates afresh on each click. onXNext fills the menu, and onEnd attaches the click
     * handler and shows it once the list has been delivered.
     */
    public void selectTemplate(View v){
        FastClickCheck.check(v);
        BasicPopupMenu basicPopupMenu = new BasicPopupMenu(getContext());
        presenter.getTagList()
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<LabelTemplate>>() {
                    @Override
                    public void onXNext(List<LabelTemplate> list) {
                        for (LabelTemplate labelTemplate : list) {
                            basicPopupMenu.addMenuItem(null, labelTemplate.getTempName(), labelTemplate);
                        }
                    }

                    @Override
                    public void onEnd() {
                        basicPopupMenu.setOnMenuItemClickListener((popupWindow, item, position) -> {
                            popupWindow.dismiss();
                            // Each menu item's data is the LabelTemplate itself, so no lookup is
                            // needed.
                            selectTemplate = (LabelTemplate) item.getData();
                            binding.tvSelectModel.setText(item.getItemTitle());
                        });
                        basicPopupMenu.setTouchOutDismiss(true);
                        basicPopupMenu.showAsDropDown(v);
                    }
                });

    }

    /**
     * Picks the template to preselect. A saved id from LabelPrintSP wins; if none is saved, the
     * first template flagged isDefault is used. Example: no saved id and templates [A, B(default),
     * C(default)] gives B. A saved id that matches no template leaves selectTemplate null until
     * the user picks one.
     */
    private void getDefaultTemplate(){
        presenter.getTagList()
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<LabelTemplate>>() {

                    @Override
                    public void onXNext(List<LabelTemplate> list) {
                        String defTemplateId = LabelPrintSP.getTagDefaultTemplate();
                        for (LabelTemplate labelTemplate : list) {
                            if (StringUtil.isEmpty(defTemplateId)){
                                if (labelTemplate.isDefault()){
                                    selectTemplate = labelTemplate;
                                    binding.tvSelectModel.setText(labelTemplate.getTempName());
                                    break;
                                }
                            }
                            else {
                                if (StringUtil.equals(defTemplateId, labelTemplate.getId())){
                                    selectTemplate = labelTemplate;
                                    binding.tvSelectModel.setText(labelTemplate.getTempName());
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Offers copy counts 1 to 10 and passes the chosen number to adapter.updateNum, then redraws
     * the list once that update emits.
     */
    public void selectNum(View view){
        FastClickCheck.check(view);
        new BasicPopupMenu(getContext())
                .addMenuItem(null, "1份", 1)
                .addMenuItem(null, "2份", 2)
                .addMenuItem(null, "3份", 3)
                .addMenuItem(null, "4份", 4)
                .addMenuItem(null, "5份", 5)
                .addMenuItem(null, "6份", 6)
                .addMenuItem(null, "7份", 7)
                .addMenuItem(null, "8份", 8)
                .addMenuItem(null, "9份", 9)
                .addMenuItem(null, "10份", 10)
                .setOnMenuItemClickListener((popupWindow, item, position) -> {
                    popupWindow.dismiss();
                    // The label changes at once, before the async count update finishes.
                    binding.tvSelectNum.setText(item.getItemTitle());
                    adapter.updateNum((Integer) item.getData())
                            .bindLife(this)
                            .toAsyncSubscribe(new XSubscribe<Boolean>() {
                                @Override
                                public void onXNext(Boolean aBoolean) {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                })
                .setTouchOutDismiss(true)
                .showAsDropDown(view);
    }

    /**
     * Each menu item carries its WeighingMode, and the chosen mode is later copied into the print
     * request.
     */
    public void selectUnit(View view){
        FastClickCheck.check(view);
        new BasicPopupMenu(getContext())
                .addMenuItem(null, "取消选择", WeighingMode.NONE)
                .addMenuItem(null, "市斤价", WeighingMode.ONE_CATTY)
                .addMenuItem(null, "半斤价", WeighingMode.HALF_CATTY)
                .addMenuItem(null, "50g价", WeighingMode.FIFTY_GRAMS)
                .setOnMenuItemClickListener((popupWindow, item, position) -> {
                    popupWindow.dismiss();
                    // Stored even for NONE, so a later print passes NONE rather than null.
                    weighingMode = (WeighingMode) item.getData();
                    // NONE clears the label so the field looks the same as when nothing was ever
                    // chosen.
                    if (ObjectUtil.eq(WeighingMode.NONE, item.getData())){
                        binding.tvSelectUnit.setText(null);
                        return;
                    }
                    binding.tvSelectUnit.setText(item.getItemTitle());
                })
                .setTouchOutDismiss(true)
                .showAsDropDown(view);
    }

    /**
     * After confirmation, removes the checked rows through adapter.selectDel. It subscribes with
     * toSyncSubscribe, unlike the other adapter calls here, and shows a loading indicator that
     * onEnd clears.
     */
    public void selectDel(View view){
        FastClickCheck.check(view);
        getUIView().showConfirmDialog("是否删除所有选中的商品?", (di, view1) -> {
            di.dismiss();
        }, (di, view1) -> {
            di.dismiss();
            adapter.selectDel()
                    .bindLife(this)
                    .toSyncSubscribe(new XSubscribe<Boolean>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading("删除中...");
                        }

                        @Override
                        public void onXNext(Boolean aBoolean) {
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onEnd() {
                            getUIView().dismissLoading();
                        }
                    });
        });
    }

    /**
     * Opens the template settings dialog; selectTemplate is not changed here.
     */
    public void setTemplate(View view){
        FastClickCheck.check(view);
        TagTemplateDialog.start(getSupportFragmentManager());
    }

    /**
     * Checks run in a fixed order (printer, then template, then at least one checked row), and
     * only the first missing one is reported.
     */
    public void printTag(View view){
        FastClickCheck.check(view);
        if (selectPrinter == null){
            getUIView().showWarningMsg("请选择打印机");
            return;
        }
        if (selectTemplate == null){
            getUIView().showWarningMsg("请选择打印模板");
            return;
        }
        if (adapter.getSelectList().isEmpty()){
            getUIView().showWarningMsg("请勾选打印商品");
            return;
        }
        // Converts the checked rows to LabelGoods through a JSON round trip, so only fields whose
        // JSON names match carry over.
        List<LabelGoods> objectList = JsonConverter.toObjectList(adapter.getSelectList(), LabelGoods.class);
        PriceLabelPrintBo bo = new PriceLabelPrintBo();
        bo.setLink(selectPrinter);
        bo.setGoodsList(objectList);
        bo.setTemplate(selectTemplate);
        // Null here if the user never opened selectUnit.
        bo.setWeighingMode(weighingMode);
        PrintHelper.get()
                .printGoodsPriceLabel(bo)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("发起打印中");
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {
                        // Any emitted value counts as success; the Boolean itself is not
                        // inspected.
                        getUIView().dismissLoading("操作成功", true);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Failure clears the loading indicator first, then shows the error text in
                        // a dialog.
                        getUIView().dismissLoading();
                        getUIView().showMsgDialog(e.getMessage());
                    }
                });
    }

    /**
     * Single entries go through addItem's duplicate check.
     */
    @Override
    public void onAddItemClick(TagLocalGoodsEntity tagItems) {
        addItem(tagItems);
    }

    /**
     * Batches go through addItems, which relies on adapter.addItem to return the rows to store.
     */
    @Override
    public void onAddItemClick(List<TagLocalGoodsEntity> tagItems) {
        addItems(tagItems);
    }

    /**
     * Returns early when the extra is missing or empty; otherwise loads the goods for the DTO and
     * adds them as one batch.
     */
    private void updateIntentGoods(){
        String json = getIntent().getStringExtra("data");
        if (StringUtil.isEmpty(json)){
            return;
        }
        TagCodeDTO tagCodeDTO = JsonConverter.toObject(json, TagCodeDTO.class);
        presenter.getGoodsList(tagCodeDTO)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<TagLocalGoodsEntity>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("查询中...");
                    }

                    @Override
                    public void onXNext(List<TagLocalGoodsEntity> list) {
                        // The qualified call makes clear that the activity's method is meant, not
                        // something on the subscriber.
                        TagPrintActivity.this.onAddItemClick(list);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showMsgDialog(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        getUIView().dismissLoading();
                    }
                });
    }

    /**
     * Ticks the checkbox whenever at least one row is selected, not only when all are. The total
     * copy count comes from allPrintNum asynchronously, and the row and selected counts are read
     * when it arrives. Example: 5 rows, 2 selected and a total of "4" gives "商品总数 5，已选数量 2，打印份数
     * 4".
     */
    private void updateTotalNumUi(){
        binding.checkbox.setChecked(adapter.getSelectMap().size() != 0);
        adapter.allPrintNum()
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<String>() {
                    @Override
                    public void onXNext(String s) {
                        SpanUtil.with(binding.tvTotalNum)
                                .append("商品总数 ")
                                .append(String.valueOf(adapter.getData().size())).setFontSize(20).setForegroundColor(AppContext.getColor(R.color.blue))
                                .append("，已选数量 ")
                                .append(String.valueOf(adapter.getSelectMap().size())).setFontSize(20).setForegroundColor(AppContext.getColor(R.color.blue))
                                .append("，打印份数 ")
                                .append(s).setFontSize(20).setForegroundColor(AppContext.getColor(R.color.blue))
                                .create();
                    }
                });
    }

    /**
     * Hides the fragment at the old selectIndex and shows the one at the new position in one
     * transaction. selectIndex must be updated between the two steps so the next switch hides the
     * right fragment.
     */
    private void onCheckedChangeFragment(int checkedId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏上次选择的Fragment
        if (fragmentList != null) {
            fragmentTransaction.hide(fragmentList.get(selectIndex));
        }
        selectIndex = checkedId;
        if (fragmentList != null) {
            // 显示本次选择的Fragment
            fragmentTransaction.show(fragmentList.get(checkedId));
        }
        // 提交
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * isAdd's result means "already listed": true shows a message and skips the entry, and false
     * stores it with putMap.
     */
    private void addItem(TagLocalGoodsEntity items) {
        adapter.isAdd(items)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("商品添加中...");
                    }

                    @Override
                    public void onXNext(Boolean already) {
                        if(already){
                            getUIView().showMsgDialog("本次添加的商品已存在列表中，不能重复添加商品");
                            return;
                        }
                        adapter.putMap(items);
                    }

                    @Override
                    public void onEnd() {
                        getUIView().dismissLoading();
                    }
                });
    }

    /**
     * adapter.addItem decides which of the given rows to store, and putMap stores them; an error
     * shows its message in a dialog.
     */
    private void addItems(List<TagLocalGoodsEntity> items) {
        adapter.addItem(items)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<TagLocalGoodsEntity>>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("商品添加中...");
                    }

                    @Override
                    public void onXNext(List<TagLocalGoodsEntity> printItems) {
                        adapter.putMap(printItems);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showMsgDialog(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        getUIView().dismissLoading();
                    }
                });
    }

    /**
     * Removes the observer registered in bindListener; the null check covers the case where the
     * activity is destroyed before initData created the adapter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

}
