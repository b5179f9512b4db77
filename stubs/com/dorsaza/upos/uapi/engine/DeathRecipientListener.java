// Stand-in for the terminal device service (com.dorsaza.upos.uapi), which runs only on the POS
// terminal: the callback told when the service dies; an idle stand-in never dies.
package com.dorsaza.upos.uapi.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DeathRecipientListener extends IInterface {

    abstract class Stub extends Binder implements DeathRecipientListener {

        public Stub() {
            attachInterface(this, "com.dorsaza.upos.uapi.engine.DeathRecipientListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
