/*
 * Hosts a Compose screen where the card passed in the launching intent is activated by typing a
 * ten-digit code, one digit per field. onCreate may first run a limit check, then sets the content
 * and starts observing the card through the view model. Screen collects the view model's stateFlow
 * and reacts to each state by toggling the keyboard flag, clearing the fields or calling the
 * success callback. TokenScreen lays out DigitsRow and the activate button, and DigitsRow moves
 * focus between NumberTextField instances as digits are typed or erased. The digit states and
 * focus requesters are created once in Screen and shared by all of these composables.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.error.NetworkUnknownError
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState.ActivateLoading
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState.ActivateSuccess
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState.Error
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState.Idle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupPictureSize
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import app.strings.O

/**
 * Activity that reads its card from the intent on every use, so each callback sees the card the
 * activity was launched with.
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class LydiaCardV2PhysicalActivateActivity : Hilt_LydiaCardV2PhysicalActivateActivity() {

    /**
     * Disposed in onDestroy; the limit check started in onCreate relies on it while the activity
     * lives.
     */
    @Inject
    lateinit var checkLimits: CheckLimits

    @Inject
    lateinit var lydiaCardTracker: LydiaCardTracker

    private val viewModel by viewModels<LydiaCardV2PhysicalActivateActivityViewModel>()

    /**
     * On API 33 and above the typed overload is used; below it, the untyped extra is cast with
     * as?, so a missing or wrong-typed extra yields null.
     */
    @Suppress("DEPRECATION")
    private fun getLydiaCard() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("PARAM_LYDIA_CARD", LydiaCardV2::class.java)
        else intent.getParcelableExtra("PARAM_LYDIA_CARD") as? LydiaCardV2

    /**
     * True only when the card's isFromRenewal flag is true; a null card counts as false.
     */
    private fun isPhysicalCard() = getLydiaCard()?.isFromRenewal == true

    /**
     * The card only decides whether a subtitle is shown; activation itself goes through
     * onActivateCard, which receives the joined code.
     */
    @Composable
    fun Screen(
        lydiaCard: LydiaCardV2? = null,
        viewModel: LydiaCardV2PhysicalActivateActivityViewModel,
        onActivateSuccess: (LydiaCardV2) -> Unit,
        onActivateCard: (String) -> Unit
    ) {
        // Recomposes on every state emitted while the lifecycle is at least started.
        val activateCardState: LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState by
        viewModel.stateFlow.collectAsStateWithLifecycle()
        ElectrumSubPageStringScaffold(
            title = stringResource(id = R.string.lydia_card_activate_header_title),
            subtitle = lydiaCard?.let { stringResource(id = R.string.lydia_card_activate_description) },
            onBackClick = { finish() }
        ) { _ ->
            val codeList = remember { List(CODE_LENGTH) { mutableStateOf("") } }
            // One requester per digit field, index-aligned with codeList, so field i and
            // focusRequesterList[i] always refer to the same box.
            val focusRequesterList = remember { List(CODE_LENGTH) { FocusRequester() } }
            // Doubles as the button's enabled gate: TokenScreen enables activation only when this
            // is true and every field holds one character.
            val showKeyboard = remember { mutableStateOf(true) }
            val keyboardController = LocalSoftwareKeyboardController.current

            // Restarts on each new state, so the same state emitted twice in a row does not re-run
            // its branch.
            LaunchedEffect(activateCardState) {
                when (activateCardState) {
                    Idle -> {
                        showKeyboard.value = true
                    }

                    ActivateLoading -> {
                        showKeyboard.value = false
                    }

                    is ActivateSuccess -> onActivateSuccess((activateCardState as ActivateSuccess).lydiaCard)
                    is Error -> {
                        // After any error the code is wiped and entry starts again at the first
                        // field with the keyboard flag back on.
                        codeList.forEach {
                            it.value = ""
                        }
                        focusRequesterList[0].requestFocus()
                        showKeyboard.value = true
                    }
                }
            }

            // The key is a remembered requester, so this runs once when the content first enters
            // composition, not on every state change.
            LaunchedEffect(focusRequesterList[0]) {
                focusRequesterList[0].requestFocus()
                // The keyboard is shown 100 ms after the first field requests focus.
                delay(100)
                keyboardController?.show()
            }

            // The shared states are passed down so that the effects above can clear fields and
            // move focus inside TokenScreen.
            TokenScreen(
                uiState = activateCardState,
                onClickValidate = onActivateCard,
                fieldsList = codeList,
                focusRequesters = focusRequesterList,
                touToggled = showKeyboard.value
            )

            // Dismissing the popup calls resetState, and the popup stays only while the state is
            // Error.TokenError.
            if (activateCardState is Error.TokenError) TokenErrorPopup { viewModel.resetState() }
        }
    }

    /**
     * Order matters: the content must exist before observeCard starts emitting states that Screen
     * collects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The limit check runs only for cards whose isFromRenewal is not true; cancelling it
        // finishes the activity.
        if (!isPhysicalCard()) {
            checkLimitAndContinue(
                type = LimitType.LCARD_PHYSICAL_ACTIVATION,
                onContinue = {
                },
                onCancel = { finish() }
            )
        }
        setContent {
            ElectrumTheme {
                Screen(
                    lydiaCard = getLydiaCard(),
                    viewModel = viewModel,
                    onActivateSuccess = {
                        if (getLydiaCard()?.isFromRenewal == true) { // renew activation
                            // Renewal path: opens the card info for the card returned by the
                            // success state, then closes this screen.
                            navigator
                                .lydiaCardV2Navigator
                                .navigateToCardInfo(
                                    activity = this,
                                    card = it
                                )
                            finish()
                        } else {
                            // Non-renewal path: records the activation event, finishes, then opens
                            // card choice with the activated card.
                            lydiaCardTracker.trackLCard(value = "lcard_activated")
                            finish()
                            navigator.lydiaCardV2Navigator.navigateToCardChoice(
                                activity = this,
                                card = it
                            )

                        }
                    },
                    onActivateCard = { code ->
                        getLydiaCard()?.id?.let {
                            // With no card or no id in the intent, the typed code is never sent.
                            viewModel.activateCard(it, code)
                        }
                    }
                )
            }
        }
        // Observation starts only when the intent holds a card with an id.
        getLydiaCard()?.id?.let { viewModel.observeCard(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the limit checker injected for this activity.
        checkLimits.dispose()
    }

    override fun onNetworkUnknownErrorEvent(error: NetworkUnknownError) {
        // Errors with code "400" are swallowed here; every other unknown network error goes to the
        // base handling.
        if (error.errorCode == "400") {
            // ignore
        } else {
            super.onNetworkUnknownErrorEvent(error)
        }
    }

    companion object {
        /**
         * Sets how many digit fields are built and how many characters the button requires before
         * it enables.
         */
        private const val CODE_LENGTH = 10
    }
}

/**
 * Row of single-digit fields that share state with Screen; typing advances focus and erasing an
 * empty field moves back.
 */
@Composable
private fun DigitsRow(
    modifier: Modifier,
    fields: List<MutableState<String>>,
    focusRequesters: List<FocusRequester>,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        // When a field already holds a digit, the new text has two characters and the first is
        // dropped: "3" then typing 7 gives "37", stored as "7". Focus then moves to the next field
        // unless this is the last one.
        fields.forEachIndexed { i, state ->
            NumberTextField(
                modifier = Modifier.weight(1f),
                value = state.value,
                focusRequester = focusRequesters[i],
                state = state,
                onValueChange = { value ->
                    val string = if (value.length > 1) value.drop(n = 1) else value
                    fields[i].value = string
                    if (i < (fields.size - 1)) focusRequesters[i + 1].requestFocus()
                },
                onBackspace = {
                    if (i > 0) {
                        // Backspace in an empty field sets the previous field to O.a(24342) and
                        // focuses it; the first field has no previous one and ignores this.
                        fields[i - 1].value = O.a(24342)
                        focusRequesters[i - 1].requestFocus()
                    }
                },
                previousFocusRequester = if (i > 0) focusRequesters[i - 1] else null,
            )
        }
    }
}

/**
 * Single-character input box with an underline whose colour shows whether it holds a value.
 */
@Composable
private fun NumberTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onBackspace: () -> Unit,
    focusRequester: FocusRequester,
    state: MutableState<String>,
    previousFocusRequester: FocusRequester? = null,
    modifier: Modifier,
) {
    // Tracked from focus changes; the value is stored but not read elsewhere in this composable.
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(ElectrumTheme.spacers.xs),
    ) {
        // The text field holds whatever DigitsRow writes back; the number keyboard type only sets
        // the keyboard shown, it does not filter input.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused = it.isFocused }
                .onKeyEvent { event ->
                    if (previousFocusRequester != null &&
                        event.key == Key.Backspace &&
                        value.isBlank()
                    ) {
                        // Only when this field is blank and has a predecessor does backspace hand
                        // focus back and call onBackspace.
                        previousFocusRequester.requestFocus()
                        onBackspace.invoke()
                    }
                    // Returning false leaves the key event unconsumed, so the text field still
                    // handles the backspace itself.
                    false
                },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            textStyle = ElectrumTheme.typography.body.bold.copy(
                textAlign = TextAlign.Center,
                color = ElectrumTheme.colors.text.primary,
            ),
            cursorBrush = Brush.verticalGradient(
                listOf(
                    ElectrumTheme.colors.text.primary,
                    ElectrumTheme.colors.text.primary,
                ),
            ),
        )
        // Underline
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ElectrumTheme.spacers.xs)
                .height(2.dp),
            color = if (value.isNotBlank()) {
                // Filled fields get the primary underline, blank or whitespace-only ones the
                // tertiary colour.
                ElectrumTheme.colors.text.primary
            } else {
                ElectrumTheme.colors.text.tertiary
            },
        )
    }
}

/**
 * Both the outside-dismiss and the single button call the same onDismiss, so the popup has one
 * exit path.
 */
@Composable
private fun TokenErrorPopup(onDismiss: () -> Unit) {
    ElectrumPopup(
        title = stringResource(
            R.string.card_activation_token_error_popup_title,
        ),
        description = stringResource(
            R.string.card_activation_token_error_popup_description,
        ),
        pictureSize = ElectrumPopupPictureSize.CircleIcon,
        pictureRes = com.jalbenex.designsystem.R.drawable.ic_cross_small_size_24,
        onDismissRequest = onDismiss,
        buttons = {
            ElectrumPopUpButton(
                text = stringResource(R.string.card_activation_token_error_popup_cta),
                onClick = onDismiss,
            )
        },
    )
}

/**
 * Screen for entering the card activation token one digit per field.
 */
@Composable
fun TokenScreen(
    uiState: LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState,
    onClickValidate: (String) -> Unit,
    fieldsList: List<MutableState<String>>,
    focusRequesters: List<FocusRequester>,
    touToggled: Boolean,
) {
    // The digits row is pinned between the top of the screen and the button, which sits at the
    // bottom edge.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        // Constraint references linking the row's bottom to the button's top.
        val (inputBox, button) = createRefs()

        DigitsRow(
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .padding(top = ElectrumTheme.spacers.s)
                .constrainAs(inputBox) {
                    top.linkTo(parent.top)
                    bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Stretches the row to the full width between its start and end constraints,
                    // minus the horizontal padding.
                    width = Dimension.fillToConstraints
                },
            fields = fieldsList,
            focusRequesters = focusRequesters,
        )

        val activateButton = stringResource(
            R.string.lydia_card_activated_card_activate_cta,
        )
        val continueButtonVariant = ElectrumButtonShape.Stacked
        // Requires exactly one character per field; a pasted "12345" is kept as "2345" by
        // DigitsRow and keeps the button disabled.
        val isFilled = fieldsList.all { it.value.length == 1 }
        // During ActivateLoading the keyboard flag is false, so the button stays disabled until
        // the state changes.
        val isEnabled = isFilled && touToggled
        // On click the ten field values are joined with the separator O.a(12039) and handed to
        // onClickValidate.
        ElectrumButton(
            modifier = Modifier.constrainAs(button) {
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            },
            type = ElectrumButtonType.Primary,
            shape = continueButtonVariant,
            text = activateButton,
            enabled = isEnabled,
            onClick = { onClickValidate(fieldsList.joinToString(separator = O.a(12039)) { it.value }) },
        )
    }
}
