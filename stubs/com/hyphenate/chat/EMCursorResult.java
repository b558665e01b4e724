// Stands in for the Hyphenate (Easemob) IM SDK 4.x: one page of a paged result and the cursor of the
// next page ("" when there is none).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMCursorResult<T> {
    private String cursor = "";
    private List<T> data = new ArrayList<>();

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor == null ? "" : cursor;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
