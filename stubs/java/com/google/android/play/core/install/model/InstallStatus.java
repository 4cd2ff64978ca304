// Stand-in for Play Core in-app updates (it talks to the Play Store app, which is not here): only the members this app calls; no update is ever available.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int INSTALLING = 3;
    public static final int INSTALLED = 4;
    public static final int FAILED = 5;
    public static final int CANCELED = 6;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
