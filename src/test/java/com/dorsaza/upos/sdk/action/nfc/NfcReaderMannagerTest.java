/*
 * Tests that NfcReaderMannager.readData reports a failure to its listener when the AID list it is
 * given cannot be read. A plain DeviceServiceEngine is installed in the shared ServiceManager for
 * the call.
 */
package com.dorsaza.upos.sdk.action.nfc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dorsaza.upos.sdk.action.base.ServiceManager;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcReaderMannagerTest {

    @After
    public void tearDown() {
        ServiceManager.getInstance().setDeviceService(null);
    }

    @Test
    public void aFailureWhileReadingReachesTheListener() {
        ServiceManager.getInstance().setDeviceService(new DeviceServiceEngine());
        // Statuses are collected in order, so the assertions can check both how many arrived and
        // which one.
        final List<Integer> statuses = new ArrayList<Integer>();
        // The AID list's one entry holds a tag that never ends, so reading the entries fails.
        new NfcReaderMannager().readData(new OnReadDataListener() {
            @Override
            public void onStatus(int status, String msg) {
                statuses.add(status);
            }
        }, "", "6101FF", "", "", "");
        // Exactly one status arrives and it is 1, so the failure is reported once, with nothing
        // after it.
        assertEquals(1, statuses.size());
        assertEquals(1, (int) statuses.get(0));
    }
}
