/*
 * Holds a phone number and a chosen country dial prefix for a CustomForm row. bind writes the
 * stored number into the input and shows the left extra field with the selected country's flag and
 * prefix. Tapping that field hides the keyboard and opens a bottom sheet listing countriesList.
 * Picking a row stores the new country, redraws the flag and prefix, and closes the sheet. Typed
 * text flows back through onValueChanged, so the two var fields always hold the current entry.
 */
package com.jalbenex.core.platform.view.form

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.extension.loadLeftDrawable
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.country.CountriesAdapter
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.monolith.R
import com.squareup.picasso.Picasso

class PhoneNumberCountryForm(
    title: StringOrRes?,
    var phoneNumber: String,
    var selectedCountryPhone: CountryPhone,
    private val countriesList: List<CountryPhone>,
    enabled: Boolean
) :
    BaseForm(title = title, enabled = enabled) {

    /**
     * Stored as typed; nothing here checks or formats the number.
     */
    override fun onValueChanged(customForm: CustomForm, text: String) {
        phoneNumber = text
    }

    override fun bind(customForm: CustomForm) {
        super.bind(customForm)

        customForm.input.setText(phoneNumber)

        customForm.additionalInputLeft.visibility = View.VISIBLE
        renderFlag(customForm)

        // The lambda's argument is the tapped view, passed on so the keyboard is hidden from it.
        customForm.additionalInputLeft.setOnClickListener { selectedCountry ->
            showCountryPicker(customForm, this, selectedCountry)
        }
    }

    private fun renderFlag(customForm: CustomForm) {
        // Picasso loads the flag asynchronously into the field's left drawable, while the prefix
        // text is set at once.
        Picasso.get().load(selectedCountryPhone.flagURL).loadLeftDrawable(customForm.additionalInputLeft)
        customForm.additionalInputLeft.setText(selectedCountryPhone.prefix)
    }




    companion object {
        /**
         * Takes the form explicitly and can still read its private countriesList because it is in
         * the class's companion.
         */
        fun showCountryPicker(
            customForm: CustomForm,
            form: PhoneNumberCountryForm,
            view: View?
        ) {
            KeyboardUtil.hideKeyboardFromView(customForm.context, view)
            val context = customForm.context
            val countries = form.countriesList
            val selectedCountry = form.selectedCountryPhone
            val dialog = BottomSheetDialog(context)
            val countrySelectionView =
                LayoutInflater.from(context).inflate(R.layout.activity_registration_step_one_bottom_sheet, null)
            val countriesList = countrySelectionView.findViewById<RecyclerView>(R.id.countries_list)

            // Up to five countries get a fixed height of 66dp per row, e.g. 3 countries gives
            // 198dp in pixels; longer lists keep the layout's own height.
            if (countries.size <= 5) {
                countriesList.layoutParams.height = MappingManager.dpToPx(66f * countries.size)
            }

            countriesList.layoutManager = LinearLayoutManager(context)
            countriesList.adapter = CountriesAdapter(context, countries, selectedCountry, object : CountriesAdapter.CountryListener {
                override fun onCountrySelected(phone: CountryPhone?) {
                    // A null country from the adapter throws here.
                    form.selectedCountryPhone = phone!!
                    refreshCountry(form, customForm)
                    dialog.dismiss()
                }
            })

            dialog.setContentView(countrySelectionView)
            dialog.show()
        }

        /**
         * Only redraws the flag and prefix; the new country was already stored by the caller.
         */
        private fun refreshCountry(phoneNumbercountryForm: PhoneNumberCountryForm, customForm: CustomForm) {
            phoneNumbercountryForm.renderFlag(customForm)
        }

    }

}
