package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import com.jalbenex.core.extension.hide
import kotlinx.coroutines.delay

/**
 * LaunchedEffect job that drives the sheet show / hide animation:
 *  - if the show flag is set: wait 100 ms then show the sheet,
 *  - else: wait 100 ms (unless already triggered), hide the sheet,
 *          clear the rect and hide the overlay.
 */
internal suspend fun runInitWidgetJob(
    state: ModalBottomSheetState,
    isTriggeredFromWidget: Boolean,
    impl: LydiaCardWidgetProviderImpl,
    showSheetState: State<Boolean>,
    rectState: MutableState<Rect>
) {
    if (showSheetState.value) {
        delay(100L)
        state.show()
    } else {
        // When opened from the widget, hiding starts at once without the 100 ms wait.
        if (!isTriggeredFromWidget) delay(100L)
        // hide() suspends while the sheet animates, so the rect and overlay are cleared only after
        // it settles.
        state.hide()
        // A zero rect makes the touch interceptor treat every touch as outside.
        rectState.value = Rect.Zero
        impl.overlayLayout?.hide()
    }
}
