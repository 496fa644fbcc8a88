/*
 * Defines the fixed drop-down questions for employment contract and marital status as subclasses
 * of AdditionalInfoItemState.DropDownInput. Each subclass hard-codes its title, option list and
 * hint, so an instance only needs the current answer. The option values come from a nested enum's
 * label strings. Because they are data classes with answer as the only constructor property, two
 * instances with the same answer compare equal.
 */
package com.jalbenex.feature.creditline.acpr.view

import androidx.annotation.StringRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.creditline.impl.R

/**
 * Re-declares the parent's properties as overrides and passes them up, so the parent fields and
 * these accessors return the same values.
 */
sealed class DropDownInputState(
    @StringRes override val titleResourceId: Int,
    override val options: List<DropDownInputData>,
    override val hintResourceId: StringOrRes,
    override val answer: String,
) : AdditionalInfoItemState.DropDownInput(
    options = options,
    titleResourceId = titleResourceId,
    hintResourceId = hintResourceId,
    answer = answer,
) {
    /**
     * Options come in the order CDI, temp worker, CDD, other, which differs from the ContractLabel
     * declaration order. The hint reuses the permanent-contract label resource.
     */
    data class Contract(override val answer: String) : DropDownInputState(
        titleResourceId = R.string.profile_fiscal_situation_title,
        options = listOf(
            DropDownInputData(
                labelResId = R.string.profile_fiscal_situation_permanent_contract,
                inputValue = ContractLabel.CDI.label
            ),
            DropDownInputData(
                labelResId = R.string.profile_fiscal_situation_interim,
                inputValue = ContractLabel.TEMP_WORKER.label
            ),
            DropDownInputData(
                labelResId = R.string.profile_fiscal_situation_temporary_contract,
                inputValue = ContractLabel.CDD.label
            ),
            DropDownInputData(
                labelResId = R.string.credit_line_contract_other,
                inputValue = ContractLabel.OTHER.label
            )
        ),
        hintResourceId = styledOrPlain(
            R.string.profile_fiscal_situation_permanent_contract,
        ),
        answer = answer,
    ) {
        /**
         * These values are the strings stored in each option's inputValue. CDI and CDD keep their
         * constant names, while TEMP_WORKER becomes "TempWorker".
         */
        enum class ContractLabel(val label: String) {
            CDI("CDI"),
            CDD("CDD"),
            TEMP_WORKER("TempWorker"),
            OTHER("Other")
        }
    }

    /**
     * There are six options, one per MaritalStatusLabel constant, in the same order as that enum.
     */
    data class MaritalStatus(override val answer: String) : DropDownInputState(
        titleResourceId = R.string.credit_line_acpr_additional_info_marital_status_title,
        options = listOf(
            DropDownInputData(
                labelResId = R.string.credit_line_acpr_additional_info_marital_status_single,
                inputValue = MaritalStatusLabel.SINGLE.label
            ),
            DropDownInputData(
                labelResId = R.string.credit_line_acpr_additional_info_marital_status_married,
                inputValue = MaritalStatusLabel.MARRIED.label
            ),
            DropDownInputData(
                labelResId = R.string.credit_line_acpr_additional_info_marital_status_cohabitant,
                inputValue = MaritalStatusLabel.COHABITANT.label
            ),
            DropDownInputData(
                labelResId = R.string.credit_line_acpr_additional_info_marital_status_divorced,
                inputValue = MaritalStatusLabel.DIVORCED.label
            ),
            DropDownInputData(
                labelResId = R.string.credit_line_acpr_additional_info_marital_status_pacs,
                inputValue = MaritalStatusLabel.PACS.label
            ),
            DropDownInputData(
                labelResId = R.string.credit_line_acpr_additional_info_marital_status_widower,
                inputValue = MaritalStatusLabel.WIDOWER.label
            ),
        ),
        hintResourceId = styledOrPlain(R.string.profile_fiscal_situation_housewife_househusband),
        answer = answer,
    ) {
        // Each label is the constant name with only its first letter in capitals; for example,
        // PACS gives "Pacs".
        enum class MaritalStatusLabel(val label: String) {
            SINGLE("Single"),
            MARRIED("Married"),
            COHABITANT("Cohabitant"),
            DIVORCED("Divorced"),
            PACS("Pacs"),
            WIDOWER("Widower")
        }

    }
}
