// Stand-in for the country picker library's listener (com.app.countrypicker, not served).
package com.app.countrypicker.listeners;

import com.app.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
