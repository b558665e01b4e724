// Stands in for the Hyphenate (Easemob) IM SDK 4.x: a file shared in a group, only named by the group
// listener.
package com.hyphenate.chat;

public class EMMucSharedFile {
}
