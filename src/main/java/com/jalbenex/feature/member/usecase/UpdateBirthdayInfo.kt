package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.Member
import org.joda.time.LocalDate

/**
 * Declares the abstract birth-information update use case; birthday and civility may be null,
 * while every text field is required.
 */
abstract class UpdateBirthdayInfo : CompletableUseCase<UpdateBirthdayInfo.Params>() {

    class Params(val birthday: LocalDate?, val birthCity: String, val birthDepartment: String, val birthCountry: String, val birthCountryCode: String, val civility: Member.Civility?)
}
