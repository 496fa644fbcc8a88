/*
 * Draws the innermost layer of the history filter sheet: a sub-page scaffold whose content comes
 * from renderFilterContent, with a toast and an optional confirmation dialog stacked over it in a
 * Box. Shared MutableState holders carry the filters, the toast flag and the dialog flag, so
 * writes made here recompose every reader. The Boolean and Int parameters are fixed when the
 * instance is built.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToastDuration
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Contenu principal de la feuille de filtrage de l'historique
 */
@Suppress("LongParameterList")
internal class FiltersBodyContentLambda(
    private val toastVisible: MutableState<Boolean>,
    private val onFiltersChanged: (HistoryFilters) -> Unit,
    private val uiStateHolder: MutableState<HistoryFiltersUIState>,
    private val selectionIndex: Int,
    private val onReset: () -> Unit,
    private val resetDialogVisible: MutableState<Boolean>,
    private val cardsSheetState: ModalBottomSheetState,
    private val amountTypeSheetState: ModalBottomSheetState,
    private val sheetState: ModalBottomSheetState,
    private val isFilterActive: Boolean,
    private val scope: CoroutineScope,
    private val isKeyboardShown: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable () -> Unit {
    /**
     * Reading uiStateHolder.value and resetDialogVisible.value during composition subscribes this
     * call to them, so changing either redraws the end icon or the dialog.
     */
    @Composable
    override fun invoke() {
        // Box draws its children in declaration order, so the toast and the dialog declared after
        // the scaffold appear above it.
        Box {
            ElectrumSubPageScaffold(
                headerTitle = stringResource(R.string.history_filter_title).toElectrumAnnotatedString(),
                onHeaderIconClick = {
                    // Confirmation demandée si des filtres sont actifs, sinon fermeture des feuilles
                    if (isFilterActive) {
                        // This only raises the flag; the dialog below shows on the next
                        // recomposition and stays until its onDismiss clears the flag.
                        resetDialogVisible.value = true
                    } else {
                        // hide() on ModalBottomSheetState is a suspending call and needs a
                        // coroutine; launch returns at once, so onReset below runs before the
                        // sheets finish closing.
                        scope.launch {
                            // Within the one coroutine the sheets are hidden in sequence, cards
                            // first and the main sheet last.
                            cardsSheetState.hide()
                            amountTypeSheetState.hide()
                            sheetState.hide()
                        }
                        onReset()
                    }
                },
                iconEnd =
                    if (uiStateHolder.value.filters.isNotDefault) {
                        // Chosen again at each recomposition from the current filters: the dustbin
                        // resource when isNotDefault is true, null otherwise.
                        com.jalbenex.designsystem.R.drawable.ic_dustbin
                    } else {
                        null
                    },
                content = {
                    renderFilterContent(
                        isFilterActive = isFilterActive,
                        onFiltersChanged = onFiltersChanged,
                        currentUiStateHolder = uiStateHolder,
                        selectionIndex = selectionIndex,
                        keyboardShown = isKeyboardShown,
                        amountTypeSheetState = amountTypeSheetState,
                        keyboardController = keyboardController,
                        scope = scope,
                        sheetState = sheetState,
                        cardsSheetState = cardsSheetState,
                    )
                },
                onReset = {
                    uiStateHolder.value = uiStateHolder.value.copy(filters = HistoryFilters())
                    toastVisible.value = true
                },
            )

            // Toast géré au niveau racine du Box (par-dessus le Scaffold)
            ElectrumToast(
                visible = toastVisible,
                duration = ElectrumToastDuration.Short,
                text = stringResource(R.string.history_adv_search_advanced_filters_reset_toast),
            )

            // Dialogue de confirmation, affiché si demandé
            if (resetDialogVisible.value) {
                // The dialog's onReset forwards the current filters unchanged to onFiltersChanged,
                // onReinitAndCancel delegates to the outer onReset, and only onDismiss clears the
                // visibility flag.
                HistoryFiltersAlertDialog(
                    onReset = {
                        onFiltersChanged(uiStateHolder.value.filters)
                    },
                    onReinitAndCancel = { onReset() },
                    onDismiss = { resetDialogVisible.value = false },
                )
            }
        }
    }
}
