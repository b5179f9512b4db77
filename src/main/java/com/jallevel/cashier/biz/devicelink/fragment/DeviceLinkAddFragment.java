/*
 * Presents a dialog or embedded form for creating or editing one printer connection record
 * (DeviceLink) for a merchant and shop. The static launchers pack merId, shopNo and an optional
 * use or record id into the arguments, and initData reads them back. bindListener wires the
 * widgets, then either loads the record from Room by id or builds a default one, and updateUI
 * copies it into the form. The shared deviceLink field and the three selectedLinkTarget fields
 * hold the state: the link-way radio and the device pickers rewrite the selection, and test and
 * save read it. test and save both run validateInput inside an async observable. test sends a test
 * print through PrintHelper, while save merges the form into deviceLink, writes it through the
 * DAO, closes the dialog and reports true to the callback.
 */
package com.jallevel.cashier.biz.devicelink.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.FragmentDeviceLinkAddBinding;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.BasicPopupMenu;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.bluetooth.SelectBleDialogV2;
import com.bribenex.library.bluetooth.core.data.BleDevice;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.port.connect.model.USBDeviceDTO;
import com.bribenex.library.port.connect.serialport.SerialPortFinder;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.bribenex.room.operator.api.RoomOperator;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 添加、修改设备连接
 */
public class DeviceLinkAddFragment extends BasicBindingDialogFragment<FragmentDeviceLinkAddBinding> {
    /**
     * Requested use from the arguments; 0 means none was given, and any other value locks the use
     * selector in initData.
     */
    private int use = 0;
    /**
     * Current device selection for the checked link way: shown name, primary target and secondary
     * target. Bluetooth fills the name and MAC, USB fills vendorId and productId, serial fills the
     * device path, built-in fills the menu code, and network fills the IP.
     */
    private String selectedLinkTargetName;
    private String selectedLinkTarget;
    private String selectedLinkTarget2;
    /**
     * Record being edited; it is null until updateUI runs, and the use, link-way and validation
     * code all dereference it.
     */
    private DeviceLink deviceLink;
    private BasicPopupMenu serialDeviceMenu;
    private BasicPopupMenu usbDeviceMenu;
    private BasicPopupMenu specialDeviceMenu;
    private String merId;
    private String shopNo;
    private String deviceLinkId;
    private SimpleCallback<Boolean> callback;

    /**
     * Opens the form for a new record. A null use leaves the "use" key out, so initData falls back
     * to 0 and the use stays selectable; portrait gets 15 side margins, landscape a fixed width of
     * 450.
     */
    public static void startAdd(FragmentManager fragmentManager, String merId, String shopNo, Integer use, SimpleCallback<Boolean> callback) {
        DeviceLinkAddFragment fragment = new DeviceLinkAddFragment();
        fragment.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("merId", merId);
        bundle.putString("shopNo", shopNo);
        if (use != null) {
            bundle.putInt("use", use);
        }
        fragment.setArguments(bundle);
        if (AppContext.isScreenPortrait()) {
            fragment.setMarginLeftRight(15);
        } else {
            fragment.setWidth(450);
        }
        fragment.showSingle(fragmentManager);
    }

    /**
     * Opens the form for an existing record; the id is stored as a string, and its presence
     * switches the title and makes bindListener load the row instead of building a default.
     */
    public static void startEdit(FragmentManager fragmentManager, String merId, String shopNo, Long id, SimpleCallback<Boolean> callback) {
        DeviceLinkAddFragment fragment = new DeviceLinkAddFragment();
        fragment.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("merId", merId);
        bundle.putString("shopNo", shopNo);
        bundle.putString("deviceLinkId", ObjectUtil.toString(id));
        fragment.setArguments(bundle);
        if (AppContext.isScreenPortrait()) {
            fragment.setMarginLeftRight(15);
        } else {
            fragment.setWidth(450);
        }
        fragment.showSingle(fragmentManager);
    }

    /**
     * Returns an unshown instance with no use or record id; when it is hosted without a dialog,
     * initData hides the navigation bar.
     */
    public static DeviceLinkAddFragment init(String merId, String shopNo, SimpleCallback<Boolean> callback) {
        DeviceLinkAddFragment fragment = new DeviceLinkAddFragment();
        fragment.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("merId", merId);
        bundle.putString("shopNo", shopNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_device_link_add);
    }

    @Override
    public void initData() {
        // Missing arguments leave merId and shopNo null, which validateInput then rejects through
        // the shopNo check.
        Bundle arguments = getArguments();
        if (arguments != null) {
            merId = arguments.getString("merId");
            shopNo = arguments.getString("shopNo");
            use = arguments.getInt("use", 0);
            deviceLinkId = arguments.getString("deviceLinkId");
        }
        if (getDialog() != null) {
            navigationbar.setVisibility(View.VISIBLE);
            navigationbar.setTitle(TextUtils.isEmpty(deviceLinkId) ? "添加设备连接" : "设备连接修改");
            navigationbar.setTitleTextViewShow(true);
        } else {
            navigationbar.setVisibility(View.GONE);
        }
        // Lets the IP field accept only digits and dots; the octet format is checked later by
        // validateInput.
        binding.inputViewIp.getEditTextView().setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        // Print count starts at 1 with a minimum of 1 and a step of 1.
        binding.numSelectViewNum.setCurrentNum(1);
        binding.numSelectViewNum.setMinNum(1.0);
        binding.numSelectViewNum.setStepNum(1);
        // Hides the serial option from the user; an existing serial record can still check it
        // through updateUI.
        binding.rbLinkSerial.setVisibility(View.GONE);

        //已指定用途或自选时，用途不可修改
        if (use != 0 || DataEnv.isSelf()) {
            binding.selectViewUse.setEnabled(false);
            binding.selectViewUse.setAlpha(0.4f);
        }
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);
        binding.rgLinkWay.setOnCheckedChangeListener((group, checkedId) -> onClickLinkWayCheckedChange(checkedId));
        // Opens the device picker that matches the checked link way; network has no picker because
        // its IP is typed in.
        binding.selectViewDevice.setOnClickListener(view -> {
            FastClickCheck.check(view);
            int checkedRadioButtonId = binding.rgLinkWay.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rb_link_usb) {//USB打印机
                showUsbDeviceSelectMenu();
            } else if (checkedRadioButtonId == R.id.rb_link_bluetooth) {//蓝牙
                // The Bluetooth picker stores the name and MAC only; target2 is left as is, and
                // fillDeviceLinkData nulls it for Bluetooth.
                SelectBleDialogV2.start(getChildFragmentManager(), true, new SimpleCallback<BleDevice>() {
                    @Override
                    public void onCompleted(BleDevice device) {
                        binding.selectViewDevice.setText(device.getName());
                        selectedLinkTargetName = device.getName();//设备名
                        selectedLinkTarget = device.getDevice().getAddress();//mac地址
                    }
                });
            } else if (checkedRadioButtonId == R.id.rb_link_serial) {//串口
                showSerialDeviceSelectMenu();
            } else if (checkedRadioButtonId == R.id.rb_link_built) {//内置
                showSpecialDeviceSelectMenu();
            }
        });
        binding.selectViewUse.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // Menu data values 1, 3 and 4 become the record's use when an item is picked.
            BasicPopupMenu basicPopupMenu = new BasicPopupMenu(getContext())
                    .addMenuItem(null, "收银小票", 1)
                    .addMenuItem(null, "奶茶签", 3)
                    .addMenuItem(null, "价签", 4);
            //未选用途时向上展开，否则向下展开
            int top = deviceLink.getUse() == 0 ? -view.getMeasuredHeight() * basicPopupMenu.getMenuListView().getItemCount() : 0;
            basicPopupMenu
                    .setOnMenuItemClickListener((popupWindow, view1, position) -> {
                        popupWindow.dismiss();
                        // The use is written straight into deviceLink, so the change survives
                        // until save without any separate field.
                        deviceLink.setUse(ObjectUtil.toInt(view1.getData().toString()));
                        onChangedUse();
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(binding.selectViewUse.getSelectTextView(), 0, top);
        });
        binding.selectViewTicketSpec.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // The title shows "58mm" or "80mm", but the field receives the data value "58" or
            // "80", which is what save stores and testPrint receives.
            new BasicPopupMenu(getContext())
                    .addMenuItem(new BasicPopupMenu.MenuItem("58mm", "58"))
                    .addMenuItem(new BasicPopupMenu.MenuItem("80mm", "80"))
                    .setOnMenuItemClickListener((popupWindow, view1, position) -> {
                        popupWindow.dismiss();
                        binding.selectViewTicketSpec.setText(view1.getData().toString());
                    })
                    .setTouchOutDismiss(true)
                    .showAsDropDown(binding.selectViewTicketSpec.getSelectTextView());
        });
        binding.btnTest.setOnClickListener(view -> {
            FastClickCheck.check(view);
            test();
        });
        binding.btnSave.setOnClickListener(view -> {
            FastClickCheck.check(view);
            save();
        });

        // Runs after the listeners are set so that the radio check done in updateUI reaches
        // onClickLinkWayCheckedChange.
        if (ObjectUtil.isNotEmpty(deviceLinkId)) {
            loadDeviceLinkData();
        } else {
            updateUI(generatorDeviceLink());
        }
    }

    /**
     * Default record for a new link or for a missing id: it takes the requested use, Bluetooth in
     * portrait and USB in landscape.
     */
    private DeviceLink generatorDeviceLink() {
        DeviceLink data = new DeviceLink();
        data.setUse(use);
        if (AppContext.isScreenPortrait()) {
            data.setLink_way(DeviceLinkWay.BLUETOOTH);
        } else {
            data.setLink_way(DeviceLinkWay.USB);
        }
        return data;
    }

    /**
     * Blank text when use is 0; otherwise the use's name from MType.DeviceUse.
     */
    private void onChangedUse() {
        binding.selectViewUse.setText(deviceLink.getUse() == 0 ? "" : MType.DeviceUse.getName(deviceLink.getUse()));
        // Cashier and kitchen show paper spec and print count, the two label uses show only the
        // count, and any other use hides the whole "other settings" block.
        switch (deviceLink.getUse()) {
            case MType.DeviceUse.CASHIER:
            case MType.DeviceUse.KITCHEN:
                binding.tvOtherSetLabel.setVisibility(View.VISIBLE);
                binding.selectViewTicketSpec.setVisibility(View.VISIBLE);
                binding.contentPrintNum.setVisibility(View.VISIBLE);
                break;
            case MType.DeviceUse.DRINK_LABEL:
            case MType.DeviceUse.PRICE_LABEL:
                binding.tvOtherSetLabel.setVisibility(View.VISIBLE);
                binding.selectViewTicketSpec.setVisibility(View.GONE);
                binding.contentPrintNum.setVisibility(View.VISIBLE);
                break;
            default:
                binding.tvOtherSetLabel.setVisibility(View.GONE);
                binding.selectViewTicketSpec.setVisibility(View.GONE);
                binding.contentPrintNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 连接方式改变
     */
    private void onClickLinkWayCheckedChange(int checkedId) {
        // Stays -1 for an unknown radio id, which matches no stored way and so clears the
        // selection below.
        int linkWay = -1;//连接方式类型 1USB打印 2网络打印 3蓝牙打印 4内置打印机 5串口打印机
        if (checkedId == R.id.rb_link_net_port) {//网络打印
            binding.contentDevice.setVisibility(View.GONE);
            binding.inputViewBateRate.setVisibility(View.GONE);
            binding.contentInputIp.setVisibility(View.VISIBLE);
            linkWay = DeviceLinkWay.NET_PORT;
        } else if (checkedId == R.id.rb_link_usb) {
            binding.contentDevice.setVisibility(View.VISIBLE);
            binding.inputViewBateRate.setVisibility(View.GONE);
            binding.contentInputIp.setVisibility(View.GONE);
            linkWay = DeviceLinkWay.USB;
        } else if (checkedId == R.id.rb_link_bluetooth) {
            binding.contentDevice.setVisibility(View.VISIBLE);
            binding.inputViewBateRate.setVisibility(View.GONE);
            binding.contentInputIp.setVisibility(View.GONE);
            linkWay = DeviceLinkWay.BLUETOOTH;
        } else if (checkedId == R.id.rb_link_serial) {
            binding.contentDevice.setVisibility(View.VISIBLE);
            binding.inputViewBateRate.setVisibility(View.VISIBLE);
            binding.contentInputIp.setVisibility(View.GONE);
            linkWay = DeviceLinkWay.SERIAL;
        } else if (checkedId == R.id.rb_link_built) {
            binding.contentDevice.setVisibility(View.VISIBLE);
            binding.inputViewBateRate.setVisibility(View.GONE);
            binding.contentInputIp.setVisibility(View.GONE);
            linkWay = DeviceLinkWay.BUILT_IN;
        }

        // Chooses the selection to show. Switching back to the record's own way restores its
        // stored target; a new record switching to network with nothing picked yet gets the local
        // IP; anything else is cleared. For example, editing a USB record, then switching to
        // Bluetooth and back to USB restores its vendor and product IDs.
        if (deviceLink.getLink_way() == linkWay) {
            selectedLinkTargetName = deviceLink.getLink_target_name();
            selectedLinkTarget = deviceLink.getLink_target();
            selectedLinkTarget2 = deviceLink.getLink_target2();
        } else if (deviceLink.getId() == null && linkWay == DeviceLinkWay.NET_PORT && selectedLinkTarget == null && selectedLinkTargetName == null) {//新增网络连接时，默认填入本机IP
            // The local IP is used as both the display name and the target, and there is no
            // secondary target.
            selectedLinkTargetName = selectedLinkTarget = NetUtil.getIPAddress(true);
            selectedLinkTarget2 = null;
        } else {
            selectedLinkTargetName = null;
            selectedLinkTarget = null;
            selectedLinkTarget2 = null;
        }
        // Network shows the selection in the typed IP field, and every other way shows it in the
        // device selector.
        if (linkWay == DeviceLinkWay.NET_PORT) {//网络打印
            binding.inputViewIp.setText(selectedLinkTargetName);
        } else {
            binding.selectViewDevice.setText(selectedLinkTargetName);
        }
    }

    /**
     * 初始化串口打印机数据
     */
    private void showSerialDeviceSelectMenu() {
        // The menu and its port list are built only on the first open, so ports that appear later
        // are not listed until a new fragment is created.
        if (serialDeviceMenu == null) {
            serialDeviceMenu = new BasicPopupMenu(getContext());
            serialDeviceMenu
                    .setOnMenuItemClickListener((popupWindow, view, position) -> {
                        popupWindow.dismiss();
                        binding.selectViewDevice.setText(view.getItemTitle());
                        selectedLinkTargetName = view.getItemTitle();
                        // The data stored for an item is the device path, which becomes the
                        // primary target; a serial link keeps its baud rate in a separate field.
                        selectedLinkTarget = ObjectUtil.toT(view.getData());
                        selectedLinkTarget2 = null;
                    })
                    .setTouchOutDismiss(true).setWidth(binding.selectViewDevice.getSelectTextView().getMeasuredWidth());

            SerialPortFinder finder = new SerialPortFinder();
            List<String> allDevices = finder.getAllDevices();
            List<String> allDevicesPath = finder.getAllDevicesPath();
            // Names and paths are paired by index, so item i shows name i and stores path i.
            for (int i = 0; i < allDevices.size(); i++) {
                serialDeviceMenu.addMenuItem(new BasicPopupMenu.MenuItem(allDevices.get(i), allDevicesPath.get(i)));
            }
        }
        // Shows a message instead of an empty menu when no serial ports were found.
        if (!serialDeviceMenu.isHasMenuList()) {
            getUIView().showMsg("暂无设备可选择");
            return;
        }
        serialDeviceMenu.showAsDropDown(binding.selectViewDevice.getSelectTextView());
    }

    private void test() {
        // Validation and the test print run inside the observable, so any SimpleException they
        // throw ends in onXError and is shown as an error message.
        XObservable.create(() -> {
            validateInput();
            int printerType;
            int checkedRadioButtonId = binding.rgLinkWay.getCheckedRadioButtonId();
            String ip;
            String port;
            if (checkedRadioButtonId == R.id.rb_link_usb) {//USB连接方式
                // Printer type codes follow the link-way numbering noted in
                // onClickLinkWayCheckedChange: 1 USB, 2 network, 3 Bluetooth, 4 built-in, 5
                // serial.
                printerType = 1;
                ip = selectedLinkTarget;
                port = selectedLinkTarget2;
            } else if (checkedRadioButtonId == R.id.rb_link_bluetooth) {//蓝牙连接
                printerType = 3;
                ip = selectedLinkTarget;
                port = selectedLinkTarget2;
            } else if (checkedRadioButtonId == R.id.rb_link_net_port) {//网络连接方式
                printerType = 2;
                // Network takes the IP and port from the inputs rather than the selection fields,
                // and serial sends its baud rate as the second target.
                ip = binding.inputViewIp.getText();
                port = binding.inputViewPort.getText().trim();
            } else if (checkedRadioButtonId == R.id.rb_link_serial) {//串口
                printerType = 5;
                ip = selectedLinkTarget;
                port = binding.inputViewBateRate.getText().trim();
            } else if (checkedRadioButtonId == R.id.rb_link_built) {//内置
                printerType = 4;
                ip = selectedLinkTarget;
                port = selectedLinkTarget2;
            } else {
                throw new SimpleException("未选择设备连接方式");
            }

            // Builds a temporary connection from the unsaved form, so the test needs no stored
            // record; the first target also serves as its name.
            LinkMethod linkMethod = new LinkMethod();
            linkMethod.setName(ip);
            linkMethod.setDeviceLinkWay(printerType);
            linkMethod.setTarget(ip);
            linkMethod.setTarget2(port);

            // toSyncSubscribe(true) blocks inside the observable, so a failed print reaches
            // onXError instead of reporting success.
            PrintHelper.get().testPrint(binding.selectViewTicketSpec.getText(), deviceLink.getUse(), linkMethod).toSyncSubscribe(true);
            return true;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading("请稍等");
            }

            @Override
            public void onXNext(Boolean item) {
                getUIView().dismissLoading();
                getUIView().showMsg("操作成功");
            }

            @Override
            public void onXError(Throwable throwable) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(throwable.getMessage());
            }
        });
    }

    /**
     * 初始化外接打印机扫描数据
     */
    private void showUsbDeviceSelectMenu() {
        // Only the menu itself is cached; its items are rebuilt on every open from the current USB
        // device list, so unplugged devices drop out.
        if (usbDeviceMenu == null) {
            usbDeviceMenu = new BasicPopupMenu(getContext());
            usbDeviceMenu
                    .setOnMenuItemClickListener((popupWindow, view, position) -> {
                        popupWindow.dismiss();
                        USBDeviceDTO dto = ObjectUtil.toT(view.getData());
                        binding.selectViewDevice.setText(view.getItemTitle());
                        selectedLinkTargetName = dto.getShowName();
                        // USB identity is stored as vendorId in target and productId in target2,
                        // both as decimal strings.
                        selectedLinkTarget = String.valueOf(dto.getVendorId());
                        selectedLinkTarget2 = String.valueOf(dto.getProductId());
                    })
                    .setTouchOutDismiss(true).setWidth(binding.selectViewDevice.getSelectTextView().getMeasuredWidth());
        }
        usbDeviceMenu.clearMenuItemData();
        List<USBDeviceDTO> deviceList = USBHelper.get().getDeviceList();
        // With no attached USB devices, shows a message instead of opening an empty menu.
        if (ObjectUtil.isEmpty(deviceList)) {
            getUIView().showMsg("暂无设备可选择");
            return;
        }
        for (USBDeviceDTO dto : deviceList) {
            usbDeviceMenu.addMenuItem(new BasicPopupMenu.MenuItem(dto.getShowName(), dto));
        }
        usbDeviceMenu.showAsDropDown(binding.selectViewDevice.getSelectTextView());
    }

    /**
     * 内置打印机选择
     */
    private void showSpecialDeviceSelectMenu() {
        // Three fixed built-in printer choices; the menu is built once and reused.
        if (specialDeviceMenu == null) {
            specialDeviceMenu = new BasicPopupMenu(getContext());
            specialDeviceMenu
                    .addMenuItem(null, "联迪PDA", "1")
                    .addMenuItem(null, "银联商务PDA", "3")
                    .addMenuItem(null, "商米", "2")
                    .setOnMenuItemClickListener((popupWindow, view, position) -> {
                        popupWindow.dismiss();
                        binding.selectViewDevice.setText(view.getItemTitle());
                        selectedLinkTargetName = view.getItemTitle();
                        // The chosen entry's data string is saved as the target and interpreted
                        // elsewhere; there is no secondary target.
                        selectedLinkTarget = String.valueOf(view.getData());
                        selectedLinkTarget2 = null;
                    }).setTouchOutDismiss(true)
                    .setWidth(binding.selectViewDevice.getSelectTextView().getMeasuredWidth());
        }
        specialDeviceMenu.showAsDropDown(binding.selectViewDevice.getSelectTextView());
    }

    private void loadDeviceLinkData() {
        XObservable.create(() -> {
            // Looks the record up by the string id; a missing row falls back to a fresh default so
            // that updateUI always receives a non-null record.
            DeviceLink find = RoomOperator.op(DeviceLink.class).findById(deviceLinkId);
            find = find == null ? generatorDeviceLink() : find;
            return find;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<DeviceLink>() {
            @Override
            public void onXNext(DeviceLink item) {
                updateUI(item);
            }

            @Override
            public void onXError(Throwable throwable) {
                getUIView().showErrorMsg(throwable.getMessage());
            }
        });
    }

    private void updateUI(DeviceLink deviceLink) {
        // Must be assigned before the radio check below, because the change listener reads
        // deviceLink.
        this.deviceLink = deviceLink;
        binding.swEnable.setChecked(deviceLink.isIs_enabled());
        // Checking a button fires onClickLinkWayCheckedChange when the checked id changes, which
        // toggles the panels and sets the selection.
        switch (deviceLink.getLink_way()) {
            case DeviceLinkWay.USB:
                binding.rgLinkWay.check(R.id.rb_link_usb);
                break;
            case DeviceLinkWay.NET_PORT:
                binding.rgLinkWay.check(R.id.rb_link_net_port);
                break;
            case DeviceLinkWay.BLUETOOTH:
                binding.rgLinkWay.check(R.id.rb_link_bluetooth);
                break;
            case DeviceLinkWay.BUILT_IN:
                binding.rgLinkWay.check(R.id.rb_link_built);
                break;
            case DeviceLinkWay.SERIAL:
                binding.rgLinkWay.check(R.id.rb_link_serial);
                break;
        }
        binding.inputViewName.setText(deviceLink.getName());
        switch (deviceLink.getLink_way()) {
            case DeviceLinkWay.NET_PORT:
                binding.inputViewIp.setText(deviceLink.getLink_target());
                // Shows port 9100 when the stored record has no port.
                binding.inputViewPort.setText(ObjectUtil.getValueOrDefault(deviceLink.getLink_target2(), "9100"));//网络打印
                break;
            case DeviceLinkWay.SERIAL:
                binding.selectViewDevice.setText(deviceLink.getLink_target_name());
                binding.inputViewBateRate.setText(deviceLink.getLink_target2());
                break;
            case DeviceLinkWay.USB:
            case DeviceLinkWay.BLUETOOTH:
            default:
                binding.selectViewDevice.setText(deviceLink.getLink_target_name());
                break;
        }
        // Runs after deviceLink is set so that the use label and the optional settings match the
        // loaded record.
        onChangedUse();
        binding.selectViewTicketSpec.setText(deviceLink.getPaper_spec());
        binding.numSelectViewNum.setCurrentNum(deviceLink.getPrint_num());

        // Re-applies the stored targets in case the radio listener did not fire, for example when
        // the checked button was already the same.
        selectedLinkTarget = deviceLink.getLink_target();
        selectedLinkTarget2 = deviceLink.getLink_target2();
        selectedLinkTargetName = deviceLink.getLink_target_name();
    }

    private void save() {
        // Validate, fill and write all happen inside the observable; any exception skips the
        // write, keeps the dialog open and shows the message.
        XObservable.create(() -> {
            validateInput();
            deviceLink = fillDeviceLinkData();
            DB.get().deviceLinkDao().saveDeviceLink(deviceLink);
            return deviceLink;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<DeviceLink>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(DeviceLink item) {
                getUIView().dismissLoading();
                getUIView().showMsg("保存成功");
                // On success the dialog closes first, then the callback receives true; the code
                // here never passes false to it.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onCompleted(true);
                }
            }

            @Override
            public void onXError(Throwable throwable) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(throwable.getMessage());
            }
        });
    }

    /**
     * 保存前校验
     */
    private void validateInput() {
        // Without a shop number nothing can be tested or saved, whatever the other inputs hold.
        if (TextUtils.isEmpty(shopNo)) {
            throw new SimpleException("请先在基础设置中选择当前门店并保存");
        }
        // getCheckedRadioButtonId returns -1 when no way is checked.
        if (binding.rgLinkWay.getCheckedRadioButtonId() < 0) {
            throw new SimpleException("请选择设备连接方式");
        }
        if (binding.rgLinkWay.getCheckedRadioButtonId() == R.id.rb_link_net_port) {
            String ip = binding.inputViewIp.getText().trim();
            if (TextUtils.isEmpty(ip)) {
                throw new SimpleException("请输入设备IP地址");
            }
            if (!RegexUtil.isMatch("^((25[0-5]|2[0-4]\\d|[01]?\\d\\d?)\\.){3}(25[0-5]|2[0-4]\\d|[01]?\\d\\d?)$", ip)) {
                throw new SimpleException("IP地址格式不正确");
            }
            String port = binding.inputViewPort.getText().trim();
            if (TextUtils.isEmpty(port)) {
                throw new SimpleException("请输入端口号");
            }
            if (!RegexUtil.isNumeric(port)) {
                throw new SimpleException("请输入正确的端口号");
            }
        } else {
            // Non-network ways need a device name in the selector; picking a device or loading a
            // record fills it.
            if (TextUtils.isEmpty(binding.selectViewDevice.getText().trim())) {
                throw new SimpleException("请选择设备");
            }
        }
        if (deviceLink.getUse() == 0) {
            throw new SimpleException("请选择用途");
        }

        // Only cashier and kitchen require a paper spec; the label uses skip this check.
        switch (deviceLink.getUse()) {
            case MType.DeviceUse.CASHIER:
            case MType.DeviceUse.KITCHEN:
                String pager = binding.selectViewTicketSpec.getText().trim();
                if (deviceLink.getUse() == MType.DeviceUse.DRINK_LABEL || !TextUtils.isEmpty(pager)) {
                    break;
                }
                throw new SimpleException("请选择小票规格");
        }

        switch (deviceLink.getUse()) {
            case MType.DeviceUse.CASHIER:
            case MType.DeviceUse.KITCHEN:
            case MType.DeviceUse.DRINK_LABEL:
            case MType.DeviceUse.PRICE_LABEL:
                // The count is cast to int before the check, so a value below 1 fails, for example
                // 0.5 becomes 0.
                if ((int) binding.numSelectViewNum.getCurrentNum() <= 0) {
                    throw new SimpleException("打印份数至少为1份");
                }
                break;
        }
    }

    /**
     * Mutates and returns the shared deviceLink, so an existing row keeps its id and fields the
     * form does not touch.
     */
    private DeviceLink fillDeviceLinkData() {
        deviceLink.setMer_id(merId);
        deviceLink.setStore_no(shopNo);
        deviceLink.setIs_enabled(binding.swEnable.isChecked());
        int checkedRadioButtonId = binding.rgLinkWay.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_link_bluetooth) {
            deviceLink.setLink_way(DeviceLinkWay.BLUETOOTH);
            deviceLink.setLink_target_name(selectedLinkTargetName);
            deviceLink.setLink_target(selectedLinkTarget);
            // Bluetooth and built-in links store no secondary target, even if an earlier selection
            // left one set.
            deviceLink.setLink_target2(null);
        } else if (checkedRadioButtonId == R.id.rb_link_net_port) {
            deviceLink.setLink_way(DeviceLinkWay.NET_PORT);
            // Network stores the trimmed IP as both name and target, and the port as target2.
            deviceLink.setLink_target_name(binding.inputViewIp.getText().trim());
            deviceLink.setLink_target(binding.inputViewIp.getText().trim());
            deviceLink.setLink_target2(binding.inputViewPort.getText().trim());
        } else if (checkedRadioButtonId == R.id.rb_link_serial) {
            deviceLink.setLink_way(DeviceLinkWay.SERIAL);
            deviceLink.setLink_target_name(selectedLinkTargetName);
            deviceLink.setLink_target(selectedLinkTarget);
            // Serial stores the baud-rate input as target2.
            deviceLink.setLink_target2(binding.inputViewBateRate.getText().trim());
        } else if (checkedRadioButtonId == R.id.rb_link_usb) {
            deviceLink.setLink_way(DeviceLinkWay.USB);
            deviceLink.setLink_target_name(selectedLinkTargetName);
            deviceLink.setLink_target(selectedLinkTarget);
            deviceLink.setLink_target2(selectedLinkTarget2);
        } else if (checkedRadioButtonId == R.id.rb_link_built) {
            deviceLink.setLink_way(DeviceLinkWay.BUILT_IN);
            deviceLink.setLink_target_name(selectedLinkTargetName);
            deviceLink.setLink_target(selectedLinkTarget);
            deviceLink.setLink_target2(null);
        }
        deviceLink.setName(binding.inputViewName.getText());
        // An empty name falls back to the use's name, for example a cashier link with no name gets
        // the cashier use label.
        if (TextUtils.isEmpty(deviceLink.getName())) {
            deviceLink.setName(MType.DeviceUse.getName(deviceLink.getUse()));
        }
        // Label uses clear the paper spec, and uses outside these four cases keep their previous
        // spec and count.
        switch (deviceLink.getUse()) {
            case MType.DeviceUse.CASHIER:
            case MType.DeviceUse.KITCHEN:
                deviceLink.setPaper_spec(binding.selectViewTicketSpec.getText().trim());
                deviceLink.setPrint_num((int) binding.numSelectViewNum.getCurrentNum());
                break;
            case MType.DeviceUse.DRINK_LABEL:
            case MType.DeviceUse.PRICE_LABEL:
                deviceLink.setPaper_spec(null);
                deviceLink.setPrint_num((int) binding.numSelectViewNum.getCurrentNum());
                break;
        }
        return deviceLink;
    }

    @Override
    public void onDestroy() {
        // The rebind runs in the background and is not tied to this fragment's lifecycle, so it
        // completes after the fragment is gone: unbind, wait two seconds, then bind again.
        XObservable.create(() -> {
            PrintHelper.get().unBind();
            Thread.sleep(2000);//延迟2秒再重新绑定
            PrintHelper.get().bind();
            return true;
        }).toAsyncBackSubscribe();

        super.onDestroy();
    }
}
