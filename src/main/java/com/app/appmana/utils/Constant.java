package com.app.appmana.utils;

/**
 * Values shared across screens: the result codes that edit screens hand back through setResult
 * (each CODE_RESULT_n is n, so every code stays distinct from RESULT_OK and RESULT_CANCELED), and
 * two values that one screen leaves for the next.
 */
public class Constant {

    public static final int CODE_RESULT_1 = 1;
    public static final int CODE_RESULT_2 = 2;
    public static final int CODE_RESULT_3 = 3;
    public static final int CODE_RESULT_4 = 4;
    public static final int CODE_RESULT_5 = 5;
    public static final int CODE_RESULT_6 = 6;
    public static final int CODE_RESULT_7 = 7;
    public static final int CODE_RESULT_8 = 8;
    public static final int CODE_RESULT_9 = 9;
    public static final int CODE_RESULT_10 = 10;
    public static final int CODE_RESULT_11 = 11;
    public static final int CODE_RESULT_12 = 12;
    public static final int CODE_RESULT_13 = 13;
    public static final int CODE_RESULT_15 = 15;
    public static final int CODE_RESULT_16 = 16;
    public static final int CODE_RESULT_17 = 17;
    public static final int CODE_RESULT_18 = 18;
    public static final int CODE_RESULT_19 = 19;
    public static final int CODE_RESULT_20 = 20;
    public static final int CODE_RESULT_21 = 21;
    public static final int CODE_RESULT_22 = 22;
    public static final int CODE_RESULT_23 = 23;
    public static final int CODE_RESULT_24 = 24;
    public static final int CODE_RESULT_101 = 101;
    public static final int CODE_RESULT_102 = 102;
    public static final int CODE_RESULT_103 = 103;
    public static final int CODE_RESULT_104 = 104;

    /**
     * Playback position in ms that the full-screen player hands back to the page it came from.
     */
    public static int video_playing_position;

    /**
     * Status of the video last loaded on the edit screen.
     */
    public static Integer video_status;
}
