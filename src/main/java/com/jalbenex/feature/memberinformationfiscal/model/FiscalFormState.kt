/*
 * Models the fiscal form screen as one sealed set of states: loading the initial data or failing
 * to, editing, saving, and a finished save. Only Editing carries data, and the other states are
 * singletons that hold nothing.
 */
package com.jalbenex.feature.memberinformationfiscal.model

import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation

sealed class FiscalFormState {
    object InitLoading : FiscalFormState()
    object InitFailed : FiscalFormState()

    /**
     * Each option list sits beside its chosen value, which stays null while nothing is chosen.
     */
    data class Editing(
        val verifiedState: MemberVerifiedState,
        val netMonthlyIncomeList: List<String>,
        val netMonthlyIncome: String?,
        val netSourceOfIncomeList: List<String>,
        val netSourceOfIncome: String?,
        val professionalSituationList: List<Situation>,
        val professionalSituation: String?,
        val nationality: CountryDisplay?,
        val fiscalResidency: CountryDisplay?,
        val fiscalResidencySecond: CountryDisplay?,
        val taxIdentificationNumber: String?,
        val taxIdentificationNumberSecond: String?,
    ) : FiscalFormState()

    object SaveLoading : FiscalFormState()
    object SaveSucceed : FiscalFormState()
}
