/*
 * Shows a settings page where the user picks the destination account for P2P transfers from a
 * radio list. The stateful entry point collects the view model's UI state and its one-off events,
 * turning each change event into a toast flag. It passes both to a stateless content composable.
 * The content draws one radio box per destination, sends taps either to the context's
 * launchAppDefaults extension or back to the view model, and can show an explanatory callout.
 */
package com.jalbenex.feature.p2pdestination.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.launchAppDefaults
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxHorizontal
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.p2pdestination.impl.R
import com.jalbenex.feature.p2pdestination.ui.model.AccountTypeUI
import com.jalbenex.feature.p2pdestination.ui.model.P2PAccountDestinationUI
import com.jalbenex.feature.p2pdestination.ui.model.P2PDestinationChoiceUIState
import com.jalbenex.feature.p2pdestination.ui.viewmodel.P2PDestinationEvent
import com.jalbenex.feature.p2pdestination.ui.viewmodel.P2PDestinationViewModel

@Composable
fun P2PDestinationScreen(
    onBackPressed: () -> Unit, model: P2PDestinationViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so by default it pauses while the screen is below STARTED.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // The holder itself is passed down, not its value, so the content and the toast read and write
    // the same flag across recompositions.
    val showToast = remember { mutableStateOf(false) }

    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves, not on each recomposition.
    LaunchedEffect(Unit) {
        model.events.collect {
            when (it) {
                // Only this event is handled: it sets the flag that makes the toast visible.
                P2PDestinationEvent.OnChangeAccountDestination -> {
                    showToast.value = true
                }
            }
        }
    }

    // The trailing lambda is onAccountSelected, so a normal selection goes straight to the view
    // model.
    P2PDestinationScreenContent(
        state = uiState.value,
        showToast = showToast,
        onBackPressed = onBackPressed,
    )  { model.selectAccountDestination(it) }
}

@Composable
internal fun P2PDestinationScreenContent(
    state: P2PDestinationChoiceUIState,
    showToast: MutableState<Boolean>,
    onBackPressed: () -> Unit,
    onAccountSelected: (P2PAccountDestinationUI) -> Unit,
    ) {
    val context = LocalContext.current
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.setting_p2p_destination_title),
        subtitle = stringResource(R.string.setting_p2p_destination_subtitle),
        onBackClick = onBackPressed,
        hasLazyContent = true
    ) {
        Column(modifier = Modifier.padding(top = ElectrumTheme.spacers.m)) {
            Column(
                modifier = Modifier.padding(ElectrumTheme.spacers.l),
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l)
            ) {
                LazyColumn {
                    // Items are keyed by type, so each type may appear only once; duplicate keys
                    // make LazyColumn throw.
                    items(state.accountsDestination, key = { it.type }) {
                        // The OTHER_WALLET entry is shown disabled. An entry is checked when it
                        // equals (==) the selected destination.
                        ElectrumRadioBoxHorizontal(
                            item = ElectrumRadioBoxItem.Horizontal(
                                title = it.getLabel(context),
                                description = it.getSubtitle(context),
                                isEnabled = it.type != AccountTypeUI.OTHER_WALLET
                            ),
                            checked = state.selectedAccountDestination == it,
                        ) {
                            // A redirecting entry calls launchAppDefaults instead of
                            // onAccountSelected, so the stored selection is not changed.
                            if (it.shouldRedirect)
                                context.launchAppDefaults()
                            else onAccountSelected(it)
                        }
                    }
                }
                // The callout comes after the list and is drawn only when the state asks for it.
                if (state.shouldShowCallOut)
                    callout(
                        title = stringResource(R.string.setting_p2p_destination_know_more),
                        description = stringResource(R.string.setting_p2p_destination_extra_details),
                        textAlign = TextAlign.Center
                    )
                // The toast shows whenever the shared flag is true, which the event collector sets
                // after a saved change.
                ElectrumToast(
                    visible = showToast,
                    text = stringResource(com.jalbenex.core.R.string.saved_toast)
                )

            }
        }

    }
}

@Preview
@Composable
private fun P2PDestinationScreenPreviewXL() {
    ElectrumTheme {
        // The third positional argument is onBackPressed, and the trailing lambda is
        // onAccountSelected. Both do nothing, and the default state is paired with a visible
        // toast.
        P2PDestinationScreenContent(
            state = P2PDestinationChoiceUIState(),
            showToast = mutableStateOf(true),
            {}
        ) { }
    }
}
