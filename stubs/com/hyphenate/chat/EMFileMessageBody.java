// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the body of a message that carries a file (image,
// voice, video). Nothing is uploaded or downloaded: the local path and the remote URL are what the
// app sets.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    private String localUrl = "";
    private String remoteUrl = "";

    protected EMFileMessageBody(String localPath) {
        setLocalUrl(localPath);
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl == null ? "" : localUrl;
    }

    public Uri getLocalUri() {
        return localUrl.isEmpty() ? null : Uri.fromFile(new File(localUrl));
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl == null ? "" : remoteUrl;
    }
}
