/*
 * Bundles three bottom sheet states, a flag, a dismiss callback, a scope and a flag state into a
 * no-argument callback that applies the filters.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ApplyFiltersAction(
    private val firstSheet: ModalBottomSheetState,
    private val secondSheet: ModalBottomSheetState,
    private val thirdSheet: ModalBottomSheetState,
    private val flag: Boolean,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val flagState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() = applyFilters()

    /**
     * Applying is delegated to dispatchBackPress with every constructor value passed unchanged,
     * and flag is fixed when the object is built, so later changes to flagState are not reflected
     * in it.
     */
    private fun applyFilters() = dispatchBackPress(
        firstSheet,
        secondSheet,
        thirdSheet,
        flag,
        onDismiss,
        scope,
        flagState
    )
}
