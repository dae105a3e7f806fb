// Stand-in for AndPermission 2.x (com.yanzhenjie.permission): not the real library; written from this
// app's callers. (The served support build is made for the old support library and cannot sit beside
// androidx.) Asks the system for runtime permissions through the activity (a headless fragment
// gets the answer) and tells onGranted or onDenied; permissions already held are granted at once.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {

    public static Options with(Activity activity) {
        return new Options(activity);
    }

    /** Whether one of the permissions is denied and the system will no longer ask for it. */
    public static boolean hasAlwaysDeniedPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> denied(Activity activity, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static class Options {
        private final Activity activity;

        Options(Activity activity) {
            this.activity = activity;
        }

        public PermissionRequest runtime() {
            return new PermissionRequest(activity);
        }
    }

    public static class PermissionRequest implements RequestExecutor {
        private final Activity activity;
        private List<String> permissions = new ArrayList<>();
        private Rationale<List<String>> rationale;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        PermissionRequest(Activity activity) {
            this.activity = activity;
        }

        public PermissionRequest permission(String... permissions) {
            this.permissions = Arrays.asList(permissions);
            return this;
        }

        public PermissionRequest rationale(Rationale<List<String>> rationale) {
            this.rationale = rationale;
            return this;
        }

        public PermissionRequest onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public PermissionRequest onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            List<String> missing = denied(activity, permissions);
            if (missing.isEmpty()) {
                finish();
                return;
            }
            for (String permission : missing) {
                if (rationale != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationale.showRationale(activity, missing, this);
                    return;
                }
            }
            execute();
        }

        @Override
        public void execute() {
            PermissionFragment fragment = new PermissionFragment();
            fragment.request = this;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
            fragment.requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void cancel() {
            if (denied != null) {
                denied.onAction(denied(activity, permissions));
            }
        }

        /** Tells onGranted when all are held, else onDenied with the ones still missing. */
        void finish() {
            List<String> missing = denied(activity, permissions);
            if (missing.isEmpty()) {
                if (granted != null) {
                    granted.onAction(permissions);
                }
            } else if (denied != null) {
                denied.onAction(missing);
            }
        }
    }

    /** Receives the system's answer for a request, then goes away. */
    public static class PermissionFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.finish();
            }
        }
    }
}
