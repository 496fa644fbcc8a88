/*
 * Current registration state, both as a plain value and as LiveData, with a pending flag;
 * RegistrationResultHandler calls refreshState.
 */
package com.jalbenex.feature.investment

import androidx.lifecycle.LiveData

interface InvestmentRegistrationStateManager {
    val state: InvestmentRegistrationState
    val stateLiveData: LiveData<InvestmentRegistrationState>
    val isPendingLiveData: LiveData<Boolean>
    fun refreshState()
}
