/*
 * Builds a table in code: a TableScrollView scrolls one vertical column sideways, holding a header
 * row above a RecyclerView, so header cells and rows move together. Header cells are fixed-width
 * TextViews. newHeaderCell styles each new cell with the current size and color, and the two style
 * setters also restyle cells already present, so the setters and setHeaderData can be called in
 * either order. The row methods forward to the adapter given to setContentAdapter and do nothing
 * before one is set.
 */
package com.example.table_group_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.table_group_lib.base.BaseContentAdapter;
import com.example.table_group_lib.base.ITableContent;
import com.example.table_group_lib.base.ITableHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * A table: a header row (the title column, then one cell per ITableHeader) above a list of rows
 * drawn by a BaseContentAdapter; both scroll sideways together in a TableScrollView.
 */
public class TableGroupLayout extends LinearLayout {

    /**
     * Converted to pixels per screen density in newHeaderCell and applied alike to the title cell
     * and every header cell.
     */
    private static final int CELL_WIDTH_DP = 100;

    private final LinearLayout headerRoot;
    private final TextView headerTitleView;
    /**
     * Holds the cells after the title, in list order, so setHeaderData can remove them and the
     * setters can restyle them without touching the title view.
     */
    private final List<TextView> headerCells = new ArrayList<>();
    private final RecyclerView tableRecyclerView;
    private BaseContentAdapter<?> contentAdapter;
    private float headerTextSize = 12f;
    private Integer headerTextColor;

    public TableGroupLayout(Context context) {
        this(context, null);
    }

    public TableGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TableScrollView scrollView = new TableScrollView(context);
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(VERTICAL);
        headerRoot = new LinearLayout(context);
        headerRoot.setOrientation(HORIZONTAL);
        // The title cell is created after super() and the field initializers have run, so it
        // already gets the 12 sp size and no explicit color.
        headerTitleView = newHeaderCell(context);
        headerRoot.addView(headerTitleView);
        tableRecyclerView = new RecyclerView(context);
        tableRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        table.addView(headerRoot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A wrap-content width lets the list be as wide as its rows; rows wider than the screen
        // are then reached by scrolling.
        table.addView(tableRecyclerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(table);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private TextView newHeaderCell(Context context) {
        TextView cell = new TextView(context);
        // The cast truncates: at density 2.625, 100 dp is 262.5 and becomes 262 px.
        int width = (int) (CELL_WIDTH_DP * getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, headerTextSize);
        if (headerTextColor != null) {
            cell.setTextColor(headerTextColor);
        }
        return cell;
    }

    /** Title of the first column. */
    public void setHeaderTitle(String title) {
        headerTitleView.setText(title);
    }

    public void setHederTitleTextSize(int sp) {
        // Stored so that cells made by a later setHeaderData call get the same size; the int
        // widens into the float field.
        headerTextSize = sp;
        headerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        for (TextView cell : headerCells) {
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public void setHederTitleTextColor(int color) {
        headerTextColor = color;
        headerTitleView.setTextColor(color);
        for (TextView cell : headerCells) {
            cell.setTextColor(color);
        }
    }

    /** One header cell per entry, after the title column. */
    public void setHeaderData(List<? extends ITableHeader> headers, Context context) {
        // Only tracked cells are removed, so the title view stays first in headerRoot.
        for (TextView cell : headerCells) {
            headerRoot.removeView(cell);
        }
        headerCells.clear();
        // A null or empty list leaves only the title column.
        if (headers == null) {
            return;
        }
        for (ITableHeader header : headers) {
            TextView cell = newHeaderCell(getContext());
            cell.setText(header.getHeaderTitle());
            headerCells.add(cell);
            headerRoot.addView(cell);
        }
    }

    public void setContentAdapter(BaseContentAdapter<?> adapter) {
        contentAdapter = adapter;
        tableRecyclerView.setAdapter(adapter);
    }

    /** Replaces the rows. */
    public void refreshContentData(List<? extends ITableContent> rows) {
        if (contentAdapter != null) {
            // Replaces the rows: the adapter clears its list first and stays empty on a null list.
            contentAdapter.setNewData(rows);
        }
    }

    /** Appends rows (next page). */
    public void addData(List<? extends ITableContent> rows) {
        if (contentAdapter != null) {
            contentAdapter.addData(rows);
        }
    }

    public void clearData() {
        if (contentAdapter != null) {
            contentAdapter.clearData();
        }
    }

    public RecyclerView getTableRecyclerView() {
        return tableRecyclerView;
    }
}
