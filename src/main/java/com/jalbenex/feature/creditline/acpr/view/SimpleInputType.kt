/*
 * Defines the concrete text fields of an additional-info form (street address, city, postal code,
 * extra address line), each a data class fixing its title, hint, keyboard type, emptiness rule and
 * length cap for AdditionalInfoItemState.SimpleInput. Address and City first test the text against
 * a companion regex, returning their own error string resource on a mismatch and otherwise
 * deferring to the parent's validation. The other two rely on the parent alone.
 */
package com.jalbenex.feature.creditline.acpr.view

import android.text.InputType
import androidx.annotation.StringRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.creditline.impl.R
import app.strings.O

/**
 * allowEmptyInput is a plain constructor parameter, not a property, so it is only forwarded to the
 * parent.
 */
abstract class SimpleInputType(
    @StringRes
    override val titleResourceId: Int,

    override val hintResourceId: StringOrRes,

    override val answer: String,

    override val inputType: Int = InputType.TYPE_CLASS_TEXT,

    allowEmptyInput: Boolean = false,

    override val characterLimit: Int? = null
) : AdditionalInfoItemState.SimpleInput(
    titleResourceId,
    hintResourceId,
    answer,
    inputType,
    allowEmptyInput,
    characterLimit
) {
    data class Address(override val answer: String) : SimpleInputType(
        titleResourceId = com.jalbenex.core.R.string.kyc_address_form_title,
        hintResourceId = R.string.credit_subscription_address_hint.styledOrPlain(),
        answer = answer,
        inputType = InputType.TYPE_CLASS_TEXT,
        allowEmptyInput = false,
        characterLimit = 38
    ) {
        override fun validateInput(input: String): Int? {
            val isValid = input.matches(addressRegex)
            // takeIf on the instance yields it only when the regex fails, so a mismatch returns
            // the special-characters error and skips the parent's checks. A match gives null and
            // falls through to super.
            return takeIf { !isValid }?.let { R.string.credit_subscription_address_error_special_characteres }
                ?: super.validateInput(input)
        }
    }

    data class City(override val answer: String) : SimpleInputType(
        titleResourceId = com.jalbenex.core.R.string.kyc_address_city_form_title,
        hintResourceId = R.string.credit_subscription_city_hint.styledOrPlain(),
        answer = answer,
        inputType = InputType.TYPE_CLASS_TEXT,
        allowEmptyInput = false,
        characterLimit = 38
    ) {
        override fun validateInput(input: String): Int? {
            val isValid = input.matches(cityRegex)
            // For example, "Saint-Étienne" fails because É is outside a-zA-Z, and so does "Paris
            // 12".
            return takeIf { !isValid }?.let { R.string.credit_subscription_city_error_special_characteres }
                ?: super.validateInput(input)
        }
    }

    /**
     * No characterLimit is passed, so it stays null.
     */
    data class ZipCode(override val answer: String) : SimpleInputType(
        titleResourceId = R.string.subscribe_insurance_more_info_zipcode_title,
        hintResourceId = R.string.credit_subscription_postal_code_hint.styledOrPlain(),
        answer = answer,
        inputType = InputType.TYPE_CLASS_NUMBER,
        allowEmptyInput = false
    )

    data class AdditionalAddress(override val answer: String) : SimpleInputType(
        titleResourceId = R.string.credit_line_acpr_additional_info_additional_address,
        hintResourceId = R.string.credit_line_acpr_additional_info_additional_address_hint.styledOrPlain(),
        answer = answer,
        inputType = InputType.TYPE_CLASS_TEXT,
        allowEmptyInput = true
    )

    companion object {
        private val addressRegex = Regex(O.a(14763))
        /**
         * The pattern is anchored and uses *, so an empty string matches and is left to the
         * parent's checks.
         */
        private val cityRegex = Regex("^[a-zA-Z -]*$") // Accepte espace, tiret (-) et lettres
    }
}
