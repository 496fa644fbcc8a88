/*
 * Models the questions of an additional-information form as a sealed hierarchy in which every item
 * carries a title resource, a hint and the current answer as a string. Free-text questions use
 * SimpleInput, whose validation returns an error message resource or null. Choice questions use
 * DropDownInput with label/value options. The department, ownership and birth-country questions
 * each carry their own list of candidates and have fixed titles and hints.
 */
package com.jalbenex.feature.creditline.acpr.view

import androidx.annotation.StringRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.asText
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.R as CoreR
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.credit.model.Department
import com.jalbenex.feature.creditline.impl.R
import java.util.Locale

sealed class AdditionalInfoItemState(
    @StringRes open val titleResourceId: Int,
    open val hintResourceId: StringOrRes,
    open val answer: String,
) {
    open class SimpleInput(
        @StringRes override val titleResourceId: Int,
        override val hintResourceId: StringOrRes,
        override val answer: String,
        open val inputType: Int,
        private val allowEmptyInput: Boolean,
        open val characterLimit: Int?,
    ) : AdditionalInfoItemState(titleResourceId, hintResourceId, answer) {
        /**
         * This is open so a subclass can make emptiness depend on other state. validateInput calls
         * this method rather than reading the field, so such an override takes effect.
         */
        open fun isEmptyInputAllowed() = allowEmptyInput

        // Returns the error message resource, or null when the input is accepted.
        open fun validateInput(input: String): Int? =
            if (input.isBlank() && !isEmptyInputAllowed()) {
                CoreR.string.form_validation_not_empty
            } else {
                null
            }

        /**
         * This goes through validateInput, so any override of that method also changes this
         * result.
         */
        fun isValidInput(input: String): Boolean = validateInput(input) == null
    }

    open class DropDownInput(
        open val options: List<DropDownInputData>,
        @StringRes override val titleResourceId: Int,
        override val hintResourceId: StringOrRes,
        override val answer: String,
    ) : AdditionalInfoItemState(titleResourceId, hintResourceId, answer)

    /**
     * Title and hint are fixed for every instance; only the department list and the answer vary.
     */
    data class DepartmentInputState(
        val departments: List<Department>,
        override val answer: String,
    ) : AdditionalInfoItemState(
        CoreR.string.credit_subscription_department_title,
        styledOrPlain(R.string.kyc_address_department_form_hint),
        answer,
    )

    /**
     * By default the list holds every ownership status in enum declaration order. The hint reuses
     * the OWNER option's label resource.
     */
    data class OwnershipInputState(
        val creditLineOwnershipStatusStates: List<CreditLineOwnershipStatusState> =
            CreditLineOwnershipStatusState.values().toList(),
        override val answer: String,
    ) : AdditionalInfoItemState(
        titleResourceId = R.string.credit_line_acpr_additional_info_marital_status_ownership_title,
        hintResourceId = styledOrPlain(R.string.credit_line_acpr_additional_info_ownership_status_owner),
        answer = answer,
    )

    /**
     * The hint is the ISO country code of Locale.FRANCE turned into text, rather than a string
     * resource.
     */
    data class BirthCountryInputState(
        val countries: List<CountryDisplay>,
        override val answer: String,
    ) : AdditionalInfoItemState(
        titleResourceId = R.string.credit_line_additional_form_birth_country_input_title,
        hintResourceId = Locale.FRANCE.country.asText(),
        answer = answer,
    )
}
