/*
 * Shows the project pots list as a Compose screen and turns its taps into navigation. The view
 * model's UI state is collected in setContent and passed into the themed screen. Taps on an
 * existing project account or on the create action come back through method references and go to
 * the navigator's account navigator.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.view.screen.ProjectPotsScreen
import com.jalbenex.feature.account.impl.viewmodel.ProjectPotsViewModel
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectPotsActivity : Hilt_ProjectPotsActivity() {

    private val viewModel: ProjectPotsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Collection runs only while the activity's lifecycle is at least STARTED, so it
            // pauses in the background, and each new state recomposes the screen.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            ElectrumTheme {
                ProjectPotsScreen(
                    uiState = state,
                    onProjectAccountClicked = ::onProjectAccountClicked,
                    onCreateProjectAccountClicked = ::onCreateProjectAccountClicked,
                    onBackPressedClicked = ::onBackPressed
                )
            }
        }
    }

    /**
     * Opens the project account with the id the screen reports.
     */
    private fun onProjectAccountClicked(accountId: Long) {
        navigator.accountNavigator.openAccount(
            this,
            accountId
        )
    }

    /**
     * Starts account creation already set to the project category, and tags it with a tracking
     * reason that names the projects list as where it began.
     */
    private fun onCreateProjectAccountClicked() {
        navigator.accountNavigator.startAccountCreation(
            this,
            SubAccountCategoryItem.PROJECT,
            AccountCreationTrackingParams(AccountTrackingEvent.Reason.SUMERIA_PLUS_PROJECTS_LIST),
            true,
            false
        )
    }
}
