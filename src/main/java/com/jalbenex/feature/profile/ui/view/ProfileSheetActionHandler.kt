/*
 * Decides what one action does on a profile screen with a modal bottom sheet: an open sheet is
 * hidden, and only a closed sheet leads to the home screen.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.ComposeView
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.view.activity.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileSheetActionHandler(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val fragment: ProfileFragment,
    private val view: ComposeView
) {
    // Closes the sheet if it is open, otherwise navigates to home
    fun handleSheetAction() {
        if (sheetState.isVisible) {
            // hide() suspends while the sheet animates, so it runs in the given scope and does not
            // block the caller.
            scope.launch {
                sheetState.hide()
            }
        } else {
            // If the activity is not a BaseActivity or has no navigator, the safe cast or safe
            // calls give null and nothing happens.
            val baseActivity = fragment.activity.getAppCompatActivity() as? BaseActivity
            baseActivity?.navigator?.homeNavigator?.navigateToHome(view.context)
        }
    }
}
