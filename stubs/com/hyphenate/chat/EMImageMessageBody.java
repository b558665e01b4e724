// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the body of an image message.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(imageFile == null ? "" : imageFile.getPath());
    }

    @Override
    public String toString() {
        return "image:" + getLocalUrl();
    }
}
