/*
 * Registers a new software version in the cloud table whose download URL points at a local JDK
 * HTTP server, then takes the login page's update dialog through download and install. The intent
 * started by the install click is read from the application's shadow. The package it points to is
 * read back through the content resolver and compared byte for byte with what the server sent. The
 * finally block removes the version row and stops the server whether or not the assertions pass.
 */
package com.jallevel.cashier.retail.desktop.core.login;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bribenex.library.basic.dialog.UpdateDialog;
import com.jallevel.cashier.retail.desktop.App;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.InetSocketAddress;

/**
 * 软件更新：后台登记了新版本，收银员在登录页点检查更新，下载升级包后点安装，系统安装界面收到可读的升级包。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class UpgradeTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void downloadedApkIsHandedToInstaller() throws Exception {
        // These bytes only have to round-trip through download and the content URI; nothing
        // installs them.
        byte[] apk = "PK-upgrade".getBytes("UTF-8");
        // Port 0 lets the system pick a free port, which is read back below to build the download
        // URL.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/app.apk", e -> {
            // The exact length is declared before the body is written, matching the bytes sent.
            e.sendResponseHeaders(200, apk.length);
            e.getResponseBody().write(apk);
            e.close();
        });
        files.start();
        try {
            // The row is keyed by App.SID, the same value the cleanup deletes by.
            Till.cloudUpdate("insert into software_version (s_id, version_code, version, descs, down_url) values (?, 999, '9.9.9', '修复', ?)",
                    App.SID, "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk");
            Activity login = Robolectric.setupActivity(LoginActivity.class);
            click(login.findViewById(R.id.tv_upgrade));
            Dialog update = await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog ? ShadowDialog.getLatestDialog() : null);
            click(update.findViewById(com.bribenex.library.basic.R.id.bv_upgrade));
            View install = update.findViewById(com.bribenex.library.basic.R.id.bv_install);
            // The install button is clicked only after it turns visible, which happens once the
            // download has finished.
            await(() -> install.getVisibility() == View.VISIBLE ? install : null);
            click(install);

            // The intent is read from the application's shadow, not from the login activity's.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Android 7 起只能以 content:// 交出文件，并授予读权限
            assertEquals("content", intent.getData().getScheme());
            assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Opening the URI through the login activity's resolver shows that the file handed
            // over is readable. readAllBytes needs Java 9 or later.
            try (InputStream in = login.getContentResolver().openInputStream(intent.getData())) {
                assertArrayEquals(apk, in.readAllBytes());
            }
        } finally {
            // 新版本只供本测试：别的测试登录时不该被升级拦下
            Till.cloudUpdate("delete from software_version where s_id = ?", App.SID);
            // stop(0) shuts the server down at once, without waiting for open exchanges.
            files.stop(0);
        }
    }
}
