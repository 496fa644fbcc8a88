/*
 * A country-list listener that hands the chosen country to onCountryPicked and then closes the
 * bottom sheet.
 */
package com.jalbenex.feature.payment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.feature.country.CountriesAdapter
import com.jalbenex.feature.country.model.CountryPhone

internal class CountrySummaryRecipientPicker : CountriesAdapter.CountryListener {
  /**
   * Both lateinit fields must be assigned before a selection arrives, or reading them throws.
   */
  lateinit var onCountryPicked: (CountryPhone) -> Unit
  lateinit var bottomSheet: BottomSheetDialog

  override fun onCountrySelected(phone: CountryPhone) {
    onCountryPicked(phone)
    bottomSheet.dismiss()
  }
}
