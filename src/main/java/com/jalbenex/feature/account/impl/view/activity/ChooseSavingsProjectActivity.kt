/*
 * Hosts a Compose screen where the user picks a savings project, then hands off to pot or account
 * creation. The view model's UI state is collected and passed to the screen, and each user action
 * returns through a callback that updates the view model's selection, opens a help link, or starts
 * navigation. Confirming creates a pot named after the project currently selected in the view
 * model. Skipping shows a bottom sheet that can instead create a project-type account with an
 * editable default name. Both creation flows close this activity when they succeed.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.finishActivity
import com.jalbenex.core.extension.openUrl
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.view.model.createprojectpot.SavingsProject
import com.jalbenex.feature.account.impl.view.screen.createprojectpot.ChooseSavingsProjectScreen
import com.jalbenex.feature.account.impl.viewmodel.ChooseSavingsProjectViewModel
import com.jalbenex.feature.account.model.v2.SubAccount
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseSavingsProjectActivity : Hilt_ChooseSavingsProjectActivity() {
    /**
     * The viewModels delegate scopes the view model to this activity, so the selection survives
     * configuration changes.
     */
    private val viewModel by viewModels<ChooseSavingsProjectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Collection runs only while the lifecycle is at least STARTED, and each new state
            // recomposes the screen.
            val uiState by viewModel.getUiState().collectAsStateWithLifecycle()

            ElectrumTheme {
                ChooseSavingsProjectScreen(
                    uiState = uiState,
                    onSavingsProjectClicked = ::selectSavingsProject,
                    onConfirmButtonClicked = ::onConfirmButtonClicked,
                    onKnowMoreClicked = ::openKnowMoreUrl,
                    onBackClicked = { this.onBackPressed() },
                    onSkipStepClicked = ::showSkipStepBottomSheet
                )
            }
        }
    }

    /**
     * The selection is stored in the view model, and the screen sees it through the collected
     * uiState.
     */
    private fun selectSavingsProject(savingsProject: SavingsProject) {
        viewModel.selectProject(savingsProject)
    }

    private fun onConfirmButtonClicked() {
        // Reads the state's current value at click time rather than the composed uiState;
        // accountName is a string resource id, resolved with getString.
        navigator.navigateToCreateSafetyMattressPot(
            context = this,
            safetyMattressName = getString(viewModel.getUiState().value.selectedSavingsProject.accountName),
            onPotCreationSuccess = {
                finishActivity()
            }
        )
    }

    private fun openKnowMoreUrl() {
        // The link comes from a string resource, so it can differ per locale.
        openUrl(getString(R.string.choose_savings_project_subtitle_know_more_url))
    }

    private fun showSkipStepBottomSheet() {
        with(
            ElectrumBottomSheetCustomBuilder(
                context = this,
                alignment = BottomSheetAlignment.CENTER,
                dragHandle = true,
                cancellable = true,
                false
            )
        ) {
            withTitle(getString(R.string.choose_savings_project_skip_bottom_sheet_title))
            withDescription(getString(R.string.choose_savings_project_skip_bottom_sheet_description))
            withPrimaryAction(
                text = getString(R.string.choose_savings_project_skip_bottom_sheet_primary_action)
            ) {
                this.dismiss()
                // Inside with, this is the builder, so the activity must be passed as
                // this@ChooseSavingsProjectActivity.
                navigator.navigateToCreateAccount(
                    context = this@ChooseSavingsProjectActivity,
                    defaultName = getString(R.string.choose_savings_project_default_name),
                    defaultType = SubAccount.AccountType.PROJECT,
                    editName = true,
                    onCreationSuccess = {
                        finishActivity()
                    }
                )
            }
            withSecondaryAction(
                text = getString(R.string.choose_savings_project_skip_bottom_sheet_secondary_action)
            ) {
                // Only closes the sheet, leaving the user on the chooser.
                this.dismiss()
            }
            // Shown only after the title, description and both actions are set.
            show()
        }
    }
}
