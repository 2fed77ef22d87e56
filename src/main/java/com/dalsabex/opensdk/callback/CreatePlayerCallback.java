/*
 * Result of creating a player: a PlayerI on success, else a code and a message.
 */
package com.dalsabex.opensdk.callback;

import com.dalsabex.opensdk.play.PlayerI;

/**
 * 创建播放器的结果回调
 */
public interface CreatePlayerCallback {
    void onCreatePlayerSuccess(PlayerI player);

    void onCreatePlayerFail(int errorCode, String errorMsg);
}
