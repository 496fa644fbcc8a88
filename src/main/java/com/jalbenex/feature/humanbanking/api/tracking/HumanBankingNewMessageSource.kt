/*
 * Models a closed set of new-message origins as parcelable singletons, each passing a
 * helper-supplied string to source.
 */
package com.jalbenex.feature.humanbanking.api.tracking

import android.os.Parcelable
import app.strings.NativeHelper
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a when expression over Home, MessageList and ReferentScreen needs no else branch.
 */
sealed class HumanBankingNewMessageSource(val source: String) : Parcelable {

    //From Home
    @Parcelize
    object Home : HumanBankingNewMessageSource(NativeHelper.a(9447))

    //From List screen
    @Parcelize
    object MessageList : HumanBankingNewMessageSource(NativeHelper.a(335))

    //From referent screen
    @Parcelize
    object ReferentScreen : HumanBankingNewMessageSource(NativeHelper.a(3113))
}
