/*
 * Dialog that lists Bluetooth devices, either those already bonded or those found by classic
 * discovery. When a device is tapped, it passes that device to the callback and dismisses itself.
 * A broadcast receiver, registered in onCreateView and unregistered in onDestroyView, feeds found
 * devices into the shared devices list, which DeviceAdapter renders. Both listing paths go through
 * usableAdapter, which requests any missing permissions; once they are granted,
 * onRequestPermissionsResult starts a scan. scanState is set only through setScanState and lets
 * the receiver tell a live scan from an idle list.
 */
package com.bribenex.library.bluetooth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.bluetooth.core.BleManager;
import com.bribenex.library.bluetooth.core.data.BleDevice;
import com.bribenex.library.bluetooth.core.data.BleScanState;
import com.bribenex.library.bluetooth.databinding.DialogSelectBleBinding;
import com.bribenex.library.bluetooth.databinding.ItemSelectBleDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择蓝牙设备：列出已配对的设备或搜索附近的设备，点击设备后回调并关闭
 */
@SuppressLint("MissingPermission")
public class SelectBleDialogV2 extends DialogFragment {
    private static final String TAG = "SelectBleDialogV2";
    private static final int REQUEST_PERMISSION = 1;

    private DialogSelectBleBinding binding;
    private SimpleCallback<BleDevice> callback;
    private boolean autoScan;
    /**
     * Shared by the receiver, both listing methods and DeviceAdapter, all of which run on the main
     * thread.
     */
    private final List<BleDevice> devices = new ArrayList<>();
    private final DeviceAdapter adapter = new DeviceAdapter();
    /**
     * Only STATE_SCANNING lets a discovery-finished broadcast change the status text.
     */
    private BleScanState scanState = BleScanState.STATE_IDLE;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) return;
                // Discovery can report the same device more than once, so an address already in
                // the list is ignored.
                for (BleDevice item : devices) {
                    if (item.getDevice().getAddress().equals(device.getAddress())) return;
                }
                // An RSSI missing from the intent falls back to Short.MIN_VALUE, the same marker
                // bonded devices get, and is shown as blank.
                devices.add(new BleDevice(device, intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)));
                adapter.notifyItemInserted(devices.size() - 1);
            } else if (scanState == BleScanState.STATE_SCANNING) {
                BluetoothAdapter bluetoothAdapter = BleManager.getInstance().getBluetoothAdapter();
                if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) return;
                setScanState(BleScanState.STATE_IDLE, R.string.ble_scan_finished);
            }
        }
    };

    /**
     * @param autoScan 打开后立即搜索，否则先列出已配对设备
     * @param callback 选中设备后回调
     */
    public static void start(FragmentManager manager, boolean autoScan, SimpleCallback<BleDevice> callback) {
        SelectBleDialogV2 dialog = new SelectBleDialogV2();
        // The settings are written onto the instance before show, so they are in place by
        // onCreateView.
        dialog.autoScan = autoScan;
        dialog.callback = callback;
        dialog.show(manager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSelectBleBinding.inflate(inflater, container, false);
        binding.rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvView.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnMatch.setOnClickListener(v -> showBondedDevices());
        binding.btnScan.setOnClickListener(v -> startScan());
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before the first scan starts, so no found-device broadcast is missed.
        requireContext().registerReceiver(receiver, filter);
        if (autoScan) {
            startScan();
        } else {
            showBondedDevices();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops late broadcasts from touching the list. Discovery is cancelled
        // only when permission is held, matching the check made before every other adapter call.
        requireContext().unregisterReceiver(receiver);
        BluetoothAdapter bluetoothAdapter = BleManager.getInstance().getBluetoothAdapter();
        if (bluetoothAdapter != null && hasPermission()) {
            bluetoothAdapter.cancelDiscovery();
        }
        super.onDestroyView();
    }

    private void showBondedDevices() {
        BluetoothAdapter bluetoothAdapter = usableAdapter();
        if (bluetoothAdapter == null) return;
        // A running scan is stopped first so its results do not mix into the bonded list.
        bluetoothAdapter.cancelDiscovery();
        devices.clear();
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            devices.add(new BleDevice(device, Short.MIN_VALUE));
        }
        adapter.notifyDataSetChanged();
        setScanState(BleScanState.STATE_IDLE, R.string.ble_bonded);
    }

    private void startScan() {
        BluetoothAdapter bluetoothAdapter = usableAdapter();
        if (bluetoothAdapter == null) return;
        devices.clear();
        adapter.notifyDataSetChanged();
        // Any earlier discovery is cancelled before the new one starts. If startDiscovery refuses,
        // the status falls back to disabled.
        bluetoothAdapter.cancelDiscovery();
        if (bluetoothAdapter.startDiscovery()) {
            setScanState(BleScanState.STATE_SCANNING, R.string.ble_scanning);
        } else {
            setScanState(BleScanState.STATE_IDLE, R.string.ble_disabled);
        }
    }

    /**
     * 蓝牙可用且有权限时返回适配器，否则显示原因（缺权限时申请）并返回null
     */
    private BluetoothAdapter usableAdapter() {
        BluetoothAdapter bluetoothAdapter = BleManager.getInstance().getBluetoothAdapter();
        // Permission is checked before the adapter state, so a missing permission triggers a
        // request even when Bluetooth is off.
        if (!hasPermission()) {
            setScanState(BleScanState.STATE_IDLE, R.string.ble_no_permission);
            requestPermissions(permissions(), REQUEST_PERMISSION);
            return null;
        }
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            setScanState(BleScanState.STATE_IDLE, R.string.ble_disabled);
            return null;
        }
        return bluetoothAdapter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // binding is checked because the view may already be gone when the result comes back, and
        // startScan writes to it through setScanState.
        if (requestCode == REQUEST_PERMISSION && hasPermission() && binding != null) {
            startScan();
        }
    }

    private boolean hasPermission() {
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] permissions() {
        // Android 12 and later need BLUETOOTH_SCAN and BLUETOOTH_CONNECT; earlier versions need
        // fine location for discovery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    private void setScanState(BleScanState state, int textRes) {
        scanState = state;
        // Needs the view to exist, since it writes to binding. The progress bar shows only while
        // scanning.
        binding.pbView.setVisibility(state == BleScanState.STATE_SCANNING ? View.VISIBLE : View.GONE);
        binding.tvState.setText(textRes);
    }

    private class DeviceAdapter extends RecyclerView.Adapter<DeviceHolder> {
        @NonNull
        @Override
        public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceHolder(ItemSelectBleDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
            BleDevice device = devices.get(position);
            holder.binding.tvName.setText(device.getName());
            holder.binding.tvAddress.setText(device.getDevice().getAddress());
            // Short.MIN_VALUE marks an unknown RSSI and leaves the text blank; a value of -60
            // shows as -60dBm.
            holder.binding.tvRssi.setText(device.getRssi() == Short.MIN_VALUE ? "" : device.getRssi() + "dBm");
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    // The callback runs before dismiss, and a null callback only dismisses.
                    callback.onCompleted(device);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }

    private static class DeviceHolder extends RecyclerView.ViewHolder {
        final ItemSelectBleDeviceBinding binding;

        DeviceHolder(ItemSelectBleDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
