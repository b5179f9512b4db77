/*
 * Plays a spoken payment prompt made of prefix audio items, an amount read in Chinese style from
 * assets/voice/tts_*.mp3 clips, and suffix items. Builder collects the parts, numToVoiceFiles
 * turns the amount into clip paths, and speak releases any current player before queueing the
 * clips on a new one. A custom prefix file can be imported into the app's files/voice folder.
 */
package com.jallevel.cashier.common.voice;

import android.net.Uri;

import com.bribenex.library.basic.util.media.AudioItem;
import com.bribenex.library.basic.util.media.AudioSourceType;
import com.bribenex.library.basic.util.media.MediaPlayerUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XObservable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 语音播报：前缀语音 + 金额（按中文读法拼接 assets/voice 下的数字语音）+ 后缀语音，依次播放
 */
public class VoiceSpeaker {
    private static final VoiceSpeaker INSTANCE = new VoiceSpeaker();
    private static final String VOICE_DIR = "voice";
    private static final String PREFIX_FILE_NAME = "voice_prefix";
    //个、万、亿
    private static final String[] GROUP_UNITS = {null, "ten_thousand", "hundred_million"};
    //个、十、百、千
    private static final String[] UNITS = {null, "ten", "hundred", "thousand"};

    /**
     * At most one player exists at a time. It is replaced on each speak and cleared by release.
     */
    private MediaPlayerUtil player;

    public static VoiceSpeaker get() {
        return INSTANCE;
    }

    /**
     * 准备语音文件目录（自定义导入的语音存放于此）
     */
    public void prepareVoiceFile() {
        File dir = getVoiceDir();
        // Throws if the folder is missing and cannot be created, so import fails before any copy
        // starts.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("创建语音目录失败：" + dir.getAbsolutePath());
        }
    }

    /**
     * 导入自定义语音文件：复制到语音目录，返回导入后的文件
     *
     * @param path 选择的语音文件路径或 content:// 地址
     */
    public XObservable<File> importVoiceFile(String path) {
        return XObservable.create(() -> {
            prepareVoiceFile();
            // The extension is taken only if the last '.' comes after the last '/'. For example,
            // "/sdcard/a.mp3" gives ".mp3" and a target of voice_prefix.mp3.
            String ext = "";
            int dot = path.lastIndexOf('.');
            if (dot > path.lastIndexOf('/')) ext = path.substring(dot);
            File target = new File(getVoiceDir(), PREFIX_FILE_NAME + ext);
            //已是导入后的文件
            if (!path.startsWith("content://") && new File(path).getCanonicalPath().equals(target.getCanonicalPath())) {
                return target;
            }
            // Each import overwrites the same voice_prefix file. Both streams are closed when the
            // block ends.
            try (InputStream in = path.startsWith("content://")
                    ? AppContext.get().getContentResolver().openInputStream(Uri.parse(path))
                    : new FileInputStream(path);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) throw new IllegalStateException("无法读取语音文件：" + path);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return target;
        });
    }

    public Builder newBuilder() {
        return new Builder();
    }

    /**
     * 停止播报
     */
    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private synchronized void speak(List<AudioItem> items) {
        //新的播报打断上一次未播完的
        release();
        player = new MediaPlayerUtil(true);
        for (AudioItem item : items) {
            player.addPlay(item);
        }
    }

    private static File getVoiceDir() {
        return new File(AppContext.get().getFilesDir(), VOICE_DIR);
    }

    /**
     * 金额转为依次播放的 assets 语音文件，如 "1005.05" 读作 一千零五点零五。
     * 整数部分最多12位，不是数字时返回空列表
     */
    public static List<String> numToVoiceFiles(String num) {
        List<String> names = new ArrayList<>();
        // The limit of 12 integer digits keeps the value within three four-digit groups. Input
        // that is null, contains signs or commas, or is longer returns an empty list, so only the
        // prefix and suffix play.
        if (num == null || !num.trim().matches("\\d{1,12}(\\.\\d+)?")) {
            return new ArrayList<>();
        }
        String[] parts = num.trim().split("\\.");
        long value = Long.parseLong(parts[0]);
        if (value == 0) {
            names.add("0");
        } else {
            boolean needZero = false;
            for (int i = GROUP_UNITS.length - 1; i >= 0; i--) {
                // Extracts group i. For example, for 1,2345,6789 with i = 2, 123456789 / 10^8 %
                // 10000 gives 1.
                int group = (int) (value / (long) Math.pow(10000, i) % 10000);
                if (group == 0) {
                    //中间整组为零，后面再有数字时读一个零
                    needZero = !names.isEmpty();
                    continue;
                }
                // A non-zero group under 1000 that follows earlier digits needs a leading "0". For
                // example, 10005 reads 1, ten_thousand, 0, 5.
                if (!names.isEmpty() && (needZero || group < 1000)) {
                    names.add("0");
                }
                readGroup(group, names);
                // Group 0 has no unit name, so GROUP_UNITS[0] is null and is skipped.
                if (GROUP_UNITS[i] != null) names.add(GROUP_UNITS[i]);
                needZero = false;
            }
            //"一十"开头读作"十"
            if (names.size() > 1 && names.get(0).equals("1") && names.get(1).equals("ten")) {
                names.remove(0);
            }
        }
        // The fraction is read digit by digit after "dot". For example, "1005.05" ends with dot,
        // 0, 5.
        if (parts.length > 1) {
            names.add("dot");
            for (char c : parts[1].toCharArray()) {
                names.add(String.valueOf(c));
            }
        }
        List<String> files = new ArrayList<>();
        for (String name : names) {
            // Each name becomes an assets path, such as "voice/tts_thousand.mp3".
            files.add(VOICE_DIR + "/tts_" + name + ".mp3");
        }
        return files;
    }

    /**
     * 读一组四位数（1~9999）：中间连续的零读一个零，末尾的零不读
     */
    private static void readGroup(int group, List<String> names) {
        boolean started = false, zero = false;
        // Walks the thousands place down to the units place. For example, 1005 gives 1, thousand,
        // 0, 5. zero is set only after a digit has been read, so leading zeros are skipped, and
        // trailing zeros never add a "0".
        for (int pos = 3; pos >= 0; pos--) {
            int digit = group / (int) Math.pow(10, pos) % 10;
            if (digit == 0) {
                zero = started;
                continue;
            }
            if (zero) {
                names.add("0");
                zero = false;
            }
            names.add(String.valueOf(digit));
            if (UNITS[pos] != null) names.add(UNITS[pos]);
            started = true;
        }
    }

    /**
     * An inner class, so buildAndSpeak plays through the VoiceSpeaker that created it.
     */
    public class Builder {
        private final List<AudioItem> prefixes = new ArrayList<>();
        private final List<AudioItem> suffixes = new ArrayList<>();
        private String numString;

        public Builder prefix(AudioItem item) {
            prefixes.add(item);
            return this;
        }

        public Builder numString(String numString) {
            this.numString = numString;
            return this;
        }

        public Builder suffix(AudioItem item) {
            suffixes.add(item);
            return this;
        }

        /**
         * 合成并播放：前缀、金额、后缀
         */
        public void buildAndSpeak() {
            // Prefixes are copied into a new list, so the same Builder can be spoken again.
            List<AudioItem> items = new ArrayList<>(prefixes);
            // A null or unreadable amount adds no clips, so only the prefix and suffix items are
            // played.
            for (String file : numToVoiceFiles(numString)) {
                items.add(new AudioItem(file, AudioSourceType.ASSETS_FD));
            }
            items.addAll(suffixes);
            speak(items);
        }
    }
}
