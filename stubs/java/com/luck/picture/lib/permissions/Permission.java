// Stand-in for PictureSelector 2.2's permissions API (com.luck.picture.lib.permissions), which the served
// PictureSelector 2.7.3 no longer has: one permission and whether it is granted.
package com.luck.picture.lib.permissions;

public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
