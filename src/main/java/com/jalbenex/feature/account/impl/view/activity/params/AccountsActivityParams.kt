/*
 * Parcelable launch arguments for the accounts screen, sealed so Params is the only variant;
 * parcelize generates the parceling code.
 */
package com.jalbenex.feature.account.impl.view.activity.params

import android.os.Parcelable
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AccountsActivityParams : Parcelable {
    companion object

    @Parcelize
    data class Params(
        val source: AccountTrackingEvent.Source = AccountTrackingEvent.Source.APP
    ) : AccountsActivityParams()
}
