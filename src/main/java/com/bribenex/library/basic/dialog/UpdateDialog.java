/*
 * Presents an app update prompt. Its settings come from setters and are read when initData and the
 * click listeners run. Upgrading hands the link to the supplied FileDownloadProvider and swaps the
 * upgrade buttons for a progress area. The install button appears once onSuccess stores the file,
 * and install then passes that file to the system installer. A forced update hides the cancel
 * button and turns off back-key cancelling.
 */
package com.bribenex.library.basic.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.BasicBindingDialog;
import com.bribenex.library.basic.databinding.DialogAppUpdateBinding;
import com.bribenex.library.basic.provider.FileDownloadProvider;
import com.bribenex.library.basic.util.ToastUtil;

import java.io.File;

/**
 * 版本升级弹窗：显示版本号和更新说明；"升级"用 FileDownloadProvider 下载并显示进度，下载完成后"安装"；
 * "浏览器下载"用浏览器打开下载地址；强制更新时不能取消
 */
public class UpdateDialog extends BasicBindingDialog<DialogAppUpdateBinding> {

    private boolean forceUpdate;
    private String versionName;
    private String updateRemark;
    private String downLoadLink;
    private FileDownloadProvider fileDownloadProvider;
    private File apkFile;

    public UpdateDialog(@NonNull Context context) {
        super(context);
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpdateRemark(String updateRemark) {
        this.updateRemark = updateRemark;
    }

    public void setDownLoadLink(String downLoadLink) {
        this.downLoadLink = downLoadLink;
    }

    public void setFileDownloadProvider(FileDownloadProvider fileDownloadProvider) {
        this.fileDownloadProvider = fileDownloadProvider;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_app_update);
    }

    @Override
    public void initData() {
        // A forced update cannot be dismissed with the back key, and outside touches never dismiss
        // the dialog.
        setCancelable(!forceUpdate);
        setCanceledOnTouchOutside(false);
        setMarginLeftRight(40);
        binding.tvAppUpgradeVersionName.setText(getContext().getString(R.string.basic_update_version, versionName));
        binding.tvAppUpgradeRemark.setText(updateRemark);
        binding.bvCancel.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        binding.viewAppUpgradeOffset.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        // The progress area and the install button start hidden; startDownload and onSuccess
        // reveal them in that order.
        binding.llAppUpgradeProgressContent.setVisibility(View.GONE);
        binding.bvInstall.setVisibility(View.GONE);
    }

    @Override
    public void bindListener() {
        binding.bvCancel.setOnClickListener(v -> {
            if (fileDownloadProvider != null) {
                // Any running download is cancelled before the dialog closes.
                fileDownloadProvider.cancelDownload();
            }
            dismiss();
        });
        binding.bvUpgradeBrowser.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downLoadLink));
            // NEW_TASK lets the browser start even when the dialog's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        });
        binding.bvUpgrade.setOnClickListener(v -> startDownload());
        binding.bvInstall.setOnClickListener(v -> install());
    }

    private void startDownload() {
        // Without a provider, the upgrade button does nothing.
        if (fileDownloadProvider == null) {
            return;
        }
        binding.contentUpgrade.setVisibility(View.GONE);
        binding.llAppUpgradeProgressContent.setVisibility(View.VISIBLE);
        binding.tvProgressTip.setText(R.string.basic_downloading);
        // Each start replaces the provider's single callback field, so results go to the callback
        // set by the latest call.
        fileDownloadProvider.setCallback(new FileDownloadProvider.Callback() {
            @Override
            public void onSuccess(File file) {
                // apkFile is set only here, and the install button is revealed right after it.
                apkFile = file;
                binding.progressbar.setProgress(100);
                binding.tvProgressTip.setText(R.string.basic_download_finish);
                binding.bvInstall.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message, String code) {
                // The failure message replaces the progress text and the upgrade buttons return so
                // the user can retry. The progress area stays visible.
                binding.tvProgressTip.setText(message);
                binding.contentUpgrade.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDownloadProgress(long total, long sumLength) {
                // The percentage is sumLength * 100 / total in long arithmetic, so 5 MB of 20 MB
                // gives 25, and a total of zero or less shows 0. The size line divides total by
                // 1024 twice, so 20971520 bytes shows as 20.00M. These views are updated directly,
                // so progress must be reported on the main thread.
                int progress = total > 0 ? (int) (sumLength * 100 / total) : 0;
                binding.progressbar.setProgress(progress);
                binding.tvFileSize.setText(String.format("%.2fM", total / 1024f / 1024f));
                binding.tvProgressTip.setText(String.format("%s%%", progress));
            }
        });
        fileDownloadProvider.startDownload(downLoadLink);
    }

    /**
     * 打开系统安装界面
     */
    private void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Android 7 起不许把 file:// 交给别的应用，升级包经本应用的 FileProvider 以 content:// 交给安装界面
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", apkFile)
                : Uri.fromFile(apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. The authority built from the
        // package name must match the FileProvider the app declares.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            getContext().startActivity(intent);
        } catch (RuntimeException e) {
            ToastUtil.showError(e.getMessage());
        }
    }
}
