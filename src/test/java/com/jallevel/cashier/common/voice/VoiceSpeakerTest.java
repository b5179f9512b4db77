package com.jallevel.cashier.common.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class VoiceSpeakerTest {

    private static String read(String num) {
        List<String> names = new ArrayList<>();
        for (String file : VoiceSpeaker.numToVoiceFiles(num)) {
            names.add(file.substring("voice/tts_".length(), file.length() - ".mp3".length()));
        }
        return String.join(" ", names);
    }

    @Test
    public void amountIsReadInChineseWithZerosAndDecimals() {
        assertEquals("8 dot 8 8", read("8.88"));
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
        assertTrue(VoiceSpeaker.numToVoiceFiles("-1").isEmpty());
        assertTrue(VoiceSpeaker.numToVoiceFiles(null).isEmpty());
    }
}
