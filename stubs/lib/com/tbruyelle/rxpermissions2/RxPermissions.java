/** Stand-in for RxPermissions 2 (not served here): answers from the permissions the system has granted; shows no request dialog. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Each permission is answered from ContextCompat.checkSelfPermission at subscription time (under
 * Robolectric: what the manifest and the test grant); a refused one carries the activity's
 * shouldShowRequestPermissionRationale.
 */
public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission per name, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> list = new ArrayList<>();
            for (String name : permissions) {
                // The system dialog is never shown here, unlike RxPermissions, which asks for each
                // refused permission.
                boolean granted = isGranted(name);
                boolean rationale = !granted
                        && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name);
                list.add(new Permission(name, granted, rationale));
            }
            return Observable.fromIterable(list);
        });
    }
}
