/*
 * Checks file logging set up through LogUtil's config. Log.save writes to a directory for the
 * current day under the temporary root, in a file named from the prefix and tag. The file starts
 * with header lines from the callback and appends each entry in order. Day directories older than
 * the hold period are deleted.
 */
package com.bribenex.library.basic.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jallevel.cashier.common.log.Log;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileLogGoesToTodaysDirWithHeadAndOldDaysAreRemoved() throws Exception {
        // A day folder far older than 30 days, which must be gone after logging runs.
        File oldDir = folder.newFolder("2000-01-01");
        // 与 App 中的配置相同
        LogUtil.getConfig()
                .setDir(folder.getRoot().getAbsolutePath())
                .setLogFileHoldDays(30)
                .setFilePrefix("Log")
                .setCallback(() -> List.of(new LogUtil.LogHead("商户编号", "M001")));

        Log.save("request", "收银请求");
        Log.save("request", "第二条");

        // The file lies in today's directory and is named prefix, underscore, tag, .log.
        File file = new File(LogUtil.getLogFileDir(System.currentTimeMillis()), "Log_request.log");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("商户编号: M001"));
        // (?s) lets .* span newlines; the text must hold the first entry and end with the second.
        assertTrue(text, text.matches("(?s).*\\[save] 收银请求\n.*\\[save] 第二条\n"));
        assertFalse(oldDir.exists());
    }
}
