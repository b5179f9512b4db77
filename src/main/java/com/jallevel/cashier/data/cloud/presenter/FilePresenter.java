/*
 * Uploads files to the server's UploadLogFile.aspx endpoint, either one file directly or several
 * files packed into a zip first. The multi-file method filters the list, zips the remaining files
 * into the app's files directory, and then calls the single-file method, waiting on its result
 * with toSyncSubscribe. The single-file method posts the store and device identifiers, folder and
 * flags, with the file as a part named file. It returns the data string of a reply whose code is
 * 1.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.SP;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ZipUtils;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.model.UploadFile;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件上传相关
 *
 */
public class FilePresenter {

    /**
     * 将多个文件压缩后上传
     *
     * @param typeName  文件类型名称，可以不填
     * @param files     待上传的文件
     * @param remark    备注描述
     */
    public XObservable<String> uploadMerchantFile(String merId, String storeNo, String cashierNo, String cashierDevicesNo,
                                                  String typeName, List<File> files, String remark) {
        // Null entries and paths that do not exist are dropped, and if none remain the call fails
        // before anything is zipped. The files list itself must not be null, since the loop
        // iterates it directly.
        return XObservable.create(() -> {
            List<File> fs = new ArrayList<>();
            for (File file : files) {
                if (file != null && file.exists()) {
                    fs.add(file);
                }
            }
            if (ObjectUtil.isEmpty(fs)) {
                throw new SimpleException("未发现上传的文件");
            }
            // The zip name depends only on typeName and merId. For example, typeName null and
            // merId M1 give log_pos_M1.zip, so every call for the same pair writes to the same
            // path.
            String logZip = AppContext.get().getFilesDir().getAbsolutePath().concat(String.format("/log_%s_%s.zip", ObjectUtil.getValueOrDefault(typeName, "pos"), merId));
            File zipFile = new File(logZip);
            if (!ZipUtils.zipFiles(fs, zipFile)) {
                throw new Exception("压缩文件失败");
            }
            // The zip goes to the remote folder /merId/typeName (/M1/pos in the example), with
            // automatic naming on and replacing off.
            return uploadMerchantFile(merId, storeNo, cashierNo, cashierDevicesNo, String.format("/%s/%s", merId, ObjectUtil.getValueOrDefault(typeName, "pos")),
                    true, false, zipFile, remark)
                    .toSyncSubscribe(true);
        });
    }

    /**
     * 上传文件
     * @param folder        上传到的远程目录
     * @param isAutoName    是否自动生成上传名称
     * @param isReplace     是否可覆盖同名文件
     * @param file          上传的文件本地对象
     * @param remark        备注
     */
    public XObservable<String> uploadMerchantFile(String merId, String storeNo, String cashierNo, String cashierDevicesNo,
                                                  String folder, boolean isAutoName, boolean isReplace, File file, String remark) {
        return XObservable.create(new XObservableOnSubscribe<String>() {
            @Override
            public String run() throws Throwable {
                // Directories fail this check as well as missing paths.
                if (file == null || !file.exists() || !file.isFile()) {
                    throw new SimpleException("上传的文件不存在或者不是文件");
                }
                RequestParams params = new RequestParams();
                params.put("mer_id", merId);
                params.put("lsdh", storeNo);
                params.put("syyh", cashierNo);
                params.put("syjh", cashierDevicesNo);
                params.put("devType", DataEnv.getAppType());
                params.put("rfolder", folder);
                params.put("isAutoName", isAutoName);
                params.put("isReplace", isReplace);
                params.put("remark", remark);

                UploadFile uploadFile = new UploadFile();
                uploadFile.setPath(file.getAbsolutePath());
                uploadFile.setName("file");

                // The form fields are passed together with the URL built from SP.getServerUrl. A
                // null reply is reported with the DATA_ERROR message rather than failing on a null
                // dereference.
                XResult<String> result = Requester.create()
                        .url(SP.getServerUrl() + "/UploadLogFile.aspx", params)
                        .uploadFile(List.of(uploadFile))
                        .request(new TypeReference<XResult<String>>() {
                        });
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();
            }
        });
    }
}
