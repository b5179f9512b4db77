/*
 * Tests the plugin manager that dispatches calls by plugin name, instance id, action and JSON
 * arguments. A real activity and web view are built and the plugins loaded before each test. Start
 * results are checked both in the returned code and in the JavaScript callback loaded into the web
 * view. A serial port read is checked for its error result.
 */
package com.dorsaza.upos.sdk.hermes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsaza.upos.sdk.webview.UMSWebView;

import org.apache.cordova.CordovaInterfaceImpl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HermesPluginManagerTest {

    private UMSWebView webView;
    private HermesPluginManager manager;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme must be set before setup, because an AppCompatActivity started
        // without an AppCompat theme fails.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        AppCompatActivity activity = controller.setup().get();
        webView = new UMSWebView(activity);
        manager = new HermesPluginManager(webView, new CordovaInterfaceImpl(activity));
        manager.loadPlugins();
    }

    private HermesPluginResult start(String businessId) throws JSONException {
        // The first argument, cb1, is the callback id that reappears in the JavaScript URL. Idling
        // the main looper lets any posted callback load into the web view before the test reads
        // the last URL.
        HermesPluginResult result = manager.execute("app", "app", "start",
                new JSONArray().put("cb1").put(new JSONObject().put("businessId", businessId)));
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void startLogsInToTerminalServiceAndCallsBack() throws JSONException {
        HermesPluginResult result = start("12345678");

        assertEquals(0, result.getCode());
        // On success the callback array has null in its first slot and the result object in its
        // second.
        assertEquals("javascript:hermesNative.callbackFromNative('cb1',[null,{\"isEmvInitialized\":true}]);",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void startWithBadBusinessIdFailsInResultAndCallback() throws JSONException {
        // 业务号须为 8 位数字，否则登录被拒（SdkException → 4）
        HermesPluginResult result = start("123");

        assertEquals(4, result.getCode());
        // On failure the callback array holds only the error object, with the same code 4 that the
        // returned result carries.
        assertEquals("javascript:hermesNative.callbackFromNative('cb1',[{\"innerCode\":4,\"message\":\"Sdk Exception\"}]);",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void serialPortReadOfNoBytesFails() throws JSONException {
        // open returns the new port's id as its result data. The read passes that id as the
        // instance id, with the arguments 4 and 100.
        String id = (String) manager.execute("serial-port", null, "open", new JSONArray().put("COM1").put("9600")).getData();
        HermesPluginResult result = manager.execute("serial-port", id, "read", new JSONArray().put(4).put(100));

        assertEquals("read fail", result.getMessage());
        assertEquals(1, result.getCode());
    }
}
