/*
 * Resolves the member's birth country to a CountryDisplay in a coroutine use case. The member is
 * fetched from the repository bound with the Local qualifier. Its alpha-2 birth country code is
 * then looked up in the full country list, and the result may be null.
 */
package com.jalbenex.feature.country.usecase

import android.content.Context
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.util.CountryUtil
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.member.MemberRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Use case : get birth country display of the member (can be null)
 */
class GetBirthCountryDisplay @Inject constructor(
  @ApplicationContext private val context: Context,
  @Local private val repository: MemberRepository
) : SingleUseCase<Unit, CountryDisplay?>() {
  override suspend fun execute(params: Unit): CountryDisplay? {
    val member = repository.fetchMember()
    // A missing member passes a null code on to selectCountry.
    return CountryUtil.selectCountry(context, CountryListFile.ALL, member?.birthCountryAlpha2)
  }
}
