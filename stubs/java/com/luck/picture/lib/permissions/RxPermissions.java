// Stand-in for PictureSelector 2.2's permissions API (com.luck.picture.lib.permissions), which the served
// PictureSelector 2.7.3 no longer has: emits each permission with the state Android reports for it (no prompt).
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(name,
                ContextCompat.checkSelfPermission(mActivity, name) == PackageManager.PERMISSION_GRANTED));
    }
}
