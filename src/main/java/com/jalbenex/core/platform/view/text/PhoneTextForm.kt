/*
 * Builds a phone-number input from an inflated layout holding a country picker, a phone field, a
 * flag and an error label. On each formatted change, the field's callback checks the selected
 * country's prefix plus the digits, reports the result to phoneValidityListener and sets the error
 * state. setErrorVisible touches views only when that state flips. phoneNumber and isPhoneValid
 * give null and false while the picker has no selected country. syncWithCountriesList gives the
 * picker its data and makes taps on it clear the phone field's focus.
 */
package com.jalbenex.core.platform.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.jalbenex.core.extension.applyCountryCode
import com.jalbenex.core.extension.formatPhoneNumberInput
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.util.PhoneNumberValidator
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.PhoneTextFormViewBinding

class PhoneTextForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var phoneValidityListener: ((Boolean) -> Unit)? = null

    var hasFocusListener: ((Boolean) -> Unit)? = null

    // Lazily inflate the layout
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Not attached during inflation; init adds the root itself.
        PhoneTextFormViewBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            false
        )
    }

    init {
        // Reading binding here runs the lazy inflation before the attributes are applied, since
        // setHintText goes through binding.
        addView(binding.root)

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PhoneTextForm)

            // The hint is optional and is set only when the XML supplies hintText.
            if (typedArray.hasValue(R.styleable.PhoneTextForm_hintText)) {
                setHintText(
                    StringOrRes.ofText(
                        typedArray.getString(R.styleable.PhoneTextForm_hintText)!!
                    )
                )
            }

            // Typed arrays must be recycled once read.
            typedArray.recycle()
        }

        binding.phoneField.formatPhoneNumberInput { text ->
            phoneValidityListener?.invoke(isPhoneValid())
            binding.countryPicker.getSelectedCountry()?.run {
                // A valid number hides the error, an invalid one over 8 digits shows it and fewer
                // than 5 digits hides it; an invalid 6 digits keeps the current state, so the
                // error does not appear while typing.
                if (PhoneNumberValidator.isValidNumber("$prefix${text.removeSpaces()}")) {
                    setErrorVisible(showError = false)
                } else if (text.removeSpaces().length > 8) {
                    setErrorVisible(showError = true)
                } else if (text.removeSpaces().length < 5) {
                    setErrorVisible(showError = false)
                }
            }
        }

        binding.phoneField.setOnFocusChangeListener { _, hasFocus -> hasFocusListener?.invoke(hasFocus) }
    }

    private var showingError = false

    val phoneNumber: String?
        get() = binding.countryPicker.getSelectedCountry()?.let {
            binding.phoneField.text.toString().applyCountryCode(
                it.prefix
            )
        }

    fun clearPhoneFocus() {
        binding.phoneField.clearFocus()
    }

    fun setErrorVisible(showError: Boolean) {
        // Views are rebuilt only on a change of state, yet the flag below is stored in every case.
        if (showingError != showError) {
            binding.errorLabel.visibility = if (showError) VISIBLE else GONE
            // The flag background switches between the error and the default drawable along with
            // the label.
            binding.countryFlag.background = context.getDrawableOrNull(
                when (showError) {
                    true -> R.drawable.background_phone_text_field_error
                    else -> R.drawable.background_phone_text_field_default
                }
            )
        }
        showingError = showError
    }

    /**
     * Spaces are stripped from the digits before the prefix is added, as in the change callback.
     */
    fun isPhoneValid() = binding.countryPicker.getSelectedCountry()?.let {
        PhoneNumberValidator.isValidNumber("${it.prefix}${binding.phoneField.text.toString().removeSpaces()}")
    } ?: false

    fun isPhoneFieldFocused() = binding.phoneField.hasFocus()

    fun syncWithCountriesList(selectedCountry: CountryPhone?, listCountries: List<CountryPhone>) {
        binding.countryPicker.setCountryData(selectedCountry, listCountries)

        binding.countryPicker.apply {
            // Each call replaces the picker's click listener instead of adding one.
            listenerOnClickView = {
                if (isPhoneFieldFocused()) {
                    // Clear the phone field's focus when the country picker is clicked.
                    this@PhoneTextForm.binding.phoneField.clearFocus()
                }
            }
        }
    }

    fun setHintText(stringOrRes: StringOrRes): Unit = binding.phoneField.run {
        hint = stringOrRes.resolve(this@PhoneTextForm.context)
    }
}
