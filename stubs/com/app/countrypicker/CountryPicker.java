// Stand-in for the country picker library (com.app.countrypicker, not served): a small country
// table and a list dialog (with an optional search field) that hands the chosen country to the
// listener. Flags are the app's placeholder drawables.
package com.app.countrypicker;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.countrypicker.listeners.OnCountryPickerListener;
import com.app.fitplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    public static final int SORT_BY_NONE = 0;
    public static final int SORT_BY_NAME = 1;
    public static final int SORT_BY_ISO = 2;
    public static final int SORT_BY_DIAL_CODE = 3;

    public static final Country[] COUNTRIES = {
            new Country("IN", "India", "+91", R.drawable.flag_in),
            new Country("US", "United States", "+1", R.drawable.flag_us),
            new Country("GB", "United Kingdom", "+44", R.drawable.flag_gb),
            new Country("AE", "United Arab Emirates", "+971", R.drawable.flag_ae),
            new Country("AU", "Australia", "+61", R.drawable.flag_au),
            new Country("CA", "Canada", "+1", R.drawable.flag_ca),
            new Country("DE", "Germany", "+49", R.drawable.flag_de),
            new Country("SG", "Singapore", "+65", R.drawable.flag_sg),
    };

    private Context context;
    private OnCountryPickerListener listener;
    private int theme;
    private boolean canSearch;
    private int sortBy;

    private CountryPicker() {
    }

    public void showDialog(Activity activity) {
        List<Country> all = new ArrayList<>(Arrays.asList(COUNTRIES));
        Comparator<Country> order = null;
        if (sortBy == SORT_BY_NAME) order = Comparator.comparing(Country::getName);
        else if (sortBy == SORT_BY_ISO) order = Comparator.comparing(Country::getCode);
        else if (sortBy == SORT_BY_DIAL_CODE) order = Comparator.comparing(Country::getDialCode);
        if (order != null) all.sort(order);

        List<Country> shown = new ArrayList<>(all);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels(shown));
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(activity);
        if (canSearch) {
            EditText search = new EditText(activity);
            search.setHint(android.R.string.search_go);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String q = s.toString().trim().toLowerCase(Locale.ROOT);
                    shown.clear();
                    for (Country c : all) {
                        if (c.getName().toLowerCase(Locale.ROOT).contains(q) || c.getDialCode().contains(q)
                                || c.getCode().toLowerCase(Locale.ROOT).startsWith(q)) {
                            shown.add(c);
                        }
                    }
                    adapter.clear();
                    adapter.addAll(labels(shown));
                }
            });
            content.addView(search);
        }
        list.setAdapter(adapter);
        content.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onSelectCountry(shown.get(position));
            dialog.dismiss();
        });
        dialog.show();
    }

    private static List<String> labels(List<Country> countries) {
        List<String> out = new ArrayList<>();
        for (Country c : countries) out.add(c.getName() + " (" + c.getDialCode() + ")");
        return out;
    }

    public static class Builder {
        private final CountryPicker picker = new CountryPicker();

        public Builder with(Context context) {
            picker.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            picker.listener = listener;
            return this;
        }

        /**
         * The theme is stored but showDialog never reads it, so every theme gives the same plain
         * AlertDialog, whereas the library's picker applies the chosen theme.
         */
        public Builder theme(int theme) {
            picker.theme = theme;
            return this;
        }

        public Builder canSearch(boolean canSearch) {
            picker.canSearch = canSearch;
            return this;
        }

        public Builder sortBy(int sortBy) {
            picker.sortBy = sortBy;
            return this;
        }

        public CountryPicker build() {
            return picker;
        }
    }
}
