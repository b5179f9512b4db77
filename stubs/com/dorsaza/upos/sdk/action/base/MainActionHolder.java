// Stand-in for the POS terminal SDK's link to the device service (com.dorsaza.upos.uapi), which runs
// only on the terminal: the login state of the service connection, shared by the managers.
package com.dorsaza.upos.sdk.action.base;

public interface MainActionHolder {

    enum Status {
        LOGINING,
        LOGINED,
        LOGOUTED
    }

    static MainAction getMainAction() {
        return MainAction.getMainAction();
    }
}
