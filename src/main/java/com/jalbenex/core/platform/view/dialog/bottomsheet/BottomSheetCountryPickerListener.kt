/*
 * Adapter listener that forwards the picked country to onSelected and then dismisses dialog. Both
 * lateinit properties must be set before the first selection, or the access throws.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.feature.country.CountriesAdapter
import com.jalbenex.feature.country.model.CountryPhone

class BottomSheetCountryPickerListener : CountriesAdapter.CountryListener {
    lateinit var onSelected: (CountryPhone) -> Unit
    lateinit var dialog: BottomSheetDialog

    override fun onCountrySelected(countryPhone: CountryPhone?) {
        onSelected(countryPhone!!)
        dialog.dismiss()
    }
}
