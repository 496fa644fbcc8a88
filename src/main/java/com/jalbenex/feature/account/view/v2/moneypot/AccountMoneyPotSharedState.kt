package com.jalbenex.feature.account.view.v2.moneypot

import androidx.lifecycle.LiveData
import com.jalbenex.core.result.Result

/**
 * The money pot fees state of an account screen; the view model delegates to it.
 */
interface AccountMoneyPotSharedState {
    val showFeesInformation: LiveData<Boolean>
    val updateResult: LiveData<Result<Unit>>

    fun requestFeesCollection()
    fun updateShowFeesCollection()
}
