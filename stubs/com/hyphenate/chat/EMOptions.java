// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the SDK options the app sets. The stand-in reads
// regardImportedMsgAsRead (imported messages are read) and loadEmptyConversations (conversations
// without messages are listed); the others have nothing to act on without a server.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey = "";
    private boolean autoTransferMessageAttachments = true;
    private boolean requireAck = true;
    private boolean regardImportedMsgAsRead;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean loadEmptyConversations;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean getAutoTransferMessageAttachments() {
        return autoTransferMessageAttachments;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        this.autoTransferMessageAttachments = value;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public boolean getRegardImportedMsgAsRead() {
        return regardImportedMsgAsRead;
    }

    public void setRegardImportedMsgAsRead(boolean value) {
        this.regardImportedMsgAsRead = value;
    }

    public boolean getDeleteMessagesAsExitGroup() {
        return deleteMessagesAsExitGroup;
    }

    public void setDeleteMessagesAsExitGroup(boolean value) {
        this.deleteMessagesAsExitGroup = value;
    }

    public boolean getLoadEmptyConversations() {
        return loadEmptyConversations;
    }

    public void setLoadEmptyConversations(boolean value) {
        this.loadEmptyConversations = value;
    }
}
