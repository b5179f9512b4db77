/*
 * Full-screen QR scanning dialog fragment built on the zbarView camera view, with gallery decoding
 * of a chosen image as an alternative. On a camera scan result the device vibrates, the text goes
 * to the callback and the dialog closes. The camera follows the fragment lifecycle: onStart
 * requests permissions and starts the preview and recognition, onStop halts both, and onDestroy
 * releases the view. A camera failure opens a prompt that cannot be cancelled and whose button
 * closes the scanner.
 */
package com.jallevel.cashier.common.dialog;

import android.annotation.SuppressLint;
import android.app.Service;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.databinding.DialogScanCodeBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.mediaselector.MediaSelector;
import com.bribenex.library.permission.PermissionHelper;

import java.util.ArrayList;

/**
 * 扫描二维码 窗口
 */
public class ScanCodeDialog extends BasicBindingDialogFragment<DialogScanCodeBinding> {

    private SimpleCallback<String> callback;

    public static void start(FragmentManager manager, SimpleCallback<String> callback) {
        ScanCodeDialog scanCodeDialog = new ScanCodeDialog();
        scanCodeDialog.callback = callback;
        scanCodeDialog.showSingle(manager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_scan_code);
    }

    @Override
    public void initData() {
        // getDialog can be null, so the full-screen flag is only applied when a dialog exists. The
        // size is then stretched to match the parent in both directions.
        if (getDialog() != null)
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The shared navigation bar is hidden; ivBack provides the way out.
        navigationbar.setVisibility(View.GONE);
    }

    @Override
    public void bindListener() {
        binding.ivBack.setOnClickListener(v -> dismissAllowingStateLoss());

        binding.tvPhotoAlbum.setOnClickListener(v -> startOpenGalleryWithCheck());

        binding.zbarView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                // Vibrates for 200 ms when a vibrator service is available; a null service just
                // skips the vibration.
                Vibrator vibrator = (Vibrator) AppContext.get().getSystemService(Service.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(200);
                }
                // The callback runs before the dismiss, and is skipped when it is null.
                if (callback != null) callback.onCompleted(result);
                dismissAllowingStateLoss();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                // The prompt cannot be cancelled, so only its button closes it, and that button
                // closes this scanner as well.
                new PromptDialog.Builder(getContext())
                        .setTitle(com.bribenex.library.basic.R.string.dialog_title)
                        .setMessage("打开摄像头时出现错误，请求退出重试!")
                        .setCancelable(false) //设为不可取消！！退出重来！！
                        .setLeftBtn("我知道了", (dialog, which) -> {
                            dialog.dismiss();
                            dismissAllowingStateLoss();
                        }).create().show();
            }
        });

        // The open and close buttons turn the camera flashlight on and off.
        binding.btnOpen.setOnClickListener(view -> binding.zbarView.openFlashlight());
        binding.btnClose.setOnClickListener(view -> binding.zbarView.closeFlashlight());
    }

    @Override
    public void onStart() {
        // Runs on every start, including a return from the background, so permissions are checked
        // and the camera is restarted before the base onStart.
        openScanCodeWithCheck();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stops the camera preview, then hides the scan frame and stops recognition, so nothing
        // scans while the dialog is not visible.
        binding.zbarView.stopCamera();
        binding.zbarView.stopSpotAndHiddenRect();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the scanner view's resources before the fragment is destroyed.
        binding.zbarView.onDestroy();
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    protected void openScanCodeWithCheck() {
        // Asks for camera and external-storage write permissions. The lambda passed to request
        // starts the preview first and then recognition.
        PermissionHelper.init(this)
                .setPermission(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(() -> {
                    binding.zbarView.startCamera(); // 打开摄像头开始预览
                    binding.zbarView.startSpotAndShowRect(); // 显示扫描框并开始识别
                });
    }

    /**
     * 打开相册
     */
    @SuppressLint("CheckResult")
    protected void startOpenGalleryWithCheck() {
        MediaSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected image is decoded; an empty or null result is
                        // ignored.
                        if (ObjectUtil.isNotEmpty(result))
                            binding.zbarView.decodeQRCode(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
