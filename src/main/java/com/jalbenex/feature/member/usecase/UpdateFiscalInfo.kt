/*
 * Declares the abstract completable use case for updating a member's fiscal details; its Params
 * holds every field as nullable, with nationality typed as CountryDisplay rather than a plain
 * string.
 */
package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.country.model.CountryDisplay

abstract class UpdateFiscalInfo : CompletableUseCase<UpdateFiscalInfo.Params>() {
    class Params(
        val netMonthlyIncome: String?,
        val netSourceOfIncome: String?,
        val professionalSituation: String?,
        val fiscalResidency: String?,
        val fiscalResidencySecond: String?,
        val taxIdentificationNumber: String?,
        val taxIdentificationNumberSecond: String?,
        val nationality: CountryDisplay?,
    )
}
