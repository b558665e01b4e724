// Stand-in for the sahooz country/region picker (com.sahooz.library, not served): a screen built
// in code that lists the countries and regions with their calling codes, filters them by the
// search text, and returns the tapped one as JSON in the "country" extra (RESULT_OK).
package com.sahooz.library.countryregionpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The list shown is a plain searchable list, without the letter index bar of the library's picker.
 */
public class PickActivity extends Activity {
    private final ArrayList<CountryOrRegion> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CountryOrRegion.getAll().isEmpty()) {
            try {
                CountryOrRegion.load(this);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("Search");
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("country", shown.get(position).toJson());
            setResult(RESULT_OK, data);
            finish();
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        filter("");
    }

    /** Matches the name (any case), the region code or the calling code. */
    private void filter(String text) {
        String q = text.trim().toLowerCase(Locale.ROOT).replace("+", "");
        shown.clear();
        ArrayList<String> rows = new ArrayList<>();
        for (CountryOrRegion c : CountryOrRegion.getAll()) {
            if (q.isEmpty() || c.name.toLowerCase(Locale.ROOT).contains(q)
                    || c.locale.equalsIgnoreCase(q) || String.valueOf(c.code).startsWith(q)) {
                shown.add(c);
                rows.add(c.name + "  +" + c.code);
            }
        }
        adapter.clear();
        adapter.addAll(rows);
    }
}
