/*
 * Turns a CustomForm into a country picker. The input cannot take focus and shows a down arrow,
 * and a tap opens SearchCountryFragment with the options given to the constructor. A picked
 * country is stored in the country property, whose observer calls onCountrySelected only on a real
 * change, and is also written to the input's tag and text. onValueChanged reads that tag, so the
 * form value is the localized name rather than the displayed text with its emoji.
 */
package com.jalbenex.core.platform.view.form

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.designsystem.R
import com.jalbenex.feature.country.SearchCountryFragment
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import kotlin.properties.Delegates

class CountryForm(
    title: StringOrRes? = null,
    country: CountryDisplay?,
    val displayEmoji: Boolean = true,
    val countryListFile: CountryListFile = CountryListFile.ALL,
    private val fragmentContainerId: Int,
    private val fragmentManager: FragmentManager,
    val isMandatory: Boolean = true,
    val resetCountryText: String? = null,
    val linkOrDescriptionText: StringOrRes? = null,
    val onLinkClicked: (() -> Unit)? = null,
    enabled: Boolean = true,
    val setUpCountryListOrderBasedOnLocale: Boolean = false
) : BaseForm(title = title, enabled = enabled) {

    /**
     * Assigning an equal country again, or null over null, does not fire onCountrySelected.
     */
    var country: CountryDisplay? by Delegates.observable(country) { _, prev, next ->
        if (prev != next) onCountrySelected?.invoke(next)
    }
    var onCountrySelected: ((CountryDisplay?) -> Unit)? = null

    /**
     * With displayEmoji on, a country with emoji E and name N is shown as E, three spaces, then N;
     * with it off, only N is shown.
     */
    private fun displayName(country: CountryDisplay) =
        if (displayEmoji) "${country.emoji}   ${country.localizedName}" else country.localizedName

    override fun onValueChanged(customForm: CustomForm, newValue: String) {
        val country = customForm.input.tag as? CountryDisplay
        // set form value with a localized name if possible, else fallback to given value
        value = country?.localizedName ?: newValue
    }

    override fun bind(customForm: CustomForm) {
        super.bind(customForm)
        customForm.input.tag = country
        customForm.input.setText(country?.let { displayName(it) })
        // importantForAutofill exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            customForm.input.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        customForm.input.isFocusable = false
        customForm.setDownArrowVisible(true)

        customForm.input.setOnClickListener {
            SearchCountryFragment.show(
                fragmentManager = fragmentManager,
                context = customForm.context,
                containerId = fragmentContainerId,
                countryListFile = countryListFile,
                isMandatory = isMandatory,
                resetCountryText = resetCountryText,
                setUpCountryListOrderBasedOnLocale = setUpCountryListOrderBasedOnLocale
            ) { country ->
                this@CountryForm.country = country
                // The tag is updated before the text, so anything reading the tag sees the new
                // country, including a null reset.
                customForm.input.tag = country
                customForm.input.setText(country?.let { displayName(it) })
            }
        }
        // With a click handler the text becomes a link; without one it is shown as a plain
        // description in the tiny regular style and the tertiary colour.
        linkOrDescriptionText?.let { text ->
            if (onLinkClicked != null) {
                customForm.setLinkAction(text, onLinkClicked)
            } else {
                customForm.setLinkText(text)
                customForm.setLinkStyle(R.style.TextStyle_Regular_Tiny)
                customForm.setLinkColor(R.color.text_tertiary)
            }
        }
    }

    /**
     * Non-mandatory fields always pass, even when empty.
     */
    override fun validate(customForm: CustomForm): Boolean {
        return if (isMandatory) {
            super.validate(customForm)
        } else true
    }
}
