// Stand-in for azhon AppUpdate (com.azhon.appupdate), which no registry serves.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
