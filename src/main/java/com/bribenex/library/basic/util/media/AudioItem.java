package com.bribenex.library.basic.util.media;

/**
 * 一段要播放的音频
 */
public class AudioItem {

    /**
     * 音源：RAW_ID 时为 raw 资源 id 的数字，PATH_URL 时为地址或本地路径，ASSETS_FD 时为 assets 下的路径
     */
    final String source;
    /**
     * 音源类型，见 AudioSourceType
     */
    final int sourceType;

    public AudioItem(String source, int sourceType) {
        this.source = source;
        this.sourceType = sourceType;
    }
}
