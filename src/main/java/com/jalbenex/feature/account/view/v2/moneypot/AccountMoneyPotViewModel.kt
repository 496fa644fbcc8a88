/*
 * Exposes the money pot fees state to the screen as a Hilt view model by delegating every
 * AccountMoneyPotSharedState member to the injected implementation.
 */
package com.jalbenex.feature.account.view.v2.moneypot

import com.jalbenex.core.platform.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountMoneyPotViewModel @Inject constructor(sharedState: AccountMoneyPotSharedStateImpl) :
    BaseViewModel(), AccountMoneyPotSharedState by sharedState
