// Stand-in for Hikvision's PlayM4 player (org.MediaPlayer.PlayM4, shipped in vendor jars no registry serves): the
// time type the play-back control reports.
package org.MediaPlayer.PlayM4;

public class Player {

    public static class MPSystemTime {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int min;
        public int sec;
    }
}
