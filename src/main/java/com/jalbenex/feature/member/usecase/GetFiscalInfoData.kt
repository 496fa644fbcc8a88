/*
 * Gathers everything a fiscal-information screen needs in one call. It takes option lists from the
 * network repository and the member's current answers from the local repository, then turns stored
 * country names into CountryDisplay entries through CountryUtil. execute reads the network fiscal
 * info first, then member info and the member locally, and fails if either local value is missing.
 * Professional situations are converted through GetProfessionalSituations, and all values are
 * packed into the Result value object.
 */
package com.jalbenex.feature.member.usecase

import android.content.Context
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.util.CountryUtil
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetProfessionalSituations
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetFiscalInfoData @Inject constructor(
        @Network val networkRepo: MemberRepository,
        @Local val localRepo: MemberRepository,
        @ApplicationContext val context: Context,
        val getProfessionalSituations: GetProfessionalSituations) : SingleUseCase<Unit, GetFiscalInfoData.Result>() {


    override suspend fun execute(params: Unit): Result {
        val fiscalInfo = networkRepo.loadFiscalInfo()
        // requireNotNull throws IllegalArgumentException when no member info or member is stored
        // locally, so the use case fails rather than returning partial data.
        val memberInfo = requireNotNull(localRepo.fetchMemberInfo())
        val member = requireNotNull(localRepo.fetchMember())

        val verifiedState = memberInfo.verifiedState

        val netMonthlyIncomeList = fiscalInfo.netMonthlyIncome
        val netSourceOfIncomeList = fiscalInfo.netSourceOfIncome
        // The raw professional situation values from the network are converted to Situation
        // objects; a null outcome becomes an empty list in Result.
        val professionalSituationList = getProfessionalSituations.execute(GetProfessionalSituations.Params(fiscalInfo.professionalSituation))
        // Nationality goes through selectCountry and yields a non-null CountryDisplay, while both
        // fiscal residencies use findCountryByName and may be null, matching the nullable Result
        // fields.
        val nationality = CountryUtil.selectCountry(
                context = context,
                listFile = CountryListFile.NATIONALITY,
                countryName = member.nationality)

        val fiscalResidency = CountryUtil.findCountryByName(
                context = context,
                listFile = CountryListFile.FISCAL_RESIDENCY,
                countryName = member.fiscalResidency)

        val fiscalResidencySecond = CountryUtil.findCountryByName(
                context = context,
                listFile = CountryListFile.FISCAL_RESIDENCY,
                countryName = member.fiscalResidencySecond)

        // Each list field carries the choices on offer, and the paired single field carries the
        // member's current value read from the local member record.
        return Result(
                verifiedState = verifiedState,
                netMonthlyIncomeList = netMonthlyIncomeList,
                netMonthlyIncome = member.netMonthlyIncome,
                netSourceOfIncomeList = netSourceOfIncomeList,
                netSourceOfIncome = member.netSourceOfIncome,
                professionalSituationList = professionalSituationList.orEmpty(),
                professionalSituation = member.professionalSituation,
                nationality = nationality,
                fiscalResidency = fiscalResidency,
                fiscalResidencySecond = fiscalResidencySecond,
                taxIdentificationNumber = member.taxIdentificationNumber,
                taxIdentificationNumberSecond = member.taxIdentificationNumberSecond)
    }

    data class Result(val verifiedState: MemberVerifiedState,
                      val netMonthlyIncomeList: List<String>,
                      val netMonthlyIncome: String?,
                      val netSourceOfIncomeList: List<String>,
                      val netSourceOfIncome: String?,
                      val professionalSituationList: List<Situation>,
                      val professionalSituation: String?,
                      val nationality: CountryDisplay,
                      val fiscalResidency: CountryDisplay?,
                      val fiscalResidencySecond: CountryDisplay?,
                      val taxIdentificationNumber: String?,
                      val taxIdentificationNumberSecond: String?)

}
