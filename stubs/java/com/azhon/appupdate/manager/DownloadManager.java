// Stand-in for azhon AppUpdate (com.azhon.appupdate), which no registry serves: the code only declares a field of
// this type; nothing is downloaded.
package com.azhon.appupdate.manager;

public class DownloadManager {
}
