/*
 * Defines a closed set of parcelable singleton reasons, each holding a reason string fetched
 * through NativeHelper.decode with its own integer key, so a reason can travel in an Intent or
 * Bundle and be matched exhaustively in when expressions.
 */
package com.jalbenex.feature.humanbanking.api.tracking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import app.strings.NativeHelper

sealed class HumanBankingReason(
    val reason: String
) : Parcelable {
    /**
     * Each object's reason is computed once, when that object is first initialized, so its decode
     * call runs at most once per object.
     */
    @Parcelize object Transaction : HumanBankingReason(NativeHelper.decode(5343))
    @Parcelize object Profile : HumanBankingReason(NativeHelper.decode(11086))
    @Parcelize object HelpTab : HumanBankingReason(NativeHelper.decode(5402))
    @Parcelize object HelpBot : HumanBankingReason(NativeHelper.decode(5820))
    @Parcelize object Accounts : HumanBankingReason(NativeHelper.decode(17677))
    @Parcelize object Cards : HumanBankingReason(NativeHelper.decode(26159))
    @Parcelize object Advisor : HumanBankingReason(NativeHelper.decode(1023))
    @Parcelize object History : HumanBankingReason(NativeHelper.decode(10385))
    @Parcelize object Bonus : HumanBankingReason(NativeHelper.decode(11408))
    @Parcelize object Trading : HumanBankingReason(NativeHelper.decode(18267))
    @Parcelize object Call : HumanBankingReason(NativeHelper.decode(20215))
    @Parcelize object Message : HumanBankingReason(NativeHelper.decode(21216))
    @Parcelize object InformationIcon : HumanBankingReason(NativeHelper.decode(10426))
}
