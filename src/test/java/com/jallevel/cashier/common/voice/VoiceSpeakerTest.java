/*
 * Checks how VoiceSpeaker turns an amount string into a list of asset clip paths, and that
 * speaking plays each clip. The read helper shortens each path to a bare name so expectations stay
 * readable; the last test counts the sources Robolectric's media player opens.
 */
package com.jallevel.cashier.common.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bribenex.library.basic.util.media.AudioItem;
import com.bribenex.library.basic.util.media.AudioSourceType;
import com.bribenex.library.context.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceSpeakerTest {

    private static String read(String num) {
        List<String> names = new ArrayList<>();
        for (String file : VoiceSpeaker.numToVoiceFiles(num)) {
            // Cuts the voice/tts_ prefix and the .mp3 suffix by length, so it assumes every
            // returned path carries both.
            names.add(file.substring("voice/tts_".length(), file.length() - ".mp3".length()));
        }
        return String.join(" ", names);
    }

    @Test
    public void amountIsReadInChineseWithZerosAndDecimals() {
        assertEquals("8 dot 8 8", read("8.88"));
        // From these cases: a leading 1 before ten is dropped, trailing zeros are silent, a run of
        // zeros inside the integer part is read as one 0, and decimals are read digit by digit,
        // zeros included.
        assertEquals("ten 5", read("15"));
        assertEquals("1 hundred 1 ten", read("110"));
        assertEquals("1 thousand 0 5 dot 0 5", read("1005.05"));
        assertEquals("2 ten_thousand 0 1 ten", read("20010"));
        assertEquals("1 hundred_million 0 1 ten_thousand", read("100010000"));
        assertEquals("0 dot 5", read("0.5"));
    }

    @Test
    public void notANumberReadsNothing() {
        assertTrue(VoiceSpeaker.numToVoiceFiles("").isEmpty());
        // A negative number, an empty string and null all give an empty list rather than an error.
        assertTrue(VoiceSpeaker.numToVoiceFiles("-1").isEmpty());
        assertTrue(VoiceSpeaker.numToVoiceFiles(null).isEmpty());
    }

    /** 收款成功播报：前缀、金额的每个数字与单位、后缀，都从打包的 assets 打开并依次播完，没有一段被跳过 */
    @Test
    public void paySuccessVoicePlaysEveryFileFromAssets() {
        AppContext.init(RuntimeEnvironment.getApplication(), false, false);
        List<String> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source.toString());
            // Every opened source is recorded and given a 100 ms duration with no preparation
            // delay, so each clip ends once the looper advances.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        // 金额含 0~9、十、百、千、万、亿与点
        String money = "102345678906.789";
        VoiceSpeaker.get().newBuilder()
                .prefix(new AudioItem("voice/tts_success.mp3", AudioSourceType.ASSETS_FD))
                .numString(money)
                .suffix(new AudioItem("voice/tts_yuan.mp3", AudioSourceType.ASSETS_FD))
                .buildAndSpeak();
        // Ten seconds of main looper time lets the prefix, every number clip and the suffix play
        // one after another before release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        VoiceSpeaker.get().release();
        assertEquals(2 + VoiceSpeaker.numToVoiceFiles(money).size(), played.size());
    }
}
