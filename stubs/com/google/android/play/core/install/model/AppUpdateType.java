// Stand-in for Play Core in-app update: update flow types.
package com.google.android.play.core.install.model;

public class AppUpdateType {
    public static final int IMMEDIATE = 1;
}
