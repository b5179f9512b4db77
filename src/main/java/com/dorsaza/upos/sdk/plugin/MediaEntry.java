/*
 * Handles media plugin commands: sounding a beeper pattern and playing sound files packaged under
 * the app's audio assets folder. exec routes each command name to a handler. beep and playAudio
 * hand the slow work to a new thread and return success at once, while playAudioSync prepares and
 * starts playback on the caller's thread. One MediaPlayer and the current audioPath are shared by
 * both play paths, stopAudio and the completion listener, and every access to the player holds the
 * MediaEntry instance's monitor. A player is created on demand, reset for reuse by the next play,
 * and released and nulled either on completion or by stopAudio.
 */
package com.dorsaza.upos.sdk.plugin;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.BeeperModeEnum;

import org.json.JSONArray;
import org.json.JSONException;

public class MediaEntry extends HermesPluginRegistry {
    private static final String TAG = "MediaEntry";
    /**
     * Null until a play creates it, and null again after completion or stopAudio. It is only read
     * or written while holding this object's lock.
     */
    private MediaPlayer player;
    /**
     * Asset path of the last requested sound, reset to empty when playback ends or is stopped.
     */
    private String audioPath = "";

    public MediaEntry(){
        super("cc24531fe7d65a0f1b57a9eb44c8675a","media","0.1.0");
    }

    @Override
    public HermesPluginResult exec(String mid, String cmd, JSONArray args, HermesCallbackContext callbackContext) {
        // Command names are matched exactly, so the synchronous play must be requested as
        // "playAudioSyn". Unknown commands get code 8.
        if (cmd.equals("beep")) {
            return beep(args,callbackContext);
        }
        else if (cmd.equals("playAudio")) {
            return playAudio(args,callbackContext);
        }
        else if (cmd.equals("playAudioSyn")) {
            return playAudioSync(args,callbackContext);
        }
        else if (cmd.equals("stopAudio")) {
            return stopAudio();
        }

        HermesPluginResult result = new HermesPluginResult();
        result.setCode(8);
        result.setMessage("Command not support");
        return result;
    }

    /**
     * Maps modes 0 to 4 to beeper patterns. Any other value, for example 7 or -1, falls back to
     * NORMAL rather than failing.
     */
    private BeeperModeEnum toBeeperMode(int mode){
        switch(mode){
            case 0:
                return BeeperModeEnum.NORMAL;
            case 1:
                return BeeperModeEnum.SUCCESS;
            case 2:
                return BeeperModeEnum.FAIL;
            case 3:
                return BeeperModeEnum.INTERVAL;
            case 4:
                return BeeperModeEnum.ERROR;
            default:
                return BeeperModeEnum.NORMAL;
        }
    }
    /**
     * Only the mode is parsed before returning. The beep itself runs on a new thread, so the
     * result reports success before the beeper has sounded and cannot reflect any exception raised
     * there.
     */
    private HermesPluginResult beep(JSONArray args,HermesCallbackContext callbackContext){
        HermesPluginResult result = new HermesPluginResult();
        int mode;
        try {
            mode = args.getInt(0);
        } catch (JSONException e1) {
            Log.e(TAG, "beep failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }
        result.setCode(0);
        result.setMessage("Success");
        new Thread(new Runnable() {
            public void run() {
                BeeperModeEnum beepMode = toBeeperMode(mode);
                try {
                    BaseSystemManager.getInstance().beep(beepMode);
                } catch (SdkException e) {
                } catch (CallServiceException e) {
                }

            }

        }).start();
        return  result;

    }
    /**
     * Declared synchronized so it shares the lock with the worker thread, the completion listener
     * and stopAudio. prepare blocks the calling thread until the player is ready, but the method
     * returns once playback starts, not when it ends.
     */
    private synchronized HermesPluginResult playAudioSync(JSONArray args,HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (args == null) {
            pluginResult.setCode(2);
            pluginResult.setMessage("Fail");
            return pluginResult;
        }
        try {
            audioPath = args.getString(0);

            if (audioPath == null || audioPath.isEmpty()) {
                pluginResult.setCode(2);
                pluginResult.setMessage("Fail");
                return pluginResult;
            }

            // Both forms give the same prefix: "/ding.ogg" and "ding.ogg" each become
            // "audio/ding.ogg", a path relative to the app's assets.
            if (audioPath.startsWith("/")) {
                audioPath = "audio" + audioPath;
            } else {
                audioPath = "audio/" + audioPath;
            }
            // The success code is set before the asset is opened, so a missing asset or player
            // error is only printed by the inner catch and the result keeps code 0.
            pluginResult.setCode(0);
            pluginResult.setMessage("Success");
            try {
                AssetFileDescriptor afd = callbackContext.getContext().getResources().getAssets().openFd(audioPath);

                if (player == null) {
                    player = new MediaPlayer();
                } else {
                    // reset returns a reused player to its idle state so setDataSource can be
                    // called on it again.
                    player.reset();
                }
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        synchronized (MediaEntry.this) {
                            // A player that stopAudio released or a later play replaced is left alone.
                            if (player != mp) {
                                return;
                            }
                            player.stop();
                            player.reset();
                            player.release();
                            player = null;
                            audioPath = "";
                        }
                    }
                });
                // The descriptor refers to the packaged file that holds the asset, so the offset
                // and length select only this asset's bytes.
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.prepare();
                player.start();

                afd.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (JSONException e) {
            e.printStackTrace();
            pluginResult.setCode(2);
            pluginResult.setMessage("Fail");
        }

        return pluginResult;
    }

    /**
     * Checks and maps the path on the calling thread, then returns success at once. Opening the
     * asset and playing it happen on a new thread that takes this object's lock, so that thread
     * waits behind any play or stop already in progress.
     */
    private HermesPluginResult playAudio(JSONArray args,HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (args == null) {
            pluginResult.setCode(2);
            pluginResult.setMessage("Fail");
            return pluginResult;
        }
        try {
            audioPath = args.getString(0);
            if (audioPath == null || audioPath.isEmpty()) {
                pluginResult.setCode(2);
                pluginResult.setMessage("Fail");
                return pluginResult;
            }

            if (audioPath.startsWith("/")) {
                audioPath = "audio" + audioPath;
            } else {
                audioPath = "audio/" + audioPath;
            }

            pluginResult.setCode(0);
            pluginResult.setMessage("Success");

            // A final copy is captured for the thread, since audioPath itself may be replaced by
            // another play before the thread runs.
            final String path = audioPath;
            new Thread(new Runnable() {
                public void run() {

                    synchronized (MediaEntry.this) {
                        try {
                            AssetFileDescriptor afd = callbackContext.getContext().getResources().getAssets().openFd(path);

                            if (player == null) {
                                player = new MediaPlayer();
                            } else {
                                player.reset();
                            }
                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    synchronized (MediaEntry.this) {
                                        // A player that stopAudio released or a later play replaced is left alone.
                                        if (player != mp) {
                                            return;
                                        }
                                        player.stop();
                                        player.reset();
                                        player.release();
                                        player = null;
                                        audioPath = "";
                                    }
                                }
                            });
                            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            player.prepare();
                            player.start();

                            afd.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }).start();

        } catch (JSONException e) {
            e.printStackTrace();
            pluginResult.setCode(2);
            pluginResult.setMessage("Fail");
            return pluginResult;
        }

        return pluginResult;
    }

    /**
     * With no player there is nothing to stop, and code 1 is returned. Otherwise the player is
     * stopped, released and dropped, so the next play creates a fresh one.
     */
    private synchronized HermesPluginResult stopAudio() {
        HermesPluginResult result = new HermesPluginResult();
        if (player == null) {
            result.setCode(1);
            result.setMessage("Sdk Exception");
            return result;
        }
        player.stop();
        player.reset();
        player.release();
        player = null;
        audioPath = "";
        result.setCode(0);
        result.setMessage("Success");
        return result;
    }
}
