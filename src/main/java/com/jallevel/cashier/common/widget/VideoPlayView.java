/*
 * A VideoView that plays one URI or a list of URIs one after another, going back to the first
 * after the last. init attaches the prepared, completion and error listeners, and each setURL runs
 * it again because the error handler and onDetachedFromWindow clear them. urlList and
 * curPlayPosition are shared between setURL and the completion listener, which picks the next URI.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayView extends VideoView {
    private int curPlayPosition;// 当前视频所在位置
    private final List<String> urlList = new ArrayList<>();

    public VideoPlayView(Context context) {
        super(context);
        init();
    }


    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOnPreparedListener((MediaPlayer player) -> {
            if (!player.isPlaying()) {
                // Looping stays off so that completion fires and the listener below can load the
                // next URI.
                player.start();//开始播放
                player.setLooping(false);//true循环播放  false：只播放一次随后设置播放下一个
            }
        });

        setOnCompletionListener(onCompletionListener);

        setOnErrorListener((player, what, extra) -> {
            stopPlayback();
            setOnCompletionListener(null);
            setOnPreparedListener(null);
            suspend();
            // Returning true marks the error as handled, so MediaPlayer does not then call the
            // completion listener.
            return true;
        });
    }

    private final MediaPlayer.OnCompletionListener onCompletionListener = player -> {
        if (urlList.size() == 1) {//单个视频下无需更新数据源重新播放
            // Reloading the single URI prepares it again, and the prepared listener restarts it
            // from the start.
            setVideoURI(Uri.parse(urlList.get(0)));
            return;
        }
        //1.设置新数据源
        if (++curPlayPosition > urlList.size() - 1) {
            // Wraps around: with three URIs the index goes 0, 1, 2, 0.
            curPlayPosition = 0;
        }
        setVideoURI(Uri.parse(urlList.get(curPlayPosition)));
    };

    /**
     * 设置视频地址
     *
     * @param url 地址
     * @param isLoadData 返回true ,不重载数据 false, 重载数据跳转到开头
     *
     */
    public void setURL(String url,boolean isLoadData) {
        if(TextUtils.isEmpty(url)) return;
        init();
        urlList.clear();
        urlList.add(url);
        if(!isPlaying()){
            setVideoURI(Uri.parse(url));
            return;
        }
        // While playing with isLoadData true, nothing is reloaded: the current video goes on and
        // the new list is used from the next completion.
        if(isPlaying()&&!isLoadData){
            setVideoURI(Uri.parse(url));
            return;
        }
    }


    /**
     * 设置视频地址
     *
     * @param urlList 地址
     * @param isLoadData 返回true ,不重载数据 false, 重载数据跳转到开头
     *
     */
    public void setURL(List<String> urlList,boolean isLoadData) {
        if(urlList==null||urlList.isEmpty()) return;
        init();
        this.urlList.clear();
        this.urlList.addAll(urlList);
        if(!isPlaying()){
            setVideoURI(Uri.parse(urlList.get(0)));
            return;
        }
        if(isPlaying()&&!isLoadData){
            setVideoURI(Uri.parse(urlList.get(0)));
            return;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback and drops the listeners before the view leaves the window; a later setURL
        // reattaches them through init.
        stopPlayback();
        setOnCompletionListener(null);
        setOnPreparedListener(null);
        suspend();
        super.onDetachedFromWindow();
    }
}
