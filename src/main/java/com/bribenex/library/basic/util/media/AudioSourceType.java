package com.bribenex.library.basic.util.media;

/**
 * @Description: 音源类型
 */
public interface AudioSourceType {
    /**
     * raw文件夹，播放的资源id，如 R.raw.xxx_music
     */
    int RAW_ID = 0;
    /**
     * 地址url或者本地路径，播放直播地址和本地文件时使用
     */
    int PATH_URL = RAW_ID + 1;
    /**
     * 采用AssetFileDescriptor的形式，播放assets文件夹里的资源
     * 如：音频放在assets/可访问的路径
     */
    int ASSETS_FD = PATH_URL + 1;
}
