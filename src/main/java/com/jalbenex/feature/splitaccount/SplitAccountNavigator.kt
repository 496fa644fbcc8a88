/*
 * Contract for opening the split-account screen for a sub-account, with a failure callback and a
 * success callback that receives the returned Intent.
 */
package com.jalbenex.feature.splitaccount

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.account.model.v2.SubAccount

interface SplitAccountNavigator {
    fun navigateToSplitAccountNavigator(
        activity: FragmentActivity,
        account: SubAccount,
        onFailed: () -> Unit,
        onSuccess: (Intent) -> Unit
    )
}
