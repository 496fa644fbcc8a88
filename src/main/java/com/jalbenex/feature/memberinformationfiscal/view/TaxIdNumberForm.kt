/*
 * Ties a tax id field to a country picker: binding subscribes to the picker's selection and
 * recomputes one flag that drives visibility, validation and the exposed value.
 */
package com.jalbenex.feature.memberinformationfiscal.view

import android.view.View

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.form.BaseForm
import com.jalbenex.core.platform.view.form.CountryForm
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.country.model.CountryDisplay

/**
 * Single responsibility:
 *
 * - Specialization of [BaseForm] for fiscal settings: tax id number, only shown and
 *   validated when the selected country is not France.
 */
internal class TaxIdNumberForm(
    initialValue: String,
    nameRes: StringOrRes?,
    private val countryForm: CountryForm,
) : BaseForm(initialValue, nameRes) {

    /**
     * False until bind runs, so before then validate passes and taxIdNumber is null.
     */
    private var isNotFrench: Boolean = false

    override fun bind(formView: CustomForm) {
        super.bind(formView)
        // Assigning replaces any listener the country form already had; the direct call below then
        // syncs the field with the current selection.
        countryForm.onCountrySelected = { updateVisibility(it, formView) }
        updateVisibility(countryForm.country, formView)
    }

    override fun validate(formView: CustomForm) :Boolean {
        return if(isNotFrench) super.validate(formView) else true
    }

    val taxIdNumber: String? get() {
        return if(isNotFrench) value else null
    }

    private fun updateVisibility(country: CountryDisplay?, formView: CustomForm) {
        // Example: code DE shows and validates the field; FR or no country hides it and makes
        // taxIdNumber null.
        isNotFrench = country != null && country.code != "FR"
        formView.visibility = if(isNotFrench) View.VISIBLE else View.GONE
    }
}
