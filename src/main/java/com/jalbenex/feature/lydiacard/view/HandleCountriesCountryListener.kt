/*
 * Bridges the country picker's selection callback to the order address activity, passing each
 * selected CountryPhone straight to showCountryPhone with no filtering.
 */
package com.jalbenex.feature.lydiacard.view

import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetCountryPicker
import com.jalbenex.feature.country.model.CountryPhone

/**
 * A [BottomSheetCountryPicker.CountrySelectedListener] which forwards the selected country to the [LydiaCardOrderAddressActivity].
 */
class HandleCountriesCountryListener(
        private val activity: LydiaCardOrderAddressActivity,
) : BottomSheetCountryPicker.CountrySelectedListener {

    override fun onCountrySelected(countryPhone: CountryPhone) {
        activity.showCountryPhone(countryPhone)
    }
}
