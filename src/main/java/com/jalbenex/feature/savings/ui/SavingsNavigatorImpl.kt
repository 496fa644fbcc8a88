/*
 * Opens the savings screen on request through the navigator interface and keeps no state of its
 * own.
 */
package com.jalbenex.feature.savings.ui

import android.content.Context
import com.jalbenex.feature.savings.api.SavingsNavigator
import com.jalbenex.feature.savings.ui.activity.SavingsActivity
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class SavingsNavigatorImpl @Inject constructor() : SavingsNavigator {

    // region PRESENTING ----------------------------------------------------------------------------
    override fun navigateToSavings(context: Context) {
        // with(context) makes Anko's reified startActivity launch SavingsActivity from the given
        // context, with no extras.
        with(context) {
            startActivity<SavingsActivity>()
        }
    }
    // endregion
}
