/*
 * Contract for the discover screen's view model: it exposes the feed as LiveData, typed by the
 * DiscoverFeed class nested in the implementation.
 */
package com.jalbenex.feature.humanbanking.bank.di.discover

import androidx.lifecycle.LiveData
import com.jalbenex.feature.humanbanking.bank.discover.HumanBankingDiscoverViewModelImpl

internal interface HumanBankingDiscoverViewModel {

    fun discoverFeed(): LiveData<HumanBankingDiscoverViewModelImpl.DiscoverFeed>
}
