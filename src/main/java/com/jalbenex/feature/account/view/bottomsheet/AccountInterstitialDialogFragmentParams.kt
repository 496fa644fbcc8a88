/*
 * A Parcelable holder for the interstitial, so it can travel in a Bundle; @Parcelize generates the
 * parceling code.
 */
package com.jalbenex.feature.account.view.bottomsheet

import android.os.Parcelable
import com.jalbenex.feature.account.view.model.interstitial.AccountInterstitial
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountInterstitialDialogFragmentParams(
    val accountInterstitial: AccountInterstitial
) : Parcelable
