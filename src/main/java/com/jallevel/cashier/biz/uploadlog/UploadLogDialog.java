/*
 * Lets the user upload files through FilePresenter.uploadMerchantFile under the given typeName.
 * The files are the app's shared_prefs folder, optionally its databases folder and an external log
 * folder, and any chosen files from LogUtil's log directory. On opening it caches the merchant,
 * store, user and device ids from CTX and loads up to seven pattern-named log files into
 * LogFileAdapter. An upload builds the file list and sends it in one background chain, with a
 * loading indicator shown until success closes the dialog or an error message appears.
 */
package com.jallevel.cashier.biz.uploadlog;

import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogUploadLogBinding;
import com.jallevel.cashier.data.cloud.presenter.FilePresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.FileUtil;
import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableConverter;
import com.bribenex.library.simplerx.XObservableOnSubscribe;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UploadLogDialog extends BasicBindingDialogFragment<DialogUploadLogBinding> {

    /**
     * typeName is set on the instance before showing and is passed unchanged to every upload.
     */
    public static void start(FragmentManager manager, String typeName) {
        UploadLogDialog dialog = new UploadLogDialog();
        dialog.typeName = typeName;
        dialog.show(manager);
    }

    private LogFileAdapter logFileAdapter;

    private FilePresenter filePresenter;

    private String typeName, merId, storeNo, cashierNo, cashierDeviceNo;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_upload_log);
    }

    @Override
    public void initData() {
        super.setSize(350, 450);
        navigationbar.setTitle("上传日志");
        navigationbar.setTitleTextViewShow(true);
        // The ids are read once, when the dialog opens, and every upload from this dialog reuses
        // them.
        merId = CTX.get().getMerId();
        storeNo = CTX.get().getStoreNo();
        cashierNo = CTX.get().getUserId();
        cashierDeviceNo = CTX.get().getCashDevNo();

        filePresenter = new FilePresenter();
        binding.srvLog.setEmptyView(binding.emptyView);
        logFileAdapter = new LogFileAdapter();
        binding.srvLog.setAdapter(logFileAdapter);

        updateUI();
    }

    @Override
    public void bindListener() {
        // Hands this dialog to the layout binding as its event object.
        binding.setEvent(this);
    }

    public void onClickUpload() {
        // Returns early only when neither box is checked and no log file is selected.
        if (!binding.cbAi.isChecked() && !binding.cbDataFile.isChecked() && !(logFileAdapter.getSelectedNum() > 0)) {
            getUIView().showMsg("请选择要上传的文件");
            return;
        }
        XObservable.create(new XObservableOnSubscribe<List<File>>() {
            @Override
            public List<File> run() throws Throwable {
                List<File> fileList = new ArrayList<>();
                File file = ContextCompat.getDataDir(AppContext.get());
                if (file != null && file.exists()) {
                    // shared_prefs is added whenever the data directory exists, whatever the
                    // checkboxes say.
                    fileList.add(new File(file.getAbsolutePath().concat("/shared_prefs")));
                    if (binding.cbDataFile.isChecked()) fileList.add(new File(file.getAbsolutePath().concat("/databases")));
                }

                // Any Throwable while resolving the external folder is printed and dropped, so the
                // upload goes on with the other files.
                try {
                    if (binding.cbAi.isChecked()) {
                        File yoyoAiDir = new File(Environment.getExternalStorageDirectory().getPath() + "/YoYoFood/log");
                        if (yoyoAiDir.exists()) {
                            fileList.add(yoyoAiDir);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                if (logFileAdapter.getSelectedNum() > 0) fileList.addAll(logFileAdapter.getSelectedList());

                // The list can still be empty, for example when the data directory is missing;
                // that case becomes an error delivered to onXError.
                if (fileList.size() == 0) {
                    throw new SimpleException("请选择要上传的文件");
                }
                return fileList;
            }
        }).to(new XObservableConverter<List<File>, String>() {
            @Override
            public String apply(List<File> fileList) {
                // The upload runs synchronously inside the same background chain, and its String
                // result is what onXNext receives.
                return filePresenter.uploadMerchantFile(
                        merId,
                        storeNo,
                        cashierNo,
                        cashierDeviceNo,
                        typeName,
                        fileList,
                        null
                ).toSyncSubscribe(true);
            }
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<String>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(String uploadFileName) {
                // The loading indicator started in onXSubscribe is dismissed on both paths; only
                // success closes the dialog.
                getUIView().dismissLoading();
                getUIView().showMsg("上传成功");
                dismissAllowingStateLoss();
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().dismissLoading();
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    public void onChangeFullSelected(boolean selected) {
        logFileAdapter.updateFullSelectedState(selected);
    }

    /**
     * Keeps the files in the log directory whose names match the four-two-two digit pattern.
     * Returns an empty list when the directory is missing or nothing matches.
     */
    private void updateUI() {
        XObservable.create(() -> {
            List<ItemDTO<File>> logList = new ArrayList<>();
            File file = new File(LogUtil.getLogFileDir());
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles((pathname) ->
                        RegexUtil.isMatch("\\d{4}-\\d{2}-\\d{2}", FileUtil.getFileName(pathname))
                );
                if (ObjectUtil.isEmpty(files)) return logList;
                //按文件名倒序排序
                List<File> fileList = new ArrayList<>();
                Collections.addAll(fileList, files);
                // Integer.compare(0, c) flips the sign of the name comparison, so names that
                // compare greater come first: if a.compareTo(b) is positive, the comparator
                // returns -1 and a is placed before b.
                Collections.sort(fileList, (o1, o2) -> Integer.compare(0, FileUtil.getFileName(o1).compareTo(FileUtil.getFileName(o2))));
                //最多取最近的7个日志文件
                List<File> files2 = fileList.size() > 7 ? fileList.subList(0, 7) : fileList;
                for (File temp : files2) {
                    logList.add(new ItemDTO<>(temp.getName(), temp, true));
                }
            }
            return logList;
        }).bindLife(this).toAsyncSubscribe(new XSubscribe<List<ItemDTO<File>>>() {
            @Override
            public void onXNext(List<ItemDTO<File>> list) {
                // Replaces the list and ticks the select-all box.
                logFileAdapter.completeLoad(list, true);
                binding.cbFullCheckedLog.setChecked(true);
            }

            @Override
            public void onXError(Throwable e) {
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }
}
