// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the body of a video message (duration in seconds,
// with a local thumbnail).
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private String localThumb = "";
    private int duration;

    public EMVideoMessageBody() {
        super("");
    }

    public EMVideoMessageBody(String videoPath, String thumbPath, int duration) {
        super(videoPath);
        this.localThumb = thumbPath == null ? "" : thumbPath;
        this.duration = duration;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "video:" + getLocalUrl() + "," + duration + "s";
    }
}
