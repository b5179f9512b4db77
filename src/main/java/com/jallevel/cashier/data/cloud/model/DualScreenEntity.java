/*
 * Second-screen display settings, kept as one JSON string in SPUtil storage under a fixed key.
 * getConfig reads and parses that string, falling back to a default-built instance when nothing
 * usable is stored. setConfig writes a whole object back, or clears the key when given null. Each
 * getConfig call returns an object built from the stored text, so edits to it are kept only after
 * it is passed to setConfig.
 */
package com.jallevel.cashier.data.cloud.model;

import android.text.TextUtils;

import com.jallevel.cashier.data.DataEnv;
import com.bribenex.library.basic.util.SPUtil;
import com.bribenex.library.http.converter.JsonConverter;

import java.io.Serializable;
import java.util.List;

public class DualScreenEntity implements Serializable {
    /**
     * Shared by getConfig and setConfig; changing it leaves configs already saved under the old
     * key unread.
     */
    private static final String KEY="sec_screen_config";
    /**
     *  是否开启
     */
    private boolean isOpen;
    /**
     *  显示图片(或视频)，显示方向，
     */
    private int showMode;
    /**
     *  显示方向(欢迎语、支付二维码)
     */
    private int showGravity;
    /**
     * 屏幕驱动
     */
    private int screenDriver;

    private int  source=0;

    /**
     *  横屏显示模式，
     */
    private boolean landscapeMode=false;
    /**
     * A separate flag from landscapeMode; neither accessor pair reads or writes the other.
     */
    private boolean isLandscapeMode1;

    public boolean isLandscapeMode1() {
        return isLandscapeMode1;
    }

    public void setLandscapeMode1(boolean landscapeMode1) {
        isLandscapeMode1 = landscapeMode1;
    }

    public boolean isLandscapeMode() {
        return landscapeMode;
    }

    public void setLandscapeMode(boolean landscapeMode) {
        this.landscapeMode = landscapeMode;
    }

    public static DualScreenEntity getConfig(){
        DualScreenEntity entity = null;
        // A missing key reads as null, and an empty or null string skips parsing, leaving entity
        // null.
        String json= SPUtil.getString(KEY,null);
        if (!TextUtils.isEmpty(json)) {
            entity= JsonConverter.toObject(json,DualScreenEntity.class);
        }
        // If the steps above produced no object, a fresh default is returned, so this method never
        // returns null.
        if(entity==null){
            return new DualScreenEntity();
        }
        return entity;
    }


    public static void setConfig(DualScreenEntity config){
        if(config==null){
            // Removing the key makes the next getConfig fall back to a new default instance.
            SPUtil.remove(KEY);
            return;
        }
        SPUtil.put(KEY,JsonConverter.toJson(config));
    }


    /**
     *  显示权重
     */
    private int viewWeight;
    /**
     *  是否为视频
     */
    private boolean isVideo;
    /**
     *  显示内容资源地址
     */
    private List<String> path;

    public DualScreenEntity() {
        // A fresh config is open or closed depending on DataEnv.isSelf(). source and landscapeMode
        // are set to the same values as their field initializers.
        isOpen= DataEnv.isSelf();
        source=0;
        landscapeMode=false;
    }


    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public int getShowGravity() {
        return showGravity;
    }

    public void setShowGravity(int showGravity) {
        this.showGravity = showGravity;
    }

    public int getScreenDriver() {
        return screenDriver;
    }

    public void setScreenDriver(int screenDriver) {
        this.screenDriver = screenDriver;
    }

    public int getViewWeight() {
        return viewWeight;
    }

    public void setViewWeight(int viewWeight) {
        this.viewWeight = viewWeight;
    }

    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public int getShowMode() {
        return showMode;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
