/*
 * Named integer constants: small numbers from minus one to nine plus fifteen and sixty, a splash
 * stay time, a countdown length in seconds and a QR code size.
 */
package com.prisalin.honeypot.service.common.globalclass;

public class IntegerManager {
    //数字
    public static final int HASH_MAP_LENGTH = 0;
    public static final int NUMBER_ZERO = 0;
    public static final int NUMBER_MINUS_ONE = -1;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;
    public static final int NUMBER_FOUR = 4;
    public static final int NUMBER_FIVE = 5;
    public static final int NUMBER_SIX = 6;
    public static final int NUMBER_SEVEN = 7;
    public static final int NUMBER_EIGHT = 8;
    public static final int NUMBER_NINE = 9;
    public static final int NUMBER_SIXTY = 60;
    public static final int NUMBER_FIFTEEN = 15;


    //其它
    public static final int SPLASH_SLEEP_TIME = 1500; //  引导页 - 停留时间

    /**
     * Countdown runs for 60 seconds, the same value as NUMBER_SIXTY.
     */
    public static final int COUNT_DOWN = 60; //  计时器 - 总时间(秒)

    /**
     * Non-final, so one runtime value sets both width and height of the square code.
     */
    public static int QR_WIDTH_HEIGHT = 200; //  二维码的宽高
}
