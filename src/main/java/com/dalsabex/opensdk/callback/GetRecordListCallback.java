/*
 * Result of a recording query: the player queried and its segments, or an error code with a
 * message.
 */
package com.dalsabex.opensdk.callback;

import com.dalsabex.opensdk.bean.RecordTime;
import com.dalsabex.opensdk.play.PlayerI;

import java.util.List;

/**
 * 查询录像片段的结果回调
 */
public interface GetRecordListCallback {
    void onGetRecordList(PlayerI player, List<RecordTime> recordTimes);

    void onGetRecordListError(int errorCode, String errorMsg);
}
