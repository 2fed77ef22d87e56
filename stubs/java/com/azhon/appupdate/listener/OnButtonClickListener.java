// Stand-in for azhon AppUpdate (com.azhon.appupdate), which no registry serves.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
