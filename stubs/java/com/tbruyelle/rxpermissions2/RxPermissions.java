// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): Android's own permission request, emitting
// true once when every permission is granted, false otherwise (requestEach: one Permission each).
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.Observable;
import standin.ResultFragment;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) { this.activity = activity; this.fragment = null; }

    public RxPermissions(Fragment fragment) { this.activity = null; this.fragment = fragment; }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(e -> {
            Context c = activity != null ? activity : fragment.requireActivity();
            ResultFragment.request(c, permissions, (granted, denied, never) -> {
                e.onNext(denied.isEmpty());
                e.onComplete();
            });
        });
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(e -> {
            Context c = activity != null ? activity : fragment.requireActivity();
            ResultFragment.request(c, permissions, (granted, denied, never) -> {
                // Each Permission holds only a name and a granted flag, while the library's also
                // says whether a rationale should be shown.
                for (String p : permissions) e.onNext(new Permission(p, granted.contains(p)));
                e.onComplete();
            });
        });
    }
}
