/*
 * Gson target for one JSON recognizer result: each ws entry holds a cw list, and each cw's w field
 * carries the text that IflySpeechManage reads.
 */
package com.prisalin.honeypot.service.common.iflyspeech;

import java.util.ArrayList;

/**
 * 讯飞语音识别结果的实体类
 */
public class IflySpeechBean {

    public int sn;
    public boolean ls;
    public int bg;
    public int ed;
    public ArrayList<WsInfo> ws;

    public class WsInfo{
        public ArrayList<CwInfo> cw;

        public int bg;
        public class CwInfo{
            public int sc;
            public String w;
        }
    }
}
