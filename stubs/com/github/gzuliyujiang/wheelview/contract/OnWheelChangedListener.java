// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview, not served).
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** offset: how far (px) the wheel has moved from its settled position. */
    void onWheelScrolled(WheelView view, int offset);

    /** The wheel settled on a new item. */
    void onWheelSelected(WheelView view, int position);

    /** state: WheelView.SCROLL_STATE_IDLE, _DRAGGING or _SCROLLING. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** The wheel went round once (only for a cyclic wheel; this one is not). */
    void onWheelLoopFinished(WheelView view);
}
