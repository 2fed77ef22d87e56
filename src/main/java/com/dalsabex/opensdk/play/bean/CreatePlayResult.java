/*
 * Immutable pair of a status code and the player it refers to; the constructor fixes both, and
 * they are only read afterwards.
 */
package com.dalsabex.opensdk.play.bean;

import com.dalsabex.opensdk.play.PlayerI;

/**
 * 创建播放器的结果，code 为 0 表示成功
 */
public class CreatePlayResult {
    private PlayerI basePlayer;
    private int code;

    public CreatePlayResult(PlayerI basePlayer, int code) {
        this.basePlayer = basePlayer;
        this.code = code;
    }

    public PlayerI getBasePlayer() {
        return basePlayer;
    }

    public int getCode() {
        return code;
    }
}
