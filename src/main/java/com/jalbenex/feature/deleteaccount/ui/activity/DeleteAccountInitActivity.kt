/*
 * Runs the first step of account deletion. On each creation it records a start event, then renders
 * DeleteAccountInitScreen from the view model's uiState and reacts to one-off values from
 * eventFlow. A close-account click first goes through checkAuthNavigator, and only its success
 * callback asks the view model to request deletion. The view model's answers come back through
 * eventFlow: a requested deletion shows a popup that leads home, and a confirmed deletion logs the
 * user out.
 */
package com.jalbenex.feature.deleteaccount.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.organism.popup.electrumPopupSimple
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.deleteaccount.impl.R
import com.jalbenex.feature.deleteaccount.tracking.DeleteAccountTracker
import com.jalbenex.feature.deleteaccount.ui.compose.DeleteAccountInitScreen
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel.DeleteAccountEvent.AccountDeletionConfirmed
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel.DeleteAccountEvent.AccountDeletionRequested
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountInitActivity : Hilt_DeleteAccountInitActivity() {

    @Inject
    lateinit var deleteAccountTracker: DeleteAccountTracker

    @Inject
    lateinit var checkAuthNavigator: CheckAuthNavigator

    /**
     * The viewModels delegate scopes this view model to the activity, so its state outlives
     * configuration changes.
     */
    private val viewModel by viewModels<DeleteAccountInitActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this sits in onCreate, the start event is tracked again whenever the activity is
        // recreated, such as after rotation.
        deleteAccountTracker.trackStarted()
        setContent {
            ElectrumTheme {
                // Idle is shown until uiState emits, and collection pauses while the lifecycle is
                // below STARTED.
                val deleteAccountUiState = viewModel
                    .uiState
                    .collectAsStateWithLifecycle(DeleteAccountInitActivityState.Idle)
                // The null initial value means the effect below does nothing until a real event
                // arrives.
                val event = viewModel.eventFlow.collectAsStateWithLifecycle(null)
                // The effect restarts only when the event value changes, so an emission equal to
                // the current value is not handled a second time.
                LaunchedEffect(event.value) {
                    event.value?.let { deleteAccountEvent ->
                        when (deleteAccountEvent) {
                            is AccountDeletionRequested -> {
                                deleteAccountTracker.trackRequested()
                                // The popup uses the activity as its context, and dismissing it in
                                // any way navigates home.
                                this@DeleteAccountInitActivity.electrumPopupSimple(
                                    title = getString(R.string.delete_user_account_request_sent_popup_title),
                                    description = getString(R.string.delete_user_account_request_sent_popup_description),
                                    closeButtonText = getString(R.string.delete_user_account_request_sent_popup_button),
                                    onDismiss = {
                                        navigator.homeNavigator.navigateToHome(this@DeleteAccountInitActivity)
                                    }
                                ).show()
                            }

                            is AccountDeletionConfirmed -> {
                                // The confirmation is tracked before logout starts.
                                deleteAccountTracker.trackConfirmed()
                                logoutHandler.logout(
                                    reason = "User asked account deletion",
                                    accountDeleted = true
                                )
                            }
                        }
                    }
                }
                // Back tracks a cancel and then finishes, while onCancel finishes without
                // tracking. If reason is null, a successful auth check requests nothing. The
                // delete click only tracks that the reasons were filled.
                DeleteAccountInitScreen(
                    uiState = deleteAccountUiState.value,
                    onBackPressed = {
                        deleteAccountTracker.trackCancel()
                        finish()
                    },
                    onCancel = {
                        finish()
                    },
                    onCloseMyAccountClicked = { reason, description ->
                        checkAuthNavigator.checkAuth(
                            activity = this,
                            onSuccess = {
                                reason?.let { viewModel.requestAccountDeletion(it, description) }
                            }
                        )
                    },
                    onDeleteAccountClicked = {
                        deleteAccountTracker.trackReasonsFilled()
                    }
                )
            }
        }
    }
}
