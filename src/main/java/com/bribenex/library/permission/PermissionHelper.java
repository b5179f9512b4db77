/*
 * Runs a task only once all of the requested runtime permissions are held. request checks each
 * permission against the context and runs the task at once when none is missing. Otherwise it adds
 * a headless RequestFragment to the chosen fragment manager, carrying only the missing permissions
 * and the task. That fragment launches the system request in onCreate and removes itself when the
 * answer arrives. It runs the task only if every answer is a grant.
 */
package com.bribenex.library.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限：PermissionHelper.init(fragment).setPermission(...).request(() -> {...})
 * 全部已授予时直接执行；否则向用户申请，全部同意后执行，有拒绝的则不执行
 */
public final class PermissionHelper {

    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Starts empty, so calling request without setPermission finds nothing missing and runs the
     * task immediately.
     */
    private String[] permissions = new String[0];

    private PermissionHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public static PermissionHelper init(Fragment fragment) {
        // Uses the child fragment manager, so the request fragment is added and removed under the
        // calling fragment rather than its activity.
        return new PermissionHelper(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    public static PermissionHelper init(FragmentActivity activity) {
        return new PermissionHelper(activity, activity.getSupportFragmentManager());
    }

    public PermissionHelper setPermission(String... permissions) {
        // Replaces any earlier list rather than adding to it.
        this.permissions = permissions;
        return this;
    }

    public void request(Runnable onGranted) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Android 11 起应用写自己的目录不需要存储写权限，系统也不再授予
            boolean isNoNeed = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            // A permission counts as missing unless it is skipped above or already granted. For
            // example, with camera granted and location not, denied holds only location.
            if (!isNoNeed && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            onGranted.run();
            return;
        }
        // Only the missing permissions are passed on, so the system dialog does not ask again for
        // ones already granted.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = denied.toArray(new String[0]);
        fragment.onGranted = onGranted;
        // commitAllowingStateLoss lets the fragment be added even after the host has saved its
        // state. The request then proceeds asynchronously, so request returns before the task
        // runs.
        fragmentManager.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * 无界面 Fragment，发起申请并接收结果，完成后移除自己
     */
    public static class RequestFragment extends Fragment {

        /**
         * Set directly by request just before the fragment is added. These are plain fields and
         * are not saved, which is why onCreate checks for null.
         */
        private String[] permissions;
        private Runnable onGranted;
        /**
         * Registered in a field initializer because the Activity Result API requires registration
         * before the fragment reaches the created state.
         */
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 被系统重建时回调已丢失，直接移除
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            // An empty result counts as not granted, and a single false anywhere also blocks the
            // task.
            boolean isAllGranted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
            // The fragment removes itself before the task runs, whether or not the permissions
            // were granted.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (isAllGranted && onGranted != null) {
                onGranted.run();
            }
        }
    }
}
