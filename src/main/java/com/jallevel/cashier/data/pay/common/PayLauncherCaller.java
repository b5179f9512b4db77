/*
 * Links one activity-result launcher to whichever Pay is waiting for a result. A Pay is registered
 * with setPay, and the caller then starts an Intent through getLauncher. The callback hands the
 * result to that Pay once. When the lifecycle is destroyed, the observer tears everything down,
 * and getLauncher returns null from then on.
 */
package com.jallevel.cashier.data.pay.common;

import android.content.Intent;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class PayLauncherCaller {
    private ActivityResultLauncher<Intent> launcher;
    private Pay<?,?,?,?> pay;

    /**
     * AndroidX allows registerForActivityResult only before the caller reaches STARTED, so init
     * must be called early, typically while the activity is being created.
     */
    private PayLauncherCaller(LifecycleOwner lifecycleOwner, ActivityResultCaller xActivity){

        launcher =
                xActivity.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // The Pay is cleared after one delivery. A later result that arrives
                            // without a fresh setPay is therefore dropped, not passed to the
                            // previous Pay again.
                            if(pay!=null) {
                                pay.onActivityResult(result);
                                pay = null;
                            }
                        });

        // On ON_DESTROY the launcher is unregistered and both references are dropped, so the
        // activity and the Pay are not held after destruction. The observer also removes itself so
        // it runs only once.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if(event== Lifecycle.Event.ON_DESTROY){
                    launcher.unregister();
                    launcher = null;
                    pay = null;
                    source.getLifecycle().removeObserver(this);
                }
            }
        });

    }

    public static PayLauncherCaller init(LifecycleOwner lifecycleOwner, ActivityResultCaller xActivity){
        return new PayLauncherCaller(lifecycleOwner,xActivity);
    }

    /**
     * Must be called before launching, because the callback delivers only to the Pay stored at the
     * time the result arrives.
     */
    public void setPay(Pay<?,?,?,?> pay) {
        this.pay = pay;
    }

    public ActivityResultLauncher<Intent> getLauncher() {
        return launcher;
    }
}
