/*
 * Gives any FragmentActivity a one-call way to show the account interstitial: it builds the
 * bottom-sheet builder and returns the fragment from show().
 */
package com.jalbenex.feature.account.view.bottomsheet

import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.account.view.model.interstitial.AccountInterstitial

/**
 * Both cancel flags default to true and the secondary callback defaults to null, so a secondary
 * click does nothing unless a callback is passed.
 */
fun FragmentActivity.showAccountInterstitial(
    accountInterstitial: AccountInterstitial,
    cancelableTouchOutside: Boolean = true,
    cancelable: Boolean = true,
    onPrimaryButtonClicked: (Boolean) -> Unit,
    onSecondaryButtonClicked: (() -> Unit)? = null,
    onHyperlinkButtonClicked: () -> Unit
): AccountInterstitialBottomSheetDialogFragment =
    AccountInterstitialBottomSheetBuilder(
        activity = this,
        accountInterstitial = accountInterstitial,
        cancelableTouchOutside = cancelableTouchOutside,
        cancelable = cancelable,
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onSecondaryButtonClicked = onSecondaryButtonClicked,
        onHyperlinkButtonClicked = onHyperlinkButtonClicked
    ).show()
