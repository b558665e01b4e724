// Stand-in for the customised BGAPhotoPicker fork (cn.bingoogolapple.photopicker, the served 1.1.9
// does not fit): a grid of up to nine photos loaded with Glide (one large photo; two or four in two
// columns; otherwise three columns). A "live" prefix on a URL marks a live photo (loaded without
// the prefix). With labels on, cells show GIF / LIVE; with pay on, a lock. Beyond nine photos the
// ninth cell shows "+N" and a tap on it calls onClickExpand; other taps call onClickNinePhotoItem.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BGANinePhotoLayout extends ViewGroup {
    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                                  List<String> models, Map<String, String> liveMap);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                           List<String> models, Map<String, String> liveMap);
    }

    private static final int MAX_CELLS = 9;
    private static final String LIVE_PREFIX = "live";

    private ArrayList<String> data = new ArrayList<>();
    private Map<String, String> liveMap = new HashMap<>();
    private Delegate delegate;
    private boolean showPay;
    private boolean showLabels;
    private final int gap;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only the ViewGroup superclass, so this stub reads no bga_npl_ attribute from
     * XML and its 4 dp gap is fixed. The library's BGANinePhotoLayout instead takes its spacing
     * and its other settings from those attributes.
     */
    public BGANinePhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        // A null or empty list here just leaves zero cells, which measure to 0 unless the parent
        // forces a size, and the stub never changes its visibility. The library's setData sets the
        // layout GONE for a null or empty list and VISIBLE otherwise.
        this.data = photos == null ? new ArrayList<>() : photos;
        rebuild();
    }

    public void setShowPay(boolean showPay) {
        this.showPay = showPay;
        rebuild();
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
        rebuild();
    }

    /** Live-photo details by URL (without the "live" prefix), handed to the delegate on taps. */
    public void setLiveMap(Map<String, String> liveMap) {
        this.liveMap = liveMap == null ? new HashMap<>() : liveMap;
    }

    private void rebuild() {
        removeAllViews();
        int cells = Math.min(MAX_CELLS, data.size());
        for (int i = 0; i < cells; i++) {
            final int position = i;
            final String model = data.get(i);
            boolean live = model.startsWith(LIVE_PREFIX);
            String url = live ? model.substring(LIVE_PREFIX.length()) : model;
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(getContext()).load(url).centerCrop().into(image);
            if (showLabels && (live || url.toLowerCase(Locale.ROOT).endsWith(".gif"))) {
                cell.addView(badge(live ? "LIVE" : "GIF"), new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
            }
            if (showPay) {
                ImageView lock = new ImageView(getContext());
                lock.setImageResource(android.R.drawable.ic_lock_lock);
                cell.addView(lock, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            final boolean expand = i == MAX_CELLS - 1 && data.size() > MAX_CELLS;
            if (expand) {
                TextView more = new TextView(getContext());
                more.setText("+" + (data.size() - MAX_CELLS + 1));
                more.setTextColor(Color.WHITE);
                more.setTextSize(20);
                more.setGravity(Gravity.CENTER);
                more.setBackgroundColor(0x80000000);
                cell.addView(more, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            cell.setOnClickListener(v -> {
                if (delegate == null) return;
                if (expand) delegate.onClickExpand(this, v, position, model, data, liveMap);
                else delegate.onClickNinePhotoItem(this, v, position, model, data, liveMap);
            });
            addView(cell);
        }
        requestLayout();
    }

    private TextView badge(String text) {
        TextView badge = new TextView(getContext());
        badge.setText(text);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setBackgroundColor(0x80000000);
        badge.setPadding(gap, gap / 2, gap, gap / 2);
        return badge;
    }

    private int columns() {
        int n = getChildCount();
        return n == 1 ? 1 : (n == 2 || n == 4) ? 2 : 3;
    }

    private int cellSize(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight();
        return getChildCount() == 1 ? inner * 2 / 3 : (inner - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount();
        if (n == 0 || width == 0) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        int size = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) getChildAt(i).measure(spec, spec);
        int rows = (n + columns() - 1) / columns();
        int height = rows * size + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = cellSize(r - l);
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % cols) * (size + gap);
            int top = getPaddingTop() + (i / cols) * (size + gap);
            getChildAt(i).layout(left, top, left + size, top + size);
        }
    }
}
