package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Runs the wait list sign-up action, then hides the bottom sheet.
internal fun waitlistSignUpAction(
    onWaitlistSignUp: () -> Unit,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope
): () -> Unit = {
    onWaitlistSignUp.invoke()
    hideBottomSheetAlt(scope, sheetState)
}
