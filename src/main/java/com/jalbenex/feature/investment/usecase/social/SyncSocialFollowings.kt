/*
 * Fetches the followings list from the network social repository and saves it into the local one,
 * as a single Completable. When the fetched list has entries, a boolean preference is set to true
 * before the save. An empty list skips that flag but is still passed to the local update.
 */
package com.jalbenex.feature.investment.usecase.social

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.investment.repositories.InvestmentSocialRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit
import app.strings.NativeHelper

class SyncSocialFollowings @Inject constructor(
    @Named("network") private val investmentNetworkSocialRepository: InvestmentSocialRepository,
    @Named("local") private val investmentLocalSocialRepository: InvestmentSocialRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : CompletableUseCase<Unit>() {

    override fun buildCompletable(params: Unit?): Completable {
        // An error from the network source ends the Completable with that error, so neither the
        // flag nor the local update runs.
        return investmentNetworkSocialRepository.followings
            .doOnSuccess {
                // The flag is only ever set to true here and never cleared, so an empty result
                // keeps any earlier true value.
                if (it.isNotEmpty()) {
                    sharedPreferencesManager.putBoolean(NativeHelper.getString(18728), true)
                }
            }
            .flatMapCompletable { followings ->
                investmentLocalSocialRepository.updateFollowings(followings)
            }
    }
}
