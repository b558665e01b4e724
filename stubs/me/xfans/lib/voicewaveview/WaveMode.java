// Stand-in for VoiceWaveView (me.xfans.lib.voicewaveview, not served): how the bars are drawn.
package me.xfans.lib.voicewaveview;

public enum WaveMode {
    /** Bars grow up and down from the vertical centre line. */
    UP_DOWN
}
