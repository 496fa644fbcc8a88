/*
 * Shows the selected country's flag and phone prefix, and opens a bottom sheet listing the
 * countries when tapped. setCountryData must be called first. It stores the list, picks the
 * initial country and installs the click listener, and both the sheet and the selection rely on
 * that state. Choosing a row in the sheet goes back through selectCountry, which updates the
 * stored selection, notifies listenerChangeCountry and redraws the flag and prefix.
 */
package com.jalbenex.feature.country.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.country.CountriesAdapter
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.CountryCodeChooserLayoutBinding
import com.squareup.picasso.Picasso

class CountryPickerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  var listenerChangeCountry: ((CountryPhone) -> Unit)? = null
  var listenerOnClickView: (() -> Unit)? = null
  private lateinit var listCountries: List<CountryPhone>
  val binding: CountryCodeChooserLayoutBinding
  private lateinit var selectedCountry: CountryPhone

  init {
    val view = inflate(context, R.layout.country_code_chooser_layout, this)
    binding = CountryCodeChooserLayoutBinding.bind(view)
  }

  /**
   * Currently selected country, null until one has been set
   */
  fun getSelectedCountry(): CountryPhone? =
    if (::selectedCountry.isInitialized) selectedCountry else null

  private fun showBottomSheetDialog() {
    val countriesDialog = BottomSheetDialog(context)
    val view = LayoutInflater.from(context).inflate(R.layout.activity_registration_step_one_bottom_sheet, null)


    val recyclerView = view.findViewById<RecyclerView>(R.id.countries_list)
    // Lists of five or fewer rows get a fixed height of 66dp per row, converted to pixels; for
    // example, three countries give 198dp. Longer lists keep the height set in the layout.
    if (listCountries.size <= 5) {
      recyclerView.layoutParams.height =
        MappingManager.dpToPx(66f * (listCountries.size))
    }
    recyclerView.layoutManager =
      LinearLayoutManager(context)

    val countriesAdapter =
      CountriesAdapter(context, listCountries, selectedCountry, object : CountriesAdapter.CountryListener {
        override fun onCountrySelected(country: CountryPhone) {
          selectCountry(country)
          countriesDialog.dismiss()
        }
      })
    recyclerView.adapter = countriesAdapter
    countriesDialog.setContentView(view)
    countriesDialog.show()
  }

  /**
   * Set and display the available country
   */
  fun setCountryData(
    selectedCountry: CountryPhone?, listCountries: List<CountryPhone>
  ) {
    this.listCountries = listCountries
    if (selectedCountry != null) {
      selectCountry(selectedCountry)
    } else {
      // With no selection given, the first list entry is used, which throws on an empty list.
      selectCountry(listCountries.first())
    }
    binding.root.setOnClickListener {
      listenerOnClickView?.invoke()
      showBottomSheetDialog()
    }
  }

  /**
   * Select the wanted country and dispatch to the listener
   */
  private fun selectCountry(country: CountryPhone) {
    selectedCountry = country
    // The listener fires on every selection, including the initial one made by setCountryData, so
    // it must be assigned before that call to receive it.
    listenerChangeCountry?.invoke(country)
    val picasso = Picasso.get()
    picasso.load(country.flagURL).into(binding.flagImage)
    binding.countryCodeLabel.text = country.prefix
  }
}
