// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview, not served): turns
// an item into the text the wheel shows.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
