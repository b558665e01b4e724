// Stands in for EaseIMKit (the Hyphenate IM UI kit): the two constants the app reads.
package com.hyphenate.easeui.constants;

public interface EaseConstant {
    String MESSAGE_ATTR_AT_MSG = "em_at_list";
    String EXTRA_CHAT_TYPE = "chatType";
}
