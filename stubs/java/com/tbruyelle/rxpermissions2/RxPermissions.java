/*
 * Replacement for RxPermissions 2's RxPermissions, written for this app's callers: asks the
 * activity for the permissions not yet granted and reports the grant state as it stands then.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Runtime permission requests as Observables. The request is made when the Observable is
 * subscribed to; the system dialog's answer is not waited for, so a permission refused until
 * then is reported as not granted.
 */
public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: true if every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                askMissing(permissions);
                boolean all = true;
                for (String permission : permissions) {
                    all = all && isGranted(permission);
                }
                return Observable.just(all);
            }
        });
    }

    /** Emits one {@link Permission} per requested permission, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                askMissing(permissions);
                List<Permission> results = new ArrayList<>();
                for (String permission : permissions) {
                    boolean rationale = ActivityCompat
                            .shouldShowRequestPermissionRationale(activity, permission);
                    results.add(new Permission(permission, isGranted(permission), rationale));
                }
                return Observable.fromIterable(results);
            }
        });
    }

    private void askMissing(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]),
                    REQUEST_CODE);
        }
    }
}
