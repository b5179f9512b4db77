// Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served: called around the
// adaptation of each activity.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {

    /**
     * Before the density is computed; the design size may still be changed here.
     */
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
