/*
 * Looks up the current member's country in the full country list and emits the match as an Rx
 * Single.
 */
package com.jalbenex.feature.country.usecase

import android.content.Context
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.CountryUtil
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * Use case : Get current country display for current member
 */
class GetCurrentCountryDisplay @Inject constructor(
  @ApplicationContext private val context: Context,
  private val member: Provider<Member>
) : SingleUseCase<Unit, CountryDisplay>() {

  override fun buildUseCaseObservable(countryParams: Unit?): Single<CountryDisplay> {
    return Single.fromCallable {
      // The member is read from the Provider when the Single runs, not at construction, so each
      // subscription sees whatever Member the provider supplies at that moment.
      CountryUtil.selectCountry(context, CountryListFile.ALL, member.get().country)
    }
  }
}
