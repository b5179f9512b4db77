/*
 * Runs a form that creates a new product or edits an existing one, depending on whether a Goods
 * extra was passed in. initData picks the mode and calls loadPreData; its result goes to updateUI,
 * which fills the form, sets the default manufacturer and category, and locks the fields that may
 * not change. The listeners in bindListener keep the selection fields (category, manufacturer,
 * goods type, price method, child product) in step with the widgets. Barcode checks and saving go
 * through the shared presenter. When the server reports the product already exists, both paths can
 * publish it to the store, and a successful save or publish returns RESULT_OK to the caller.
 */
package com.jallevel.cashier.retail.desktop.core.goods;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.goods.cloud.GoodsManagePresenter;
import com.jallevel.cashier.retail.desktop.core.goods.cloud.model.AddOrUpdateGoodsReq;
import com.jallevel.cashier.retail.desktop.core.goods.cloud.model.GoodsUpdatePreData;
import com.jallevel.cashier.retail.desktop.core.goods.dialog.GoodsCateSelectDialog;
import com.jallevel.cashier.retail.desktop.core.goods.dialog.GoodsSelectDialog;
import com.jallevel.cashier.retail.desktop.core.goods.dialog.ManufacturerSelectDialog;
import com.jallevel.cashier.retail.desktop.databinding.ActivityGoodsAddOrUpdateBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.simple.SimpleTextWatcher;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * <p>
 * 新增/编辑 商品
 */
public class GoodsAddOrUpdateActivity extends BasicBindingActivity<ActivityGoodsAddOrUpdateBinding> {
    /**
     * One presenter per screen serves every server call here, and each call is tied to this
     * activity's lifecycle through bindLife(this).
     */
    private final GoodsManagePresenter presenter = new GoodsManagePresenter();

    /**
     * Opens the form with request code 1. A null goods opens it in add mode and a non-null one in
     * edit mode. The caller gets RESULT_OK only after a save or publish succeeds.
     */
    public static void start(Activity context, Goods goods) {
        Intent intent = new Intent(context, GoodsAddOrUpdateActivity.class);
        intent.putExtra("goods", goods);
        context.startActivityForResult(intent, 1);
    }

    /**
     * 添加或更新商品实体
     */
    private Goods goods;
    /**
     * 选中的商品分类
     */
    private GoodsCate selectedGoodsCate;
    /**
     * 选中的供应商
     */
    private Manufacturer selectedManufacturer;
    /**
     * 选中的组合商品编码
     */
    private String selectedComGoodsCode;
    /**
     * 选中的商品售价计算方式
     */
    private String selectedPriceMethod = "2";
    /**
     * 选中的商品类型
     */
    private String selectedGoodsType = "1";

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_goods_add_or_update);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitleTextViewShow(true);
        // Sets the mode for the whole screen: a null result means add. The same null check picks
        // the title here, the branch in updateUI, and the product code sent by validateBarcode and
        // getGoodsInfo.
        goods = ObjectUtil.toT(getIntent().getSerializableExtra("goods"));
        navigationbar.setTitle(goods != null ? "修改商品" : "添加商品");
        // The decimal limits match the scales used elsewhere for the same fields: 3 for etKl, 4
        // for etHsjj and 2 for both prices, in updateUI and in getGoodsInfo.
        binding.etKl.setFilters(new InputFilter[]{new DecimalInputFilter(10, 3)});
        binding.etHsjj.setFilters(new InputFilter[]{new DecimalInputFilter(10, 4)});
        binding.etLsj.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2)});
        binding.etHyj.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2)});
        // 查询商品更新所需信息
        loadPreData();
    }

    @Override
    public void bindListener() {
        // 默认焦点
        binding.etBarcode.requestFocus();
        // 绑定扫码工具
        ScanCodeUtil.create()
                .setClickShowKeyboard(true)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Validation runs only when focus leaves a non-empty barcode field. In
                        // edit mode it is skipped while the text still equals the stored barcode,
                        // so an unchanged product is not checked against itself. For example,
                        // stored "A1" left as "A1" sends no request, while changing it to "A2"
                        // does.
                        if (!hasFocus && binding.etBarcode.length() > 0) {
                            String barcode = binding.etBarcode.getText().toString().trim();
                            if (goods == null || !StringUtil.equalsValue(goods.getTm(), barcode)) {
                                validateBarcode(barcode);
                            }
                        }
                    }

                    @Override
                    public void onScanCodeSuccess(boolean autoCommit, String barcode) {
                    }
                }).monitor(binding.etBarcode);

        // 零售价变动同步更新会员价
        binding.etLsj.setTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the retail price copies it into the member price, overwriting any
                // member price typed earlier. In updateUI's edit branch the member price is set
                // right after the retail price, so the stored member price replaces the copied
                // one. Swapping those two assignments would lose it.
                binding.etHyj.setText(s);
            }
        });

        // 生成条码
        binding.btnGenBarcode.setOnClickListener(v -> {
            // Focus moves into the barcode field first so that the generated code, once written
            // there, is checked by onFocusChange when the user leaves the field.
            FastClickCheck.check(v);
            binding.etBarcode.requestFocus();
            generateBarcode();
        });

        // 选择供应商
        binding.selectBtnManufacturer.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // A manufacturer choice also sets the business method shown and whether etKl is
            // editable. getGoodsInfo later sends both the manufacturer code and its jyfs from this
            // same selection.
            ManufacturerSelectDialog.start(getSupportFragmentManager(), selectedManufacturer -> {
                this.selectedManufacturer = selectedManufacturer;
                binding.selectBtnManufacturer.setText(selectedManufacturer.getCsmc());
                onBusinessMethodChanged(selectedManufacturer.getJyfs());
            });
        });

        // 选择商品分类
        binding.selectBtnCate.setOnClickListener(v -> {
            FastClickCheck.check(v);
            GoodsCateSelectDialog.start(getSupportFragmentManager(), true, false,
                    selectedGoodsCate -> {
                        // Stored so getGoodsInfo can send its lbbm. The button text shows its
                        // lbmc.
                        this.selectedGoodsCate = selectedGoodsCate;
                        binding.selectBtnCate.setText(selectedGoodsCate.getLbmc());
                    });
        });

        // 选择商品类型
        binding.selectBtnGoodsType.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Each item carries its MType.GoodsType code as data, and that code is what
            // onGoodsTypeChanged receives and stores.
            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "普通商品", MType.GoodsType.NORMAL)
                    .addMenuItem(null, "捆绑组合", MType.GoodsType.BINDING)
                    .addMenuItem(null, "自动转货", MType.GoodsType.AUTO_TRANSFER)
                    .setOnMenuItemClickListener((window, item, i) -> {
                        window.dismiss();
                        onGoodsTypeChanged((String) item.getData());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(v);
        });

        // 选择商品售价计算方式
        binding.selectBtnPriceMethod.setOnClickListener(v -> {
            new BasicPopupMenu(getContext())
                    .addMenuItem(null, "称重", MType.PriceMethod.WEIGH)
                    .addMenuItem(null, "计数", MType.PriceMethod.NUM)
                    .addMenuItem(null, "普通", MType.PriceMethod.NORMAL)
                    .setOnMenuItemClickListener((window, item, i) -> {
                        // Generation and validation both send selectedPriceMethod, so the barcode
                        // is cleared whenever the method changes and the user must enter or
                        // generate a new one.
                        window.dismiss();
                        //切换售价计算方式时需要重新生成条码
                        binding.etBarcode.setText(null);
                        // Stored as a plain string because generateBarcode, validateBarcode and
                        // getGoodsInfo all pass it on as is.
                        this.selectedPriceMethod = ObjectUtil.toString(item.getData());
                        binding.selectBtnPriceMethod.setText(item.getItemTitle());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(v);
        });

        // 选择单位
        binding.tvSelectUnit.setOnClickListener(v -> {
            // The menu only fills etUnit with a preset. The field stays editable, and getGoodsInfo
            // reads whatever text it holds.
            new BasicPopupMenu(getContext())
                    .addMenuItem("kg").addMenuItem("杯").addMenuItem("包").addMenuItem("份")
                    .addMenuItem("个").addMenuItem("瓶").addMenuItem("袋").addMenuItem("台")
                    .setOnMenuItemClickListener((window, item, i) -> {
                        window.dismiss();
                        binding.etUnit.setText(item.getItemTitle());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(v);
        });

        // 组合商品子商品选择
        binding.selectBtnChildGoods.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Only the first product of the returned list is used. The local variable shadows the
            // goods field, so the product being edited is left unchanged.
            GoodsSelectDialog.start(getSupportFragmentManager(), false, data -> {
                Goods goods = ObjectUtil.getListFirst(data);
                // This code is sent with the pack quantity only while the goods type is BINDING;
                // see getGoodsInfo.
                selectedComGoodsCode = goods.getSpbm();
                binding.selectBtnChildGoods.setText(String.format("[%s]%s", goods.getSpbm(), goods.getSpmc()));
            });
        });

        // 保存
        binding.bvSave.setOnClickListener(v -> getUIView().showConfirmDialog("确定要保存当前操作吗?", null, (dialog, dialogView) -> {
            // The confirm dialog is closed before the request starts, so the loading view from
            // confirmSave is not covered by it.
            dialog.dismiss();
            confirmSave();
        }));
    }

    /**
     * 获取商品信息
     */
    private void loadPreData() {
        // Runs once from initData, with goods still null in add mode. The form is filled only when
        // this succeeds. On failure the only way out of the error dialog is closing the screen.
        presenter.getGoodsUpdatePreData(CTX.get().getMerId(), goods)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<GoodsUpdatePreData>() {

                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("获取系统参数中", false);
                    }

                    @Override
                    public void onXNext(GoodsUpdatePreData data) {
                        getUIView().dismissLoading();
                        updateUI(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showConfirmDialog(String.format("获取系统参数失败: %s", e.getMessage()), null, (dialog, view) -> {
                            dialog.dismiss();
                            finish();
                        });
                    }
                });
    }

    /**
     * 商品类型更新
     */
    private void onGoodsTypeChanged(String newType) {
        // Switching away from BINDING hides the child-product section but keeps
        // selectedComGoodsCode. getGoodsInfo checks the type, so a hidden choice is not sent.
        this.selectedGoodsType = newType;
        binding.selectBtnGoodsType.setText(MType.GoodsType.getName(newType));
        if (MType.GoodsType.BINDING.equals(newType)) {
            // 组合商品
            binding.contentChildGoods.setVisibility(View.VISIBLE);
        } else {
            // 自动转货/普通商品
            binding.contentChildGoods.setVisibility(View.GONE);
        }
    }

    /**
     * 进销方式更新
     *
     * @param newMethod 新的进销方式
     */
    private void onBusinessMethodChanged(String newMethod) {
        // An empty or null method clears the label rather than looking up a name.
        binding.tvJyfs.setText(TextUtils.isEmpty(newMethod) ? null : MType.BusinessMethod.getName(newMethod));
        // 进销方式为 10、20 时才允许编辑扣率
        if (MType.BusinessMethod.LY.equals(newMethod) || MType.BusinessMethod.ZL.equals(newMethod)) {
            binding.etKl.setAlpha(1.0f);
            binding.etKl.setEnabled(true);
        } else {
            // A disabled etKl keeps any text it holds, and getGoodsInfo still sends that text
            // whenever it is not empty.
            binding.etKl.setAlpha(0.4f);
            binding.etKl.setEnabled(false);
        }
    }

    /**
     * 更新布局
     *
     * @param preData 预加载数据
     */
    private void updateUI(GoodsUpdatePreData preData) {
        // 默认供应商
        this.selectedManufacturer = preData.getManufacturer();
        // 默认分类
        this.selectedGoodsCate = preData.getGoodsCate();
        // 新增商品
        if (goods == null) {
            // Add mode. The type and price method shown come from the field defaults, rendered
            // through onGoodsTypeChanged and the price-method label.
            if (selectedGoodsCate != null) {
                binding.selectBtnCate.setText(selectedGoodsCate.getLbmc());
            }
            onGoodsTypeChanged(selectedGoodsType);
            binding.selectBtnPriceMethod.setText(MType.PriceMethod.getName(selectedPriceMethod));
            if (selectedManufacturer != null) {
                binding.selectBtnManufacturer.setText(selectedManufacturer.getCsmc());
            }
            // With no default manufacturer, null is passed, which clears the business method label
            // and leaves etKl disabled.
            onBusinessMethodChanged(selectedManufacturer != null ? selectedManufacturer.getJyfs() : null);

            //预加载数据已带供应商编码时不可选择供应商
            if (ObjectUtil.isNotEmpty(preData.getCsbm())) {
                // When the pre-data carries a supplier code, the default manufacturer set above is
                // fixed for this product and the picker is greyed out and disabled.
                binding.selectBtnManufacturer.getTextView().setTextColor(getResources().getColor(R.color.label_text));
                binding.selectBtnManufacturer.setAlpha(0.4f);
                binding.selectBtnManufacturer.setEnabled(false);
            }
            //预加载数据已带分类编码时不可选择商品分类
            if (ObjectUtil.isNotEmpty(preData.getLbbm())) {
                // Likewise, a category code in the pre-data fixes the default category and
                // disables its picker.
                binding.selectBtnCate.getTextView().setTextColor(getResources().getColor(R.color.label_text));
                binding.selectBtnCate.setAlpha(0.4f);
                binding.selectBtnCate.setEnabled(false);
            }
        } else {            //编辑商品
            // 商品售价计算方式
            this.selectedPriceMethod = goods.getSxjjfs();
            // 商品类型
            this.selectedGoodsType = goods.getSplx();
            // 商品条码
            binding.etBarcode.setText(this.goods.getTm());
            // 商品分类
            binding.selectBtnCate.setText(selectedGoodsCate != null ? selectedGoodsCate.getLbmc() : null);
            // 商品类型
            onGoodsTypeChanged(goods.getSplx());
            // 商品名称
            binding.etGoodsName.setText(this.goods.getSpmc());
            // 商品售价计算方式
            binding.selectBtnPriceMethod.setText(MType.PriceMethod.getName(goods.getSxjjfs()));
            // 商品供应商
            binding.selectBtnManufacturer.setText(selectedManufacturer != null ? selectedManufacturer.getCsmc() : null);
            // In edit mode the label and etKl editability follow the product's own jyfs.
            // getGoodsInfo still sends the jyfs of selectedManufacturer.
            onBusinessMethodChanged(goods.getJyfs());
            // 扣率
            binding.etKl.setText(MathUtil.scaleNum(3, this.goods.getKl()).toPlainString());
            // 商品含税进价
            binding.etHsjj.setText(MathUtil.scaleNum(4, this.goods.getHsjj()).toPlainString());
            // 商品零售价
            binding.etLsj.setText(MathUtil.formatNum(this.goods.getSj()));
            // 商品会员价
            binding.etHyj.setText(MathUtil.formatNum(goods.getHyj()));
            // 商品规格
            binding.etSpec.setText(goods.getGgxh());
            // 商品单位
            binding.etUnit.setText(goods.getJldw());
            // 保质期天数
            binding.etBzq.setText(MathUtil.replaceEndZero(goods.getBzqts()));
            // 组合商品
            if (MType.GoodsType.BINDING.equals(goods.getSplx())) {
                // 子商品
                binding.selectBtnChildGoods.setText(preData.getCombGoods() != null ? String.format("[%s]%s", preData.getCombGoods().getSpbm(), preData.getCombGoods().getSpmc()) : null);
                // 包装数量
                binding.etPackNum.setText(ObjectUtil.getValueOrDefault(preData.getCombGoodsNum(), ""));
                // 子商品编码
                selectedComGoodsCode = preData.getCombGoods() != null ? preData.getCombGoods().getSpbm() : null;
            }

            // 编辑商品时不支持编辑类型、供应商、进销方式、进价、零售价、会员价
            // 商品类型
            binding.selectBtnGoodsType.setAlpha(0.4f);
            // Disabled fields are still read by getGoodsInfo, so their loaded values are sent back
            // unchanged on save.
            binding.selectBtnGoodsType.setEnabled(false);
            // 商品供应商
            binding.selectBtnManufacturer.setAlpha(0.4f);
            binding.selectBtnManufacturer.setEnabled(false);
            // 进销方式
            binding.tvJyfs.setAlpha(0.4f);
            binding.tvJyfs.setEnabled(false);
            // 含税进价
            binding.contentHsjj.setAlpha(0.4f);
            binding.etHsjj.setEnabled(false);
            // 零售价
            binding.contentLsj.setAlpha(0.4f);
            // With etLsj disabled the user cannot change it, so the watcher does not overwrite the
            // member price after loading.
            binding.etLsj.setEnabled(false);
            // 会员价
            binding.contentHyj.setAlpha(0.4f);
            binding.etHyj.setEnabled(false);
        }
    }

    /**
     * 条码生成
     */
    private void generateBarcode() {
        // 生成条码
        presenter.generatorBarcode(selectedPriceMethod)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<String>() {

                    // The request already carries selectedPriceMethod, which the price-method menu
                    // changes and which clears the barcode.
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("生成条码中");
                    }

                    @Override
                    public void onXNext(String barcode) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("生成条码成功");
                        // The generated code is only written into the field here. It is checked
                        // when focus leaves the field, through the scan helper's onFocusChange.
                        binding.etBarcode.setText(barcode);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    /**
     * 保存确认
     */
    private void confirmSave() {
        //添加或更新商品
        presenter.addOrUpdateGoods(getGoodsInfo())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<String>() {

                    // The request body was built by getGoodsInfo before this subscription, so it
                    // reflects the form at the moment the user confirmed.
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("保存中");
                    }

                    // An empty code means the save went through. A non-empty code names an
                    // existing product, which the user may then publish to the store instead.
                    @Override
                    public void onXNext(String goodsCode) {
                        // 保存成功
                        if (TextUtils.isEmpty(goodsCode)) {
                            // The result is set before finishing so the caller started through
                            // start() sees RESULT_OK.
                            setResult(RESULT_OK);
                            getUIView().dismissLoading("保存成功", true, () -> finish());
                            return;
                        }
                        getUIView().dismissLoading();
                        //询问是否下发商品到门店
                        getUIView().showConfirmDialog("该商品已存在，确定下发该商品到门店吗?", null, (dialog, view) -> {
                            dialog.dismiss();
                            publishGoods(goodsCode);
                        });
                    }

                    // The form stays open with its input, so the user can correct it and save
                    // again.
                    @Override
                    public void onXError(Throwable e) {
                        // 商品保存失败
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    /**
     * 获取商品信息
     */
    private AddOrUpdateGoodsReq getGoodsInfo() {
        // spbm stays null in add mode and carries the existing code in edit mode. Store number and
        // user id come from CTX at save time.
        AddOrUpdateGoodsReq addOrUpdateGoods = new AddOrUpdateGoodsReq();
        // 商品编码
        addOrUpdateGoods.setSpbm(goods != null ? goods.getSpbm() : null);
        // 门店编号
        addOrUpdateGoods.setLsdh(CTX.get().getStoreNo());
        // 商品条码
        addOrUpdateGoods.setTm(binding.etBarcode.getText().toString().trim());
        // 商品名称
        addOrUpdateGoods.setSpmc(binding.etGoodsName.getText().toString().trim());
        // 单位
        addOrUpdateGoods.setJldw(binding.etUnit.getText().toString().trim());
        // 商品规格
        addOrUpdateGoods.setGgxh(binding.etSpec.getText().toString().trim());
        // 商品类别
        addOrUpdateGoods.setLbbm(selectedGoodsCate != null ? selectedGoodsCate.getLbbm() : null);
        // 购入供应商编码
        addOrUpdateGoods.setCsbm(selectedManufacturer != null ? selectedManufacturer.getCsbm() : null);
        // 商品类型
        addOrUpdateGoods.setSplx(selectedGoodsType);
        // 进销方式
        addOrUpdateGoods.setJyfs(selectedManufacturer != null ? selectedManufacturer.getJyfs() : null);
        // Each numeric field is set only when its text is non-empty, so blank prices, cost, or
        // discount are left unset in the request. Non-empty values are scaled to the same number
        // of places as the input filters: 2 for prices, 4 for cost, 3 for discount.
        if (binding.etLsj.getText().length() > 0) {
            // 零售价
            addOrUpdateGoods.setSj(MathUtil.scaleNum(2, binding.etLsj.getText().toString().trim()).toPlainString());
        }
        // 进价
        if (binding.etHsjj.getText().length() > 0) {
            // 含税进价
            addOrUpdateGoods.setHsjj(MathUtil.scaleNum(4, binding.etHsjj.getText().toString().trim()).toPlainString());
        }
        // 会员价
        if (binding.etHyj.getText().length() > 0) {
            // 会员价
            addOrUpdateGoods.setHyj(MathUtil.scaleNum(2, binding.etHyj.getText().toString().trim()).toPlainString());
        }
        // 保质期天数
        addOrUpdateGoods.setBzqts(ObjectUtil.getValueOrDefault(MathUtil.replaceEndZero(binding.etBzq.getText().toString().trim()), null));
        // 商品售价计算方式
        addOrUpdateGoods.setSxjjfs(selectedPriceMethod);
        // 操作用户
        addOrUpdateGoods.setSyyh(CTX.get().getUserId());
        // 折扣
        if (binding.etKl.getText().length() > 0) {
            // 折扣
            addOrUpdateGoods.setKl(MathUtil.scaleNum(3, binding.etKl.getText().toString().trim()).toPlainString());
        }
        //组合商品
        if (MType.GoodsType.BINDING.equals(selectedGoodsType) && !TextUtils.isEmpty(selectedComGoodsCode)) {
            // 组合商品
            AddOrUpdateGoodsReq.Comb combGoods = new AddOrUpdateGoodsReq.Comb();
            // The pack quantity is sent as raw trimmed text, which may be empty.
            combGoods.setSpbm(selectedComGoodsCode);
            combGoods.setSl(binding.etPackNum.getText().toString().trim());
            // The combination holds exactly one child product, the one last picked in the
            // child-product dialog.
            addOrUpdateGoods.setCombination(List.of(combGoods));
        }
        // Nothing is validated here. Empty text fields are sent as empty strings, and
        // required-field checks are left to the server's reply.
        return addOrUpdateGoods;
    }

    /**
     * 商品条码校验
     */
    private void validateBarcode(String barcode) {
        // Sends the current product code (null when adding), store number, barcode and price
        // method, so the same barcode can be checked differently per mode and price method.
        presenter.validateBarcode(goods != null ? goods.getSpbm() : null, CTX.get().getStoreNo(), barcode, selectedPriceMethod)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<String>() {

                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("校验条码中");
                    }

                    @Override
                    public void onXNext(String goodsCode) {
                        getUIView().dismissLoading();
                        // An empty code means the barcode is free, and nothing more is shown.
                        if (TextUtils.isEmpty(goodsCode)) return;
                        //询问是否下发商品到门店
                        getUIView().showConfirmDialog("该商品已存在，确定下发该商品到门店吗?", null, (dialog, view) -> {
                            dialog.dismiss();
                            publishGoods(goodsCode);
                        });
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        // Only a message dialog is shown. The barcode stays in the field, and
                        // editing it and leaving it again triggers another check.
                        getUIView().showMsgDialog(String.format("条码校验失败：%s", e.getMessage()));
                    }
                });
    }

    /**
     * 下发商品到门店
     *
     * @param goodsCode 商品编码
     */
    private void publishGoods(String goodsCode) {
        // Publishes the given product to the current store as the current user. Both confirmSave
        // and validateBarcode lead here.
        presenter.publishGoods(CTX.get().getStoreNo(), CTX.get().getUserId(), goodsCode)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {

                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(Boolean isSuccess) {
                        // Any emitted value closes the screen with RESULT_OK, ending the add or
                        // edit flow.
                        setResult(RESULT_OK);
                        getUIView().dismissLoading("操作成功", true, () -> finish());
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        // The screen stays open after a failed publish, so the user can try again
                        // from the save or barcode flow.
                        getUIView().showMsgDialog(e.getMessage(), null);
                    }
                });
    }
}
