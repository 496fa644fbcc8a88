package com.jalbenex.feature.savings.ui.composable.screen.home

import android.content.Intent
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel

/**
 * Reloads the savings data when an activity result is received
 */
internal class SavingsAccountResultHandler(
    private val viewModel: SavingsViewModel
) : (Intent?) -> Unit {
    override fun invoke(data: Intent?) {
        // Result data is ignored: any result, even null, reloads everything.
        viewModel.loadAllData()
    }
}
