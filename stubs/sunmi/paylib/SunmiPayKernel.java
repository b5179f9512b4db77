// Stand-in for the Sunmi pay SDK kernel (sunmi.paylib), which is not served.
// Answers as an idle Sunmi terminal: the SDK connects at once, and its card reader sees no card,
// so a check ends with a time-out error after the given seconds unless it is cancelled first.
package sunmi.paylib;

import android.content.Context;

import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2;
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2;

import java.util.Timer;
import java.util.TimerTask;

public class SunmiPayKernel {

    private static final SunmiPayKernel INSTANCE = new SunmiPayKernel();

    public ReadCardOptV2 mReadCardOptV2;

    public static SunmiPayKernel getInstance() {
        return INSTANCE;
    }

    public void initPaySDK(Context context, ConnectCallback callback) {
        mReadCardOptV2 = new IdleCardReader();
        callback.onConnectPaySDK();
    }

    public interface ConnectCallback {

        void onConnectPaySDK();

        void onDisconnectPaySDK();
    }

    private static final class IdleCardReader implements ReadCardOptV2 {

        private final Timer timer = new Timer("idle-card-reader", true);
        private TimerTask pending;

        @Override
        public synchronized void checkCard(int cardType, CheckCardCallbackV2 callback, int timeout) {
            cancelCheckCard();
            pending = new TimerTask() {
                @Override
                public void run() {
                    try {
                        callback.onError(-1, "check card timeout");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            timer.schedule(pending, timeout * 1000L);
        }

        @Override
        public synchronized void cancelCheckCard() {
            if (pending != null) {
                pending.cancel();
                pending = null;
            }
        }
    }
}
