/*
 * Hosts the history filter editor, which keeps a local draft of the filters and sends it to
 * onFilterChanges only when the action button or the reset is used. Three modal sheets (advanced
 * filters, date, inter-account) start hidden. A back press closes the first visible sheet in a
 * fixed order before it considers leaving the screen. When filters are applied, isFiltersApplied
 * is set, and the next onAnimationFinished callback closes the screen through onBackPressed.
 * AnimatedValidateButton is a bottom-aligned confirm button that slides in and out vertically, and
 * a preview renders the screen with default filters.
 */
package com.jalbenex.feature.history.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.filters.HistoryDateFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryLydiaCardFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import kotlinx.coroutines.launch

@Composable
internal fun HistoryFiltersScreen(
    historyFiltersUIState: HistoryFiltersUIState,
    onBackPressed: () -> Unit,
    onFilterChanges: (HistoryFilters) -> Unit,
) {
    // Read from the incoming state, not the draft, and true only for two or more accounts. With
    // one account, size 1 > 1 is false.
    val hasMultipleAccounts =
        historyFiltersUIState.historyFilters.accountFilter.accounts.size > 1
    // The controller can be null, which is why showModalBottomSheet calls hide through a safe
    // call.
    val kbd = LocalSoftwareKeyboardController.current
    // All three sheets skip the half-expanded state, so show() goes straight from hidden to
    // expanded and back.
    val filtersSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val dateSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // This sheet wraps the whole advanced filters screen as its content, so it is layered around
    // the other two sheets.
    val interAccountSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // show() and hide() are suspend functions, so they run in this composition-bound scope, which
    // is cancelled when the screen leaves composition.
    val currentCoroutineScope = rememberCoroutineScope()
    // Set to true only by handleBackPress, when no sheet is visible and the draft differs from the
    // incoming filters.
    var showConfirmDialog by remember { mutableStateOf(false) }
    // Kept as a MutableState object rather than a delegated var, so the callbacks below read and
    // reset .value directly. It marks that filters were just sent, so the following animation end
    // closes the screen.
    val isFiltersApplied = remember { mutableStateOf(false) }
    // The draft is seeded once from the incoming state and not re-keyed, so later changes to
    // historyFiltersUIState do not overwrite edits in progress. Edits stay local until the action
    // button or the reset passes them to onFilterChanges.
    var uiState by remember { mutableStateOf(historyFiltersUIState) }
    // Recomputed on every recomposition by equality of the two filter objects. For example,
    // picking a start date changes dateFilter.after and sets isCustomDate, so the draft differs
    // and a back press opens the confirmation instead of leaving.
    val hasFilterChanges = uiState.historyFilters != historyFiltersUIState.historyFilters

    // Returns at once; the hide animation finishes later in the launched coroutine.
    fun hideModalBottomSheet(sheetState: ModalBottomSheetState) {
        currentCoroutineScope.launch { sheetState.hide() }
    }

    // The keyboard is dismissed before the sheet starts expanding.
    fun showModalBottomSheet(sheetState: ModalBottomSheetState) {
        kbd?.hide()
        currentCoroutineScope.launch { sheetState.show() }
    }

    // Closes the first visible sheet, otherwise asks for confirmation when filters changed
    fun handleBackPress() {
        // Branch order decides which sheet a single press closes. If the date and filter sheets
        // are both open, the first press hides only the date sheet, and a second press hides the
        // filter sheet.
        when {
            dateSheetState.isVisible -> {
                hideModalBottomSheet(dateSheetState)
            }
            filtersSheetState.isVisible -> {
                hideModalBottomSheet(filtersSheetState)
            }
            interAccountSheetState.isVisible -> {
                hideModalBottomSheet(interAccountSheetState)
            }
            // Reached only when no sheet is visible, so a press never both closes a sheet and
            // raises the dialog.
            hasFilterChanges -> {
                showConfirmDialog = true
            }
            else -> {
                // With no visible sheet and no pending change, back leaves immediately without
                // sending anything.
                onBackPressed()
            }
        }
    }

    // Clears the scope, type, card and date filters but keeps accountFilter. Unlike the other
    // edits, it is sent right away rather than waiting for the action button.
    fun resetFilters() {
        uiState = uiState.copy(
            historyFilters = uiState.historyFilters.copy(
                movementScopeFilter = HistoryMovementScopeFilter(),
                movementTypeFilter = HistoryMovementTypeFilter(),
                lydiaCardFilter = HistoryLydiaCardFilter(),
                dateFilter = HistoryDateFilter(),
            ),
        )
        // Reads uiState after the assignment above, so the reset filters are what gets sent.
        onFilterChanges(uiState.historyFilters)
        // Flags the reset as applied, so the next onAnimationFinished closes the screen just as
        // the action button does.
        isFiltersApplied.value = true
    }

    // Changes only the draft. Nothing reaches onFilterChanges until the action button or a reset.
    fun updateFilters(update: (HistoryFilters) -> HistoryFilters) {
        uiState = uiState.copy(historyFilters = update(uiState.historyFilters))
    }

    // The system back gesture follows the same path as the in-screen back callback.
    BackHandler {
        handleBackPress()
    }

    ElectrumTheme {
        // Its button only hides the sheet and does not touch the draft.
        HistoryInterAccountBottomSheet(
            state = interAccountSheetState,
            onButtonClick = {
                hideModalBottomSheet(interAccountSheetState)
            },
            content = {
                HistoryAdvancedFiltersScreen(
                    bottomSheetState = filtersSheetState,
                    belowFiltersContent = { // sheet content
                        // The period is edited on the draft; it is applied with the other
                        // filters by the action button.
                        HistoryFiltersPeriodSection(
                            modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
                            minDate = historyFiltersUIState.mainAccountCreationDate,
                            startDate = uiState.historyFilters.dateFilter.after,
                            endDate = uiState.historyFilters.dateFilter.before,
                            onStartDateSelected = { date ->
                                updateFilters { filters ->
                                    filters.copy(dateFilter = filters.dateFilter.copy(after = date, isCustomDate = true))
                                }
                            },
                            onEndDateSelected = { date ->
                                updateFilters { filters ->
                                    filters.copy(dateFilter = filters.dateFilter.copy(before = date, isCustomDate = true))
                                }
                            },
                        )
                    },
                    belowFiltersContentActionButtonPreListener = {
                        showModalBottomSheet(dateSheetState)
                    },
                    onBackPressed = {
                        handleBackPress()
                    },
                    onResetFilters = {
                        resetFilters()
                    },
                    onActionButtonClick = {
                        onFilterChanges(uiState.historyFilters)
                        isFiltersApplied.value = true
                        hideModalBottomSheet(filtersSheetState)
                    },
                    infosForShowcase = HistoryAdvancedFiltersInfos(
                        dateFilterInfoData = uiState.historyFilters.dateFilter,
                        interAccountFilter = uiState.historyFilters.accountFilter
                            .accounts
                            .map { account ->
                                account.emitterId
                            },
                        movementTypeFilters = uiState.historyFilters.movementTypeFilter.movementTypes
                            .toList(),
                        movementScopeFilters = uiState.historyFilters.movementScopeFilter.movementScopes
                            .toList(),
                        lydiaCardsFilters = uiState.historyFilters.lydiaCardFilter.cardIDs,
                    ),
                    onFilterDate = {
                        showModalBottomSheet(dateSheetState)
                    },
                    onAnimationFinished = {
                        if (isFiltersApplied.value) {
                            // Runs only once filters were sent, so other animations, such as
                            // opening a sheet, do not close the screen.
                            onBackPressed()
                            // Cleared after closing, so one apply leads to at most one
                            // onBackPressed from this callback.
                            isFiltersApplied.value = false
                        }
                    },
                    onInterAccountClickListener = {
                        showModalBottomSheet(interAccountSheetState)
                    },
                    onSelectedMovementTypeFilter = { movementType ->
                        updateFilters { filters ->
                            filters.copy(
                                movementTypeFilter = movementType,
                            )
                        }
                    },
                    onSelectedMovementScopeFilter = { movementScope ->
                        updateFilters { filters ->
                            filters.copy(
                                movementScopeFilter = movementScope,
                            )
                        }
                    },
                    onSelectedCardsFilter = { cardFilters ->
                        updateFilters { filters ->
                            filters.copy(
                                lydiaCardFilter = cardFilters,
                            )
                        }
                    },
                    hasMultipleAccounts = hasMultipleAccounts,
                )
            },
        )
    }
}

/**
 * The BoxScope receiver is what allows align(BottomCenter). Toggling visible slides the button up
 * into place or down out of view.
 */
@Composable
internal fun BoxScope.AnimatedValidateButton(
    visible: Boolean,
    onClick: () -> Unit = {},
) {
    // Vertical distance the button slides in from and out to
    val slideOffset = with(LocalDensity.current) { 100.dp.toPx() }.toInt()
    // Both offsets are positive, so the button enters from below its final position and leaves
    // downward by the same distance, each using a default tween.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .padding(bottom = ElectrumTheme.spacers.m)
            .align(Alignment.BottomCenter),
        enter = slideInVertically(animationSpec = tween(), initialOffsetY = { slideOffset }),
        exit = slideOutVertically(animationSpec = tween(), targetOffsetY = { slideOffset }),
    ) {
        // The floating button shows the confirm label and forwards clicks to onClick, which does
        // nothing by default.
        ElectrumButton(
            modifier = Modifier.padding(ElectrumTheme.spacers.m),
            shape = ElectrumButtonShape.Floating,
            text = stringResource(R.string.history_adv_search_advanced_filters_confirm_CTA),
            onClick = onClick,
        )
    }
}

@Composable
@Preview
private fun HistoryFiltersScreenPreview() {
    // Renders the screen with default HistoryFilters and callbacks that do nothing, so all edits
    // stay in the local draft.
    HistoryFiltersScreen(
        HistoryFiltersUIState(
            historyFilters = HistoryFilters(),
        ),
        onBackPressed = {},
        onFilterChanges = {},
    )
}
