package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the answer to a
 * permission request. onGranted gets the granted permissions (all = every requested one);
 * onDenied gets the denied ones (never = the user chose not to be asked again).
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
