// Stand-in for Play Core in-app update: the install state passed to listeners (never reported here).
package com.google.android.play.core.install;

public class InstallState {
}
