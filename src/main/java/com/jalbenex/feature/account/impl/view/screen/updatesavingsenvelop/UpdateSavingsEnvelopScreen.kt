/*
 * Builds the Compose screen for editing a savings envelope's objective amount and its recurring
 * transaction, switching between a shimmer loading layout and an editable form based on the UI
 * state. The top-level screen owns the scroll state, the two focus requesters and the record of
 * which amount field was last selected, and passes them down to the content. The content keeps the
 * amount texts as local remembered state, formats them with a euro sign, and forwards every
 * change, validation or activation to the caller's callbacks. When the keyboard appears or
 * disappears, the screen scrolls to the top or the bottom depending on the selected field.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.extension.removeEuroSign
import com.jalbenex.core.extension.withEuroSign
import com.jalbenex.core.platform.view.keyboard.isKeyboardVisibleAsState
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.view.model.UpdateSavingsEnvelopInput
import com.jalbenex.feature.account.impl.view.model.state.UpdateSavingsEnvelopUiState

import app.strings.O

import kotlin.math.ceil

/**
 * Stateless about the data itself: all edits go out through the callbacks, and only scrolling,
 * focus and the selected field are held here, so callers must feed a fresh uiState back in to
 * reflect changes.
 */
@Composable
internal fun UpdateSavingsEnvelopeScreen(
  uiState: UpdateSavingsEnvelopUiState,
  subAccountName: String,
  onObjectiveAmountChanged: (Int) -> Unit,
  onObjectiveAmountValidated: () -> Unit,
  onObjectiveAmountCleared: () -> Unit,
  onRecurringTransactionActivated: () -> Unit,
  onRecurringTransactionDeactivated: () -> Unit,
  onRecurringTransactionAmountChanged: (Int) -> Unit,
  onRecurringTransactionDayChanged: (Int) -> Unit,
  onRecurringTransactionAmountValidated: () -> Unit,
  onRecurringTransactionPaymentSourceChanged: (emitterId: String, emitterType: String) -> Unit,
  onBackPressed: () -> Unit,
) {
  // Read as delegated state so that each keyboard show or hide recomposes the screen and restarts
  // the effect keyed on it below.
  val isKeyboardVisible by isKeyboardVisibleAsState()
  // The same scroll state is handed to the content's scrolling column, which is what lets the
  // effect below move the form.
  val state = rememberScrollState()
  // createRefs destructures into two independent requesters, one for the objective field and one
  // for the recurring amount field, kept across recompositions.
  val (objectiveAmountFocusRequester, recurringAmountFocusRequester) = remember {
    FocusRequester.createRefs()
  }
  val focusManager = LocalFocusManager.current
  // Starts as null and is only set by the two select callbacks passed to the content; it decides
  // the scroll target when the keyboard toggles.
  val selectedInput = remember {
    mutableStateOf<UpdateSavingsEnvelopInput?>(null)
  }

  // Runs on first composition and again every time keyboard visibility flips; only a selected
  // objective field scrolls to the top, while a null or recurring selection scrolls to the bottom,
  // where the recurring section sits.
  LaunchedEffect(isKeyboardVisible) {
    if (selectedInput.value == UpdateSavingsEnvelopInput.ObjectiveAmount) {
      state.animateScrollTo(0)
    } else {
      state.animateScrollTo(state.maxValue)
    }
  }

  // The scaffold supplies the modifier passed to each state's layout, so both loading and loaded
  // content are placed inside its body.
  ElectrumSubPageStringScaffold(
    titleToken = stringResource(R.string.update_savings_envelope_title),
    headerLegendToken = subAccountName,
    onBackClick = onBackPressed,
    addBottomScrim = true,
  ) { modifier ->
    when (uiState) {
      is UpdateSavingsEnvelopUiState.Loading -> {
        // Shimmer placeholders are shown until the state becomes Loaded.
        LoadingScreen(modifier = modifier)
      }

      is UpdateSavingsEnvelopUiState.Loaded -> {
        // The two select callbacks are built here rather than passed from the caller, because they
        // only record the selected field locally.
        UpdateSavingsEnvelopeContent(
          modifier = modifier,
          loaded = uiState,
          isKeyboardVisible = isKeyboardVisible,
          state = state,
          objectiveAmountFocusRequester = objectiveAmountFocusRequester,
          recurringAmountFocusRequester = recurringAmountFocusRequester,
          focusManager = focusManager,
          onObjectiveAmountChanged = onObjectiveAmountChanged,
          onObjectiveAmountCleared = onObjectiveAmountCleared,
          onSelectObjectiveAmount = { selectedInput.value = UpdateSavingsEnvelopInput.ObjectiveAmount },
          onObjectiveAmountValidated = onObjectiveAmountValidated,
          onRecurringTransactionActivated = onRecurringTransactionActivated,
          onRecurringTransactionDeactivated = onRecurringTransactionDeactivated,
          onSelectRecurringTransactionAmount = {
            selectedInput.value = UpdateSavingsEnvelopInput.RecurringTransactionAmount
          },
          onRecurringTransactionDayChanged = onRecurringTransactionDayChanged,
          onRecurringTransactionAmountChanged = onRecurringTransactionAmountChanged,
          onRecurringTransactionAmountValidated = onRecurringTransactionAmountValidated,
          onRecurringTransactionPaymentSourceChanged = onRecurringTransactionPaymentSourceChanged,
        )
      }

      else -> Unit
    }
  }
}

/**
 * Preview of the loading placeholder with no-op callbacks.
 */
@Composable
@Preview()
internal fun LoadingScreenPreview() {
  UpdateSavingsEnvelopeScreen(
    uiState = UpdateSavingsEnvelopUiState.Loading,
    subAccountName = "Voyage à Rome",
    onObjectiveAmountChanged = {},
    onObjectiveAmountValidated = {},
    onObjectiveAmountCleared = {},
    onRecurringTransactionActivated = {},
    onRecurringTransactionDeactivated = {},
    onRecurringTransactionAmountChanged = {},
    onRecurringTransactionDayChanged = {},
    onRecurringTransactionAmountValidated = {},
    onRecurringTransactionPaymentSourceChanged = { _, _ -> },
    onBackPressed = {},
  )
}

/**
 * Preview with an objective of 20 and a recurring day of 12; every other Loaded field keeps its
 * default.
 */
@Composable
@Preview
internal fun UpdateSavingsEnvelopeScreenAllSetupPreview() {
  UpdateSavingsEnvelopeScreen(
    uiState = UpdateSavingsEnvelopUiState.Loaded(
      objectiveAmount = 20,
      recurringTransactionDay = 12,
    ),
    subAccountName = "Voyage à Rome",
    onObjectiveAmountChanged = {},
    onObjectiveAmountValidated = {},
    onObjectiveAmountCleared = {},
    onRecurringTransactionActivated = {},
    onRecurringTransactionDeactivated = {},
    onRecurringTransactionAmountChanged = {},
    onRecurringTransactionDayChanged = {},
    onRecurringTransactionAmountValidated = {},
    onRecurringTransactionPaymentSourceChanged = { _, _ -> },
    onBackPressed = {},
  )
}

/**
 * Preview with a zero objective, which makes the objective field start empty.
 */
@Composable
@Preview
internal fun UpdateSavingsEnvelopeScreenNothingSetupPreview() {
  UpdateSavingsEnvelopeScreen(
    uiState = UpdateSavingsEnvelopUiState.Loaded(objectiveAmount = 0),
    subAccountName = "Voyage à Rome",
    onObjectiveAmountChanged = {},
    onObjectiveAmountValidated = {},
    onObjectiveAmountCleared = {},
    onRecurringTransactionActivated = {},
    onRecurringTransactionDeactivated = {},
    onRecurringTransactionAmountChanged = {},
    onRecurringTransactionDayChanged = {},
    onRecurringTransactionAmountValidated = {},
    onRecurringTransactionPaymentSourceChanged = { _, _ -> },
    onBackPressed = {},
  )
}

/**
 * Holds the typed amounts and recurring-section flags locally, and chooses between the editable
 * recurring section and the activation prompt from loaded.hasRecurringTransactionId.
 */
@Composable
private fun UpdateSavingsEnvelopeContent(
  modifier: Modifier,
  loaded: UpdateSavingsEnvelopUiState.Loaded,
  isKeyboardVisible: Boolean,
  state: ScrollState,
  objectiveAmountFocusRequester: FocusRequester,
  recurringAmountFocusRequester: FocusRequester,
  focusManager: FocusManager,
  onObjectiveAmountChanged: (Int) -> Unit,
  onObjectiveAmountCleared: () -> Unit,
  onSelectObjectiveAmount: () -> Unit,
  onObjectiveAmountValidated: () -> Unit,
  onRecurringTransactionActivated: () -> Unit,
  onRecurringTransactionDeactivated: () -> Unit,
  onSelectRecurringTransactionAmount: () -> Unit,
  onRecurringTransactionAmountChanged: (Int) -> Unit,
  onRecurringTransactionDayChanged: (Int) -> Unit,
  onRecurringTransactionAmountValidated: () -> Unit,
  onRecurringTransactionPaymentSourceChanged: (emitterId: String, emitterType: String) -> Unit,
) {
  // Seeded once from loaded, so later changes to loaded.objectiveAmount do not overwrite what the
  // user typed; for example 20 becomes "20" passed through withEuroSign, and 0 becomes an empty
  // field.
  val objectiveAmountState = remember {
    mutableStateOf(
      if (loaded.objectiveAmount != 0) {
        loaded.objectiveAmount.toString().withEuroSign()
      } else {
        ""
      }
    )
  }
  // Same seeding rule: a null or zero recurring amount gives an empty field, and any other value
  // is shown with the euro sign.
  val recurringAmountState = remember {
    mutableStateOf(
      if (loaded.recurringTransactionAmount != null && loaded.recurringTransactionAmount != 0) {
        loaded.recurringTransactionAmount.toString().withEuroSign()
      } else {
        ""
      }
    )
  }
  // Passed to the recurring section as mutable state so that section can toggle it itself.
  val isExpanded = remember { mutableStateOf(false) }
  // Always starts false regardless of loaded; only the activation and deactivation lambdas below
  // change it.
  val isRecurringTransactionActivated = remember { mutableStateOf(false) }
  // This outer column owns the shared scroll state, so the keyboard-driven scrolls in the parent
  // move this whole form.
  Column(
    modifier = modifier
      .padding(top = ElectrumTheme.spacers.l)
      .verticalScroll(state = state),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Column(
      modifier = Modifier
        .padding(horizontal = ElectrumTheme.spacers.m),
      verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The validation callback reformats the typed text and drops focus before telling the
      // caller, so the field shows the formatted amount once the keyboard closes.
      objectiveSection(
        objectiveAmountState = objectiveAmountState,
        isKeyboardVisible = isKeyboardVisible,
        objectiveAmountFocusRequester = objectiveAmountFocusRequester,
        focusManager = focusManager,
        onSelectObjectiveAmount = onSelectObjectiveAmount,
        onObjectiveAmountChanged = onObjectiveAmountChanged,
        onObjectiveAmountCleared = onObjectiveAmountCleared,
        onObjectiveAmountValidated = {
          objectiveAmountState.clearAmount(focusManager)
          onObjectiveAmountValidated()
        },
      )

      // A recurring transaction ID switches to the editable section; without one, only the prompt
      // to activate it is shown.
      if (loaded.hasRecurringTransactionId) {
        // On deactivation, the amount text is reset to the value from O.a and the local flag is
        // cleared before the caller is notified; validation follows the same reformat-then-forward
        // order as the objective field.
        RecurringTransactionSection(
          recurringAmountState = recurringAmountState,
          isExpanded = isExpanded,
          isKeyboardVisible = isKeyboardVisible,
          isRecurringTransactionActivated = isRecurringTransactionActivated.value,
          recurringTransactionDay = loaded.recurringTransactionDay,
          recurringTransactionEmitterId = loaded.recurringTransactionEmitterId,
          recurringTransactionEmitterType = loaded.recurringTransactionEmitterType,
          recurringAmountFocusRequester = recurringAmountFocusRequester,
          focusManager = focusManager,
          onRecurringTransactionDeactivated = {
            recurringAmountState.value = O.a(7377)
            isRecurringTransactionActivated.value = false
            onRecurringTransactionDeactivated()
          },
          onSelectRecurringTransactionAmount = onSelectRecurringTransactionAmount,
          onRecurringTransactionAmountChanged = onRecurringTransactionAmountChanged,
          onRecurringTransactionDayChanged = onRecurringTransactionDayChanged,
          onRecurringTransactionAmountValidated = {
            recurringAmountState.clearAmount(focusManager)
            onRecurringTransactionAmountValidated()
          },
          onRecurringTransactionPaymentSourceChanged = onRecurringTransactionPaymentSourceChanged,
        )
      } else {
        // The objective text is parsed back to an Int, and a blank or non-numeric text counts as
        // 0. If removeEuroSign leaves "100", then 100 / 12f ≈ 8.33 rounds up to 9, so "9" with the
        // euro sign is suggested. A zero objective falls back to the O.a value instead. The
        // suggestion and the activated flag are set locally before the caller is told.
        RecurringTransactionNotSetSection(
          onRecurringTransactionActivated = {
            val objectiveAmount = objectiveAmountState.value.removeEuroSign()
              .takeIf { it.isNotBlank() }?.toIntOrNull() ?: 0

            // Suggests a monthly amount reaching the objective in twelve months
            val expectedRecurringTransactionAmount =
              (if (objectiveAmount != 0) ceil(objectiveAmount / 12f)
                .toInt().toString() else O.a(19531)).withEuroSign()
            recurringAmountState.value = expectedRecurringTransactionAmount
            isRecurringTransactionActivated.value = true
            onRecurringTransactionActivated()
          }
        )
      }
    }
  }
}

/**
 * Loading layout; its rows come from the addLoadingItems extension on the lazy list scope.
 */
@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
  LazyColumn(
    modifier = modifier
  ) {
    addLoadingItems()
  }
}

/**
 * One full-width placeholder row with a shimmer animation (argument 500) over two rounded bars,
 * 128dp and 100dp wide, each as tall as the medium spacer.
 */
@Composable
private fun ShimmerItem() {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .background(ElectrumTheme.colors.background.neutral.z1)
      .padding(
        vertical = 0.dp,
        horizontal = ElectrumTheme.spacers.m
      )
      .shimmer(500),
    contentAlignment = Alignment.Center
  ) {
    Column(
      modifier = Modifier
        .padding(
          top = ElectrumTheme.spacers.m,
          bottom = ElectrumTheme.spacers.m
        ),
      verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Box(
        modifier = Modifier
          .width(128.dp)
          .height(ElectrumTheme.spacers.m)
          .clip(ElectrumTheme.radius.sShape)
          .background(ElectrumTheme.colors.background.neutral.z2)
      )
      Box(
        modifier = Modifier
          .width(100.dp)
          .height(ElectrumTheme.spacers.m)
          .clip(ElectrumTheme.radius.sShape)
          .background(ElectrumTheme.colors.background.neutral.z2)
      )
    }
  }
}

// Reformats the typed amount with the euro sign and dismisses the keyboard
private fun MutableState<String>.clearAmount(focusManager: FocusManager) {
  // Blank text stays empty rather than gaining a lone euro sign; non-blank text is passed through
  // withEuroSign again.
  value = if (value.isNotBlank()) value.withEuroSign() else ""
  focusManager.clearFocus()
}
