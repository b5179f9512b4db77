/*
 * Shows a printer set-up form for one device use of a merchant's shop, either as a dialog through
 * start or embedded through init. Arguments are read in initData, bindListener loads a stored
 * DeviceLink (by id, or the first valid one for merchant, shop and use), and updateUI copies it
 * into the form or resets the form to a template. Device pickers for USB, Bluetooth, serial and
 * built-in links write the shared selectedLinkTarget, selectedLinkTarget2 and
 * selectedLinkTargetName fields, which testPrint and savePrinter read back. Both actions run
 * validateInput first, and save writes through getPrinterInfo, which reuses the loaded record so
 * an existing printer is updated.
 */
package com.jallevel.cashier.biz.printer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.FragmentPrinterSetBinding;
import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.bluetooth.SelectBleDialogV2;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.port.connect.model.USBDeviceDTO;
import com.bribenex.library.port.connect.serialport.SerialPortFinder;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;
import com.bribenex.library.simplerx.XSubscribe;
import com.bribenex.room.operator.api.RoomOperator;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 打印机设置
 */
public class PrinterSetFragment extends BasicBindingDialogFragment<FragmentPrinterSetBinding> {


    /**
     * Opens the form as a dialog with all four arguments; in portrait it is inset by a side margin
     * of 15, in landscape it gets a fixed width of 450.
     */
    public static void start(FragmentManager fm, String merId, String shopNo, int printerUse, String printerId) {
        PrinterSetFragment printerSetFragment = new PrinterSetFragment();

        Bundle bundle = new Bundle();
        bundle.putString("merId", merId);
        bundle.putString("shopNo", shopNo);
        bundle.putInt("printerUse", printerUse);
        bundle.putString("printerId", printerId);
        printerSetFragment.setArguments(bundle);

        if (AppContext.isScreenPortrait()) {
            //竖屏
            printerSetFragment.setMarginLeftRight(15);
        } else {
            //横屏
            printerSetFragment.setWidth(450);
        }
        printerSetFragment.showSingle(fm);
    }

    /**
     * Builds an embedded instance without printerUse or printerId; Bundle.getInt returns 0 for the
     * missing key, so such an instance starts with use 0 and shows the print-type tab bar.
     */
    public static PrinterSetFragment init(String merId, String shopNo) {
        PrinterSetFragment printerSetFragment = new PrinterSetFragment();

        Bundle bundle = new Bundle();
        bundle.putString("merId", merId);
        bundle.putString("shopNo", shopNo);
        printerSetFragment.setArguments(bundle);
        return printerSetFragment;
    }

    /**
     * Arguments copied out of the bundle in initData; printerUse is later overwritten when the
     * user switches tabs.
     */
    private String merId;
    private String shopNo;
    private int printerUse;
    private String printerId;
    /**
     * Record being edited, or null when creating a new one; loadPrinterData clears and refills it,
     * and getPrinterInfo reuses it so a save updates the same object.
     */
    private DeviceLink printerInfo;


    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_printer_set);
    }

    @Override
    public void initData() {
        // Without a bundle every field keeps its default: null strings and printerUse 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            merId = bundle.getString("merId");
            shopNo = bundle.getString("shopNo");
            printerUse = bundle.getInt("printerUse");
            printerId = bundle.getString("printerId");
        }

        // getDialog is non-null only when shown as a dialog, so the embedded form hides the
        // navigation bar.
        if (getDialog() != null) {
            //弹出框
            navigationbar.setVisibility(View.VISIBLE);
            /**
             * 0 默认用法（收银类）
             * 1 收银小票
             * 2 后厨小票
             * 3 标签设置
             * 4 价签设置
             */
            switch (printerUse) {
                // A use matching none of the four cases leaves the title unset.
                case MType.DeviceUse.CASHIER:
                    navigationbar.setTitle("收银小票设备");
                    navigationbar.setTitleTextViewShow(true);
                    break;
                case MType.DeviceUse.KITCHEN:
                    navigationbar.setTitle("后厨小票设备");
                    navigationbar.setTitleTextViewShow(true);
                    break;
                case MType.DeviceUse.DRINK_LABEL:
                    navigationbar.setTitle("标签设备");
                    navigationbar.setTitleTextViewShow(true);
                    break;
                case MType.DeviceUse.PRICE_LABEL:
                    navigationbar.setTitle("价签设备");
                    navigationbar.setTitleTextViewShow(true);
                    break;
            }
        } else {
            navigationbar.setVisibility(View.GONE);
        }

        // The copy counter starts at 1, cannot go below 1 and moves in whole steps.
        binding.numSelectViewNum.setCurrentNum(1);
        binding.numSelectViewNum.setMinNum(1.0);
        binding.numSelectViewNum.setStepNum(1);

        //隐藏串口连接选项
        binding.rbLinkSerial.setVisibility(View.GONE);

        // The cashier/label tab bar exists only for use 0, which lets the user choose between the
        // two uses.
        binding.tbvPrintType.setVisibility(printerUse == 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void bindListener() {
        binding.setEvent(this);

        // Tab 0 maps to the cashier use and tab 1 to the drink label use; each switch reloads the
        // stored printer for the new use, and any other index is ignored.
        binding.tbvPrintType.setOnTabBarCheckedChangeListener((item, index) -> {
            switch (index) {
                case 0:
                    printerUse = MType.DeviceUse.CASHIER;
                    loadPrinterData();
                    break;
                case 1:
                    printerUse = MType.DeviceUse.DRINK_LABEL;
                    loadPrinterData();
                    break;
            }
        });

        // With use 0 the data load comes from checking the first tab and the listener above;
        // otherwise a given printerId is loaded, and without one the form is reset to a blank
        // template with no database lookup.
        if (printerUse == 0) {
            binding.tbvPrintType.checkItem(0);
        } else {
            if (printerId != null) {
                loadPrinterData();
            } else {
                updateUI(null);
            }
        }
    }

    /**
     * Maps the checked radio button to a link-way key (USB 1, net port 2, Bluetooth 3, built-in 4,
     * serial 5) and shows the IP input only for the net port.
     */
    public void onClickLinkWayCheckedChange(int checkedId) {
        int key = -1;
        if (checkedId == R.id.rb_link_net_port) {
            key = 2;
            binding.selectViewDevice.setVisibility(View.GONE);
            binding.contentInputIp.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_link_usb) {
            key = 1;
            binding.selectViewDevice.setVisibility(View.VISIBLE);
            binding.contentInputIp.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_link_bluetooth) {
            key = 3;
            binding.selectViewDevice.setVisibility(View.VISIBLE);
            binding.contentInputIp.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_link_serial) {
            key = 5;
            binding.selectViewDevice.setVisibility(View.VISIBLE);
            binding.contentInputIp.setVisibility(View.GONE);
        } else if (checkedId == R.id.rb_link_built) {
            //内置设备
            key = 4;
            binding.selectViewDevice.setVisibility(View.VISIBLE);
            binding.contentInputIp.setVisibility(View.GONE);
        }

        // Example: a saved record with link way 3 keeps its device name and address while
        // Bluetooth is checked; switching to USB (key 1) clears them, and switching back restores
        // them from printerInfo.
        if (printerInfo != null && printerInfo.getLink_way() == key) {
            //仅仅在连接方式对应的情况下继承原值
            selectedLinkTargetName = printerInfo.getLink_target_name();
            selectedLinkTarget = printerInfo.getLink_target();
            selectedLinkTarget2 = printerInfo.getLink_target2();
        } else {
            selectedLinkTargetName = null;
            selectedLinkTarget = null;
            selectedLinkTarget2 = null;
        }

        // The device field always follows the selection just computed, so it is emptied when the
        // selection is cleared.
        binding.selectViewDevice.setText(selectedLinkTargetName);
    }

    public void onClickTestPrinter() {
        testPrint();
    }

    public void onClickSave() {
        savePrinter();
    }

    public void onClickSelectDevice() {
        // The net port has no branch because its target is typed into the IP and port fields, not
        // picked from a list.
        int linkWayRId = binding.rgLinkWay.getCheckedRadioButtonId();
        if (linkWayRId == R.id.rb_link_usb) {
            //usb连接
            showUsbDeviceSelectMenu();
        } else if (linkWayRId == R.id.rb_link_bluetooth) {
            // The Bluetooth picker stores the device name for display and its address as the
            // target; there is no second target.
            SelectBleDialogV2.start(getChildFragmentManager(), true, bleDevice -> {
                selectedLinkTargetName = bleDevice.getName();
                binding.selectViewDevice.setText(selectedLinkTargetName);
                selectedLinkTarget = bleDevice.getDevice().getAddress();
                selectedLinkTarget2 = null;
            });
        } else if (linkWayRId == R.id.rb_link_serial) {
            //串口连接
            showSerialDeviceSelectMenu();
        } else if (linkWayRId == R.id.rb_link_built) {
            //内置设备
            showSpecialDeviceSelectMenu();
        }
    }

    private BasicPopupMenu serialDeviceMenu;

    /**
     * The serial menu is built once per fragment instance and reused on later opens, so the port
     * list is read only the first time.
     */
    private void showSerialDeviceSelectMenu() {
        if (serialDeviceMenu == null) {
            serialDeviceMenu = new BasicPopupMenu(getContext());
            serialDeviceMenu.setOnMenuItemClickListener((window, menuItem, index) -> {
                window.dismiss();
                binding.selectViewDevice.setText(menuItem.getItemTitle());
                selectedLinkTargetName = menuItem.getItemTitle();
                selectedLinkTarget = ObjectUtil.toT(menuItem.getData());
                selectedLinkTarget2 = null;
            })
                    .setTouchOutDismiss(true)
                    .setWidth(binding.selectViewDevice.getSelectTextView().getMeasuredWidth());
            SerialPortFinder finder = new SerialPortFinder();
            List<String> names = finder.getAllDevices();
            List<String> paths = finder.getAllDevicesPath();
            // Names and paths are paired by index: the title shown is the device name, and the
            // path stored as item data becomes the link target.
            for (int i = 0; i < names.size(); i++) {
                serialDeviceMenu.addMenuItem(new BasicPopupMenu.MenuItem(names.get(i), paths.get(i)));
            }
        }
        if (!serialDeviceMenu.isHasMenuList()) {
            getUIView().showMsg("暂无设备可选择");
        } else {
            serialDeviceMenu.showAsDropDown(binding.selectViewDevice.getSelectTextView());
        }
    }

    /**
     * Validation and the target choice run inside the observable, so an input error or missing
     * link way ends in onXError's message dialog rather than a test print.
     */
    private void testPrint() {
        XObservable
                .create(() -> {
                    validateInput();
                    //连接方式
                    String linkTarget;
                    String linkTarget2;
                    int linkWay;
                    int linkWayRId = binding.rgLinkWay.getCheckedRadioButtonId();
                    if (linkWayRId == R.id.rb_link_usb) {
                        //usb连接
                        linkWay = DeviceLinkWay.USB;
                        linkTarget = selectedLinkTarget;
                        linkTarget2 = selectedLinkTarget2;
                    } else if (linkWayRId == R.id.rb_link_bluetooth) {
                        //蓝牙连接
                        linkWay = DeviceLinkWay.BLUETOOTH;
                        linkTarget = selectedLinkTarget;
                        linkTarget2 = selectedLinkTarget2;
                    } else if (linkWayRId == R.id.rb_link_net_port) {
                        //网口连接
                        linkWay = DeviceLinkWay.NET_PORT;
                        // For the net port the IP becomes the target and the trimmed port text the
                        // second target; the other ways use the picker selection.
                        linkTarget = binding.inputViewIp.getText();
                        linkTarget2 = binding.etPort.getText().toString().trim();
                    } else if (linkWayRId == R.id.rb_link_serial) {
                        //串口连接
                        linkWay = DeviceLinkWay.SERIAL;
                        linkTarget = selectedLinkTarget;
                        linkTarget2 = selectedLinkTarget2;
                    } else if (linkWayRId == R.id.rb_link_built) {
                        //内置设备
                        linkWay = DeviceLinkWay.BUILT_IN;
                        linkTarget = selectedLinkTarget;
                        linkTarget2 = selectedLinkTarget2;
                    } else {
                        throw new SimpleException("未选择打印设备连接方式");
                    }

                    LinkMethod linkMethod = new LinkMethod();
                    // The target string is also passed as the link method's name.
                    linkMethod.setName(linkTarget);
                    linkMethod.setDeviceLinkWay(linkWay);
                    linkMethod.setTarget(linkTarget);
                    linkMethod.setTarget2(linkTarget2);

                    // The paper spec may be empty here for labels (use 3) and price tags (use 4),
                    // because validateInput only requires it for other uses.
                    PrintHelper.get()
                            .testPrint(binding.selectViewTicketSpec.getText().trim(), printerUse, linkMethod)
                            .toSyncSubscribe(true);
                    // The test print is awaited inside this lambda, so the success message follows
                    // it and its failure reaches onXError.
                    return true;
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().showMsg("测试打印指令发送成功");
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showMsgDialog(e.getMessage(), null);
                    }
                });
    }

    /**
     * The menu is rebuilt on each click; the field receives the item data, so the spec text is
     * "58" or "80" rather than the "mm" label.
     */
    public void onClickSelectTicketSpec() {
        BasicPopupMenu popupMenu = new BasicPopupMenu(getContext());
        popupMenu.addMenuItem(new BasicPopupMenu.MenuItem("58mm", "58"))
                .addMenuItem(new BasicPopupMenu.MenuItem("80mm", "80"))
                .setOnMenuItemClickListener((window, menuItem, index) -> {
                    window.dismiss();
                    binding.selectViewTicketSpec.setText(menuItem.getData().toString());
                })
                .setTouchOutDismiss(true)
                .showAsDropDown(binding.selectViewTicketSpec.getSelectTextView());
    }


    /**
     * USB menu plus the current device selection, shared by every picker, updateUI,
     * onClickLinkWayCheckedChange, testPrint and getPrinterInfo.
     */
    private BasicPopupMenu usbDeviceMenu;
    private String selectedLinkTarget;
    private String selectedLinkTarget2;
    private String selectedLinkTargetName;

    /**
     * Unlike the serial menu, the USB list is cleared and read again from USBHelper on every open,
     * so attached devices are picked up each time.
     */
    private void showUsbDeviceSelectMenu() {
        if (usbDeviceMenu == null) {
            usbDeviceMenu = new BasicPopupMenu(getContext());
            usbDeviceMenu.setOnMenuItemClickListener((window, menuItem, index) -> {
                window.dismiss();
                USBDeviceDTO usbDeviceDTO = ObjectUtil.toT(menuItem.getData());
                // The USB product id, as a string, becomes the link target and the display name
                // the target name; there is no second target.
                selectedLinkTarget = String.valueOf(usbDeviceDTO.getProductId());
                selectedLinkTarget2 = null;
                selectedLinkTargetName = usbDeviceDTO.getShowName();
                binding.selectViewDevice.setText(menuItem.getItemTitle());
            })
                    .setTouchOutDismiss(true)
                    .setWidth(binding.selectViewDevice.getSelectTextView().getMeasuredWidth());
        }
        usbDeviceMenu.clearMenuItemData();
        List<USBDeviceDTO> list = USBHelper.get().getDeviceList();
        if (ObjectUtil.isEmpty(list)) {
            getUIView().showMsg("暂无设备可选择");
        } else {
            for (USBDeviceDTO usbDeviceDTO : list) {
                usbDeviceMenu.addMenuItem(new BasicPopupMenu.MenuItem(usbDeviceDTO.getShowName(), usbDeviceDTO));
            }
            usbDeviceMenu.showAsDropDown(binding.selectViewDevice.getSelectTextView());
        }
    }

    private BasicPopupMenu specialDeviceMenu;

    /**
     * Offers three fixed built-in devices; the chosen entry's data string becomes the target, and
     * selectedLinkTarget2 is not changed here.
     */
    private void showSpecialDeviceSelectMenu() {
        if (specialDeviceMenu == null) {
            specialDeviceMenu = new BasicPopupMenu(getContext());
            specialDeviceMenu
                    .addMenuItem(null, "联迪PDA", "1")
                    .addMenuItem(null, "银联商务PDA", "3")
                    .addMenuItem(null, "商米", "2")

            ;
            specialDeviceMenu.setOnMenuItemClickListener((window, menuItem, index) -> {
                window.dismiss();
                selectedLinkTarget = String.valueOf(menuItem.getData());
                selectedLinkTargetName = menuItem.getItemTitle();
                binding.selectViewDevice.setText(menuItem.getItemTitle());
            })
                    .setTouchOutDismiss(true)
                    .setWidth(binding.selectViewDevice.getSelectTextView().getMeasuredWidth());
        }
        specialDeviceMenu.showAsDropDown(binding.selectViewDevice.getSelectTextView());
    }

    /**
     * Looks up by printerId when one was given, else asks the DAO for the valid link matching
     * merchant, shop and current use.
     */
    private void loadPrinterData() {
        XObservable
                .create(() -> {
                    if (printerId != null) {
                        return RoomOperator.op(DeviceLink.class).findById(printerId);
                    } else {
                        return DB.get().deviceLinkDao().findOneValidDeviceLink(merId, shopNo, printerUse);
                    }
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<DeviceLink>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        // Clearing on subscribe keeps a record from a previous tab from leaking
                        // into this load; if no record arrives it stays null.
                        printerInfo = null;
                    }

                    @Override
                    public void onXNext(DeviceLink deviceLink) {
                        printerInfo = deviceLink;
                    }

                    @Override
                    public void onEnd() {
                        // The form is refreshed once the load ends, with whatever was found, so an
                        // empty result shows the new-record template.
                        updateUI(printerInfo);
                    }
                });
    }

    /**
     * The parameter shadows the field; only cashier and kitchen uses show the paper spec picker.
     */
    private void updateUI(DeviceLink printerInfo) {
        if (printerUse == MType.DeviceUse.CASHIER || printerUse == MType.DeviceUse.KITCHEN) {
            binding.selectViewTicketSpec.setVisibility(View.VISIBLE);
        } else {
            binding.selectViewTicketSpec.setVisibility(View.GONE);
        }
        // Template defaults: enabled, USB link, empty device and IP, port 9100, no paper spec and
        // one copy, with the selection cleared.
        if (printerInfo == null) {
            //表示为新建状态，数据为模板数据
            binding.swEnable.setChecked(true);
            binding.rgLinkWay.check(R.id.rb_link_usb);
            binding.selectViewDevice.setText("");
            binding.inputViewIp.setText("");
            binding.etPort.setText("9100");
            binding.selectViewTicketSpec.setText("");
            binding.numSelectViewNum.setCurrentNum(1);
            selectedLinkTarget = null;
            selectedLinkTarget2 = null;
            selectedLinkTargetName = null;
        } else {
            binding.swEnable.setChecked(printerInfo.isIs_enabled());
            switch (printerInfo.getLink_way()) {
                case DeviceLinkWay.USB:
                    //usb连接
                    binding.rgLinkWay.check(R.id.rb_link_usb);
                    break;
                case DeviceLinkWay.BLUETOOTH:
                    //蓝牙连接
                    binding.rgLinkWay.check(R.id.rb_link_bluetooth);
                    break;
                case DeviceLinkWay.NET_PORT:
                    //网口连接
                    binding.rgLinkWay.check(R.id.rb_link_net_port);
                    break;
                case DeviceLinkWay.SERIAL:
                    //串口连接
                    binding.rgLinkWay.check(R.id.rb_link_serial);
                    break;
                case DeviceLinkWay.BUILT_IN:
                    //内置设备
                    binding.rgLinkWay.check(R.id.rb_link_built);
                    break;
            }

            // Only a net-port record fills the IP and port, given 9100 as the default port; other
            // ways show the stored device name.
            if (printerInfo.getLink_way() == DeviceLinkWay.NET_PORT) {
                binding.inputViewIp.setText(printerInfo.getLink_target());
                binding.etPort.setText(ObjectUtil.getValueOrDefault(printerInfo.getLink_target2(), "9100"));
            } else {
                binding.selectViewDevice.setText(printerInfo.getLink_target_name());
            }
            binding.selectViewTicketSpec.setText(printerInfo.getPaper_spec());
            binding.numSelectViewNum.setCurrentNum(printerInfo.getPrint_num());
            // The selection fields are copied last so they match the record, letting save and test
            // work without the user picking the device again.
            selectedLinkTarget = printerInfo.getLink_target();
            selectedLinkTarget2 = printerInfo.getLink_target2();
            selectedLinkTargetName = printerInfo.getLink_target_name();
        }
    }

    /**
     * Validation, building the record, saving it and notifying listeners of the device-link change
     * all happen inside the observable; any thrown error dismisses the loading view with its
     * message.
     */
    private void savePrinter() {
        XObservable
                .create(new XObservableOnSubscribe<DeviceLink>() {
                    @Override
                    public DeviceLink run() throws Throwable {
                        validateInput();
                        // The rebuilt record is stored back in the field, so later saves in this
                        // fragment update the same object.
                        printerInfo = getPrinterInfo();
                        RoomOperator
                                .op(DeviceLink.class)
                                .save(printerInfo);
                        CTX.get().notifyDeviceLinkUpdate();
                        return printerInfo;
                    }
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<DeviceLink>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(DeviceLink printerInfo) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("保存成功");
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading(e.getMessage());
                    }
                });
    }


    /**
     * Checks run in order and stop at the first failure with a user-facing SimpleException
     * message: shop, link way, target, paper spec, then copy count.
     */
    private void validateInput() {
        //门店号
        if (TextUtils.isEmpty(shopNo)) {
            throw new SimpleException("请先在基础设置中选择当前门店并保存");
        }

        //连接方式
        if (binding.rgLinkWay.getCheckedRadioButtonId() < 0) {
            throw new SimpleException("请选择打印机连接方式");
        }
        // The net port needs a non-empty IP and a numeric port; every other way needs a non-empty
        // device name in the picker field.
        if (binding.rgLinkWay.getCheckedRadioButtonId() == R.id.rb_link_net_port) {
            if (TextUtils.isEmpty(binding.inputViewIp.getText().trim())) {
                throw new SimpleException("请输入打印机IP地址");
            }
            String port = binding.etPort.getText().toString().trim();
            if (TextUtils.isEmpty(port)) {
                throw new SimpleException("请输入端口号");
            }
            if (!RegexUtil.isNumeric(port)) {
                throw new SimpleException("请输入正确的端口号");
            }
        } else {
            if (TextUtils.isEmpty(binding.selectViewDevice.getText().trim())) {
                throw new SimpleException("请选择设备");
            }
        }

        //小票规格
        String ticketSpec = binding.selectViewTicketSpec.getText().trim();
        // Labels (use 3) and price tags (use 4) may omit the paper spec. Every other use must pick
        // 58 or 80.
        if (printerUse != MType.DeviceUse.DRINK_LABEL && printerUse != MType.DeviceUse.PRICE_LABEL && TextUtils.isEmpty(ticketSpec)) {
            throw new SimpleException("请选择小票规格");
        }

        //打印数量
        if (((int) binding.numSelectViewNum.getCurrentNum()) <= 0) {
            throw new SimpleException("打印份数至少为1份");
        }
    }

    /**
     * Creates a record only when none was loaded; otherwise the loaded one is overwritten field by
     * field.
     */
    private DeviceLink getPrinterInfo() {
        if (printerInfo == null) {
            printerInfo = new DeviceLink();
        }
        printerInfo.setMer_id(merId);
        printerInfo.setStore_no(shopNo);

        printerInfo.setIs_enabled(binding.swEnable.isChecked());

        //连接方式
        int linkWayRId = binding.rgLinkWay.getCheckedRadioButtonId();
        if (linkWayRId == R.id.rb_link_usb) {
            //usb连接
            printerInfo.setLink_way(DeviceLinkWay.USB);
            printerInfo.setLink_target_name(selectedLinkTargetName);
            printerInfo.setLink_target(selectedLinkTarget);
            printerInfo.setLink_target2(selectedLinkTarget2);
        } else if (linkWayRId == R.id.rb_link_net_port) {
            //网口连接
            printerInfo.setLink_way(DeviceLinkWay.NET_PORT);
            // For the net port the trimmed IP serves as both target and display name, and the port
            // text is the second target.
            printerInfo.setLink_target(binding.inputViewIp.getText().trim());
            printerInfo.setLink_target_name(binding.inputViewIp.getText().trim());
            printerInfo.setLink_target2(binding.etPort.getText().toString().trim());
        } else if (linkWayRId == R.id.rb_link_bluetooth) {
            //蓝牙连接
            printerInfo.setLink_way(DeviceLinkWay.BLUETOOTH);
            printerInfo.setLink_target(selectedLinkTarget);
            printerInfo.setLink_target_name(selectedLinkTargetName);
            //蓝牙无第二参数
            printerInfo.setLink_target2("");
        } else if (linkWayRId == R.id.rb_link_serial) {
            //串口连接
            printerInfo.setLink_way(DeviceLinkWay.SERIAL);
            printerInfo.setLink_target(selectedLinkTarget);
            printerInfo.setLink_target_name(selectedLinkTargetName);
            //串口无第二参数
            printerInfo.setLink_target2("");
        } else if (linkWayRId == R.id.rb_link_built) {
            //内置设备
            printerInfo.setLink_way(DeviceLinkWay.BUILT_IN);
            printerInfo.setLink_target(selectedLinkTarget);
            printerInfo.setLink_target_name(selectedLinkTargetName);
            //内置设备无第二参数
            printerInfo.setLink_target2("");
        }

        // The use and paper spec are written for every link way; for label uses the spec may be
        // stored empty.
        printerInfo.setUse(printerUse);
        printerInfo.setPaper_spec(binding.selectViewTicketSpec.getText().trim());
        printerInfo.setPrint_num(((int) binding.numSelectViewNum.getCurrentNum()));
        return printerInfo;
    }

    @Override
    public void onDestroy() {
        // Restarts the print service binding as the fragment is destroyed: unbind, wait 2000 ms
        // inside the lambda, then bind again, started without bindLife unlike the other pipelines.
        XObservable
                .create(() -> {
                    //重新绑定打印服务
                    PrintHelper.get().unBind();
                    //延迟后绑定
                    Thread.sleep(2000);
                    PrintHelper.get().bind();
                    return true;
                })
                .toAsyncBackSubscribe();
        super.onDestroy();
    }
}
