// Stand-in for a POS terminal SDK action on the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: the stand-in terminal has no financial card bound (-1).
package com.dorsaza.upos.sdk.action.base;

import android.os.Bundle;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.system.OnFinancialCardNoListener;

public class GetFinancialCardNoAction extends Action {

    public GetFinancialCardNoAction(OnFinancialCardNoListener listener, Bundle bundle) {
    }

    @Override
    public void execute(String token) {
        mRet = -1;
    }
}
