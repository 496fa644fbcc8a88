/*
 * Renders the profile screen inside a modal bottom sheet layout and coordinates the sheet with
 * offer state. Local remembered state holds the offer flag, the offer code and a switch-success
 * flag. The ViewModel's profile state is collected and handed to the fragment together with a
 * handler that writes those three values. Three effects then tie everything together: one opens
 * the sheet when the offer flag changes, one feeds the sheet's settled value back into the flags,
 * and one opens the current offer detail after a successful switch.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.profile.impl.R
import com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel

/**
 * RenderContent must be called from a composition, because it relies on remember, effects and
 * Compose state.
 */
private class ProfileContentLambda(
    private val fragment: ProfileFragment,
    private val view: ComposeView,
) {

    @Composable
    fun RenderContent() {
        // remember captures the fragment's flag only at first composition. The first effect
        // therefore also keys on the fragment's live flag so that later changes are still seen.
        val offerFlag = remember { mutableStateOf(fragment.getOfferFlag()) }
        val switchOnSuccess = remember { mutableStateOf(false) }
        // Falls back to "OFFER_BLACK_CARD" when the fragment supplies no code, and stays fixed
        // until the handler rewrites it.
        val offerCode =
            remember { mutableStateOf(fragment.getOfferCode() ?: "OFFER_BLACK_CARD") }
        val successMessage =
            stringResource(id = R.string.resubscribe_offer_toast_success)
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
        val constants = fragment.viewModelOf().profileStateFlow().collectAsStateWithLifecycle()
        // A null flag counts as off, the same as false.
        val isOfferFlagOn = offerFlag.getBooleanState() == true
        val ProfileState = constants.unwrapProfileState()
        fragment.handleProfileStateStatic(
            ProfileState,
            remember(offerCode, offerFlag, switchOnSuccess) {
                inputChangedHandler(offerCode, offerFlag, switchOnSuccess)
            },
            isOfferFlagOn,
        )
        val coroutineScope = rememberCoroutineScope()
        // skipHalfExpanded makes the sheet move only between hidden and fully expanded.
        val bottomSheetScaffoldState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        // While this content is composed, every back press goes to handleSheetAction instead of
        // the default back navigation.
        BackHandler {
            handleSheetAction(bottomSheetScaffoldState, coroutineScope, fragment, view)
        }
        ModalBottomSheetLayout(
            modifier = Modifier.background(ElectrumTheme.colors.background.neutral.z0),
            sheetState = bottomSheetScaffoldState,
            sheetShape = RoundedCornerShape(
                topStart = ElectrumTheme.radius.l,
                topEnd = ElectrumTheme.radius.l,
            ),
            sheetContent = {
                renderSheetContent(this, bottomSheetScaffoldState, fragment, offerCode)
            },
            content = {
                renderProfileContent(fragment, constants)
            },
        )
        // Restarts whenever the local flag or the fragment's current flag changes; the fragment's
        // flag is re-read on each recomposition.
        LaunchedEffect(offerFlag.getBooleanState(), fragment.getOfferFlag()) {
            stage(fragment, bottomSheetScaffoldState, offerFlag)
        }
        // Restarts each time the sheet settles into a new value, so sheetVisibility can react to
        // it being shown or hidden.
        LaunchedEffect(bottomSheetScaffoldState.currentValue) {
            sheetVisibility(bottomSheetScaffoldState, offerFlag, switchOnSuccess)
        }
        // Once the switch succeeded, open the current offer detail if there is one.
        LaunchedEffect(switchOnSuccess.isFlagSet()) {
            // The effect also runs when the flag is false, such as on first composition, so it
            // acts only when the flag is set.
            if (switchOnSuccess.isFlagSet()) {
                // Reads the latest collected state rather than the snapshot taken during
                // composition, and navigates only when an offer detail is present.
                constants.unwrapProfileState().lydiaOffer().offerDetail()
                    ?.orNull()
                    ?.also {
                        fragment.navigator.offerNavigator().openOfferDetail(
                            fragment.baseActivity,
                            it,
                            { fragment.postToast(successMessage) },
                        )
                    }
            }
        }
    }

    /**
     * These helpers read or write the state's value, and each write recomposes whatever reads that
     * state.
     */
    private fun MutableState<Boolean?>.getBooleanState(): Boolean? = value

    private fun MutableState<Boolean?>.assignBooleanState(newValue: Boolean?) {
        value = newValue
    }

    private fun MutableState<Boolean>.isFlagSet(): Boolean = value

    private fun MutableState<Boolean>.assignFlagState(setEnabled: Boolean) {
        value = setEnabled
    }

    private fun MutableState<String>.getStringState(): String = value

    private fun MutableState<String>.assignStringState(newValue: String) {
        value = newValue
    }

    private fun State<ProfileFragmentViewModel.ProfileState>.unwrapProfileState(): ProfileFragmentViewModel.ProfileState = value
}
