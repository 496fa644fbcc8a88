/*
 * Hilt view model that forwards every HumanBankingDiscoverViewModel call to an injected
 * implementation through Kotlin class delegation, so the fragment can obtain it with viewModels().
 */
package com.jalbenex.feature.humanbanking.bank.di.discover

import com.jalbenex.core.platform.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class HumanBankingDiscoverViewModelBinder @Inject constructor(
    discoverViewModel: HumanBankingDiscoverViewModel,
) : BaseViewModel(), HumanBankingDiscoverViewModel by discoverViewModel
