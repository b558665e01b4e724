// Stand-in for the emoji library br.com.evdalor.emojilibrary (not served): fills the given
// ViewPager with pages of emoji (one page per category, named in the SmartTabLayout); a tap
// types the emoji into the EmojiEditText and the backspace view deletes like the DEL key.
// The library's emoji drawables are not to be had, so emoji are plain text.
package br.com.evdalor.emojilibrary.view;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmojiKeyboard {

    /** Category titles and their Unicode code point ranges (inclusive). */
    private static final String[] TITLES = {"\uD83D\uDE00", "\uD83D\uDC36", "\uD83C\uDF4E", "\uD83D\uDE97", "\u2764"};
    private static final int[][][] RANGES = {
            {{0x1F600, 0x1F64F}},
            {{0x1F400, 0x1F43F}, {0x1F330, 0x1F344}},
            {{0x1F345, 0x1F37F}},
            {{0x1F680, 0x1F6C5}},
            {{0x2600, 0x2606}, {0x2614, 0x2615}, {0x2648, 0x2653}, {0x2764, 0x2764}, {0x1F493, 0x1F49F}},
    };

    private final Context context;
    private final EmojiEditText editText;

    public EmojiKeyboard(Context context, EmojiEditText editText, ViewPager viewPager,
                         SmartTabLayout tabs, View backspace) {
        this.context = context;
        this.editText = editText;
        viewPager.setAdapter(new EmojiPagerAdapter());
        if (tabs != null) tabs.setViewPager(viewPager);
        if (backspace != null) backspace.setOnClickListener(v -> backspace());
    }

    private void input(String emoji) {
        Editable text = editText.getText();
        if (text == null) return;
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
    }

    private void backspace() {
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    private static List<String> emojis(int category) {
        List<String> list = new ArrayList<>();
        for (int[] range : RANGES[category]) {
            for (int cp = range[0]; cp <= range[1]; cp++) list.add(new String(Character.toChars(cp)));
        }
        return list;
    }

    private class EmojiPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final List<String> items = emojis(position);
            GridView grid = new GridView(context);
            grid.setNumColumns(8);
            grid.setGravity(Gravity.CENTER);
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public Object getItem(int i) {
                    return items.get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View convertView, ViewGroup parent) {
                    TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                    view.setGravity(Gravity.CENTER);
                    view.setTextSize(24);
                    view.setText(items.get(i));
                    return view;
                }
            });
            grid.setOnItemClickListener((parent, view, i, id) -> input(items.get(i)));
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
