// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the options of a history fetch.
package com.hyphenate.chat;

public class EMFetchMessageOption {
    private boolean save;
    private EMConversation.EMSearchDirection direction = EMConversation.EMSearchDirection.UP;

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public EMConversation.EMSearchDirection getDirection() {
        return direction;
    }

    public void setDirection(EMConversation.EMSearchDirection direction) {
        this.direction = direction == null ? EMConversation.EMSearchDirection.UP : direction;
    }
}
