/*
 * Shows a Material bottom sheet that lists countries in a RecyclerView backed by CountriesAdapter,
 * with the current choice handed to the adapter. When the adapter reports a selection, the
 * caller's CountrySelectedListener runs first and the dialog is dismissed after it, so the
 * callback runs while the sheet is still open.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.country.CountriesAdapter
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.monolith.R

@Suppress("UNUSED_FUNCTION")
object BottomSheetCountryPicker {

    @JvmStatic
    fun show(context: Context, countriesList: List<CountryPhone>, selectedCountryPhone: CountryPhone?, onSelectedListener: CountrySelectedListener) {


        // 1- Create a bottomSheet dialog
        val bottomSheetDialog = BottomSheetDialog(context)

        // 2-Inflate the layout of the bottom sheet
        val countriesView: View =
            LayoutInflater.from(context).inflate(R.layout.activity_registration_step_one_bottom_sheet, null)


        // 3- Get RecyclerView from the view
        val recyclerViewCountry: RecyclerView = countriesView.findViewById(R.id.countries_list)

        // 4-With five countries or fewer, size the list to fit them (66dp each)
        if (countriesList.size <= 5) {
            // For example, three countries give 66 × 3 = 198dp, converted by
            // MappingManager.dpToPx, and an empty list gives height 0. With six or more countries,
            // the layout's own height is kept.
            recyclerViewCountry.layoutParams.height = MappingManager.dpToPx(66f * countriesList.size)
        }
        recyclerViewCountry.layoutManager = LinearLayoutManager(context)

        recyclerViewCountry.adapter = CountriesAdapter(
            context,
            countriesList,
            selectedCountryPhone,
            object : CountriesAdapter.CountryListener {
                override fun onCountrySelected(countryPhone: CountryPhone?) {
                    // The !! throws a NullPointerException if the adapter reports a null country,
                    // and the dialog is then left open.
                    onSelectedListener.onCountrySelected(countryPhone!!)
                    bottomSheetDialog.dismiss()
                }


            },
        )
        bottomSheetDialog.setContentView(countriesView)
        bottomSheetDialog.show()
    }

    /**
     * Receives the country picked in the bottom sheet dialog
     */
    fun interface CountrySelectedListener {
        fun onCountrySelected(countryPhone: CountryPhone)
    }

}
