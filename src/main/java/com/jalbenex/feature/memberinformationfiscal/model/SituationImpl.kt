/*
 * Lists the professional situations a member can pick, each carrying the key and title resource
 * that the Situation interface exposes. The enum is internal, so code outside the module sees only
 * Situation values, like those held in FiscalFormState.Editing's list. Lookup by key goes through
 * the companion, which always returns a non-null entry, unlike the income source and monthly
 * income lookups.
 */
package com.jalbenex.feature.memberinformationfiscal.model

import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation

internal enum class SituationImpl(
    override val key: String,
    @StringRes override val titleId: Int,
) : Situation {
    /**
     * Declaration order sets the ordinal values and the order of entries, which fromKey scans.
     */
    INTERIM(
        key = "professional.situation.interim",
        titleId = R.string.profile_fiscal_situation_interim,
    ),
    /**
     * Keys do not repeat the constant names, so
     * fromKey("professional.situation.permanent.contract") gives CDI, while fromKey("CDI") matches
     * nothing.
     */
    CDI(
        key = "professional.situation.permanent.contract",
        titleId = R.string.profile_fiscal_situation_permanent_contract,
    ),
    CDD(
        key = "professional.situation.temporary.contract",
        titleId = R.string.profile_fiscal_situation_temporary_contract,
    ),
    HOUSEWIFE_HOUSEHUSBAND(
        key = "professional.situation.housewife.househusband",
        titleId = R.string.profile_fiscal_situation_housewife_househusband,
    ),
    STUDENT(
        key = "professional.situation.student",
        titleId = R.string.profile_fiscal_situation_student,
    ),
    RETIRED(
        key = "professional.situation.retired",
        titleId = R.string.profile_fiscal_situation_retired,
    ),
    EXECUTIVE(
        key = "professional.situation.executive",
        titleId = R.string.profile_fiscal_situation_executive,
    ),
    LIBERAL(
        key = "professional.situation.liberal.profession",
        titleId = R.string.profile_fiscal_situation_liberal_profession,
    ),
    SELF_EMPLOYED(
        key = "professional.situation.self.employed",
        titleId = R.string.profile_fiscal_situation_self_employed,
    ),
    WORKER(
        key = "professional.situation.worker",
        titleId = R.string.profile_fiscal_situation_worker,
    ),
    EMPLOYEE(
        key = "professional.situation.employee",
        titleId = R.string.profile_fiscal_situation_employee,
    ),
    MILITARY(
        key = "professional.situation.military",
        titleId = R.string.profile_fiscal_situation_military,
    ),
    INTERMEDIATE(
        key = "professional.situation.intermediate",
        titleId = R.string.profile_fiscal_situation_intermediate,
    ),
    FARMER(
        key = "professional.situation.farmer",
        titleId = R.string.profile_fiscal_situation_farmer,
    ),
    AUTO_ENTREPRENEUR(
        key = "professional.situation.auto.entrepreneur",
        titleId = R.string.profile_fiscal_situation_auto_entrepreneur,
    ),
    FREELANCE(
        key = "professional.situation.freelance",
        titleId = R.string.profile_fiscal_situation_freelance,
    ),
    ARTISAN(
        key = "professional.situation.artisan",
        titleId = R.string.profile_fiscal_situation_artisan,
    ),
    MERCHANT(
        key = "professional.situation.merchant",
        titleId = R.string.profile_fiscal_situation_merchant,
    ),
    DIRECTOR(
        key = "professional.situation.director",
        titleId = R.string.profile_fiscal_situation_director,
    ),
    UNEMPLOYED(
        key = "professional.situation.unemployed",
        titleId = R.string.profile_fiscal_situation_unemployed,
    ),
    /**
     * The semicolon ends the entry list and is required before the companion object.
     */
    ;
    companion object {
        /**
         * Scans entries in declaration order and returns the first whose key equals the argument.
         * When none matches, first throws NoSuchElementException, so callers must pass a known key
         * or catch the exception.
         */
        fun fromKey(key: String): SituationImpl {
            return entries.first { it.key == key }
        }
    }
}
