/*
 * Loads countries from a chosen list file through CountryUtil and emits them as an Rx Single
 * sorted by localized name. When no file is passed, the full list is used. The loading and sorting
 * run each time the Single is subscribed.
 */
package com.jalbenex.feature.country.usecase

import android.content.Context
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.platform.util.CountryUtil
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

/**
 * Get all countries references
 */
class GetAllCountries @Inject constructor(
  @ApplicationContext private val context: Context
) : SingleUseCase<CountryListFile, List<CountryDisplay>>() {
  override fun buildUseCaseObservable(countryListFile: CountryListFile?): Single<List<CountryDisplay>> {
    return Single.create { emitter ->
      val countries: MutableList<CountryDisplay> =
        CountryUtil.loadCountries(context, countryListFile ?: CountryListFile.ALL).toMutableList()
      // Sorting is skipped for empty or one-entry lists, which are already in order.
      if (countries.size > 1) {
        countries.sortBy { it.localizedName }
      }
      emitter.onSuccess(countries)
    }
  }
}
