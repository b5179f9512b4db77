/*
 * Tests that ReadCardAction reports a card search result only once per reader. A stub device
 * service hands out a reader whose searchCard only records the listener it is given. The test can
 * then fire the search result itself, twice, and count how often the action's callback runs.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dorsaza.upos.sdk.action.base.ServiceManager;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardTypeEnum;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.device.reader.icc.OnSearchIccCardListener;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.EnumSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadCardActionTest {

    private OnSearchIccCardListener searchListener;

    @After
    public void tearDown() {
        // Clearing the device service after each test keeps the stub out of the shared
        // ServiceManager instance for later tests.
        ServiceManager.getInstance().setDeviceService(null);
    }

    @Test
    public void secondCallbackOfAReaderIsIgnored() throws Exception {
        ServiceManager.getInstance().setDeviceService(new DeviceServiceEngine() {
            @Override
            public IccCardReader getIccCardReader(int slot) {
                return new IccCardReader() {
                    @Override
                    public void searchCard(OnSearchIccCardListener listener, int timeout, String[] cardTypes) {
                        searchListener = listener;
                    }
                };
            }
        });
        // A one-element array acts as a counter the lambda can change, since a lambda may only
        // capture effectively final locals.
        int[] results = new int[1];
        new ReadCardAction(Collections.singleton(CardSlotTypeEnum.ICC1), EnumSet.of(CardTypeEnum.CPUCARD), 30,
                (retCode, entity) -> results[0]++, null).execute(null);

        // The listener was stored during execute, so both results are fired by hand after execute
        // has returned.
        searchListener.onSearchResult(0, null);
        searchListener.onSearchResult(0, null);

        assertEquals(1, results[0]);
    }
}
