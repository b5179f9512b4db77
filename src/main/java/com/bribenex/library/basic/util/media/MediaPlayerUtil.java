/*
 * Plays audio clips one at a time through a single reused MediaPlayer. addPlay enqueues an item
 * and calls playNext when idle. playNext takes items until one can be prepared. The player's
 * completion and error listeners call playNext again, so the queue drains on its own. The queue
 * and the playing flag are guarded by the instance lock. release frees the player, and a later
 * addPlay builds a new one.
 */
package com.bribenex.library.basic.util.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.bribenex.library.context.AppContext;

import java.io.IOException;
import java.util.LinkedList;

/**
 * 音频播放：按加入顺序依次播放；某段无法播放时跳过它继续下一段
 */
public class MediaPlayerUtil {

    private final boolean isQueue;
    private final LinkedList<AudioItem> queue = new LinkedList<>();
    private MediaPlayer player;
    private boolean playing;

    /**
     * @param isQueue true 时播放中加入的音频排队等候；false 时打断正在播放的
     */
    public MediaPlayerUtil(boolean isQueue) {
        this.isQueue = isQueue;
    }

    public synchronized void addPlay(AudioItem item) {
        if (!isQueue) {
            // In interrupt mode stop clears the queue and resets the player first, so the new item
            // starts at once.
            stop();
        }
        queue.add(item);
        if (!playing) {
            playNext();
        }
    }

    /**
     * 停止播放并清空等候的音频
     */
    public synchronized void stop() {
        queue.clear();
        if (player != null && playing) {
            // Resets only while playing; otherwise the player is idle or was never prepared.
            player.reset();
        }
        playing = false;
    }

    public synchronized void release() {
        stop();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private synchronized void playNext() {
        AudioItem item;
        // Items whose setup throws are skipped, e.g. a raw source that is not a number.
        while ((item = queue.poll()) != null) {
            try {
                if (player == null) {
                    player = new MediaPlayer();
                    player.setOnPreparedListener(MediaPlayer::start);
                    player.setOnCompletionListener(mp -> playNext());
                    // Returning true marks the error handled, so the completion listener does not
                    // also fire and advance the queue twice.
                    player.setOnErrorListener((mp, what, extra) -> {
                        playNext();
                        return true;
                    });
                }
                // reset returns the player to the idle state that setDataSource needs when the
                // player is reused.
                player.reset();
                setDataSource(item);
                player.prepareAsync();
                // playing turns true as soon as preparation is requested, before sound actually
                // starts.
                playing = true;
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The queue is empty, so the next addPlay starts playback immediately.
        playing = false;
    }

    private void setDataSource(AudioItem item) throws IOException {
        if (item.sourceType == AudioSourceType.PATH_URL) {
            player.setDataSource(item.source);
            return;
        }
        // Any type other than PATH_URL and RAW_ID is treated as an assets path; RAW_ID parses the
        // source with Integer.parseInt, whose failure playNext catches.
        AssetFileDescriptor fd = item.sourceType == AudioSourceType.RAW_ID
                ? AppContext.get().getResources().openRawResourceFd(Integer.parseInt(item.source))
                : AppContext.get().getAssets().openFd(item.source);
        try {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } finally {
            // The player keeps its own handle, so the descriptor can be closed once setDataSource
            // returns; finally also closes it when setDataSource throws.
            fd.close();
        }
    }
}
