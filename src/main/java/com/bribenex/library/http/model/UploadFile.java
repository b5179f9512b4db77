/*
 * One file for a multipart upload: Requester reads the path to build the file part and uses the
 * path's last segment as the filename, and it uses name as the form field.
 */
package com.bribenex.library.http.model;

/**
 * 上传的文件
 */
public class UploadFile {

    /**
     * 文件路径
     */
    private String path;

    /**
     * 表单字段名
     */
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
