package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.jalbenex.core.extension.hide

/** DisposableEffect body: hides the overlay when the composable leaves the tree. */
internal class WidgetDisposeEffect(
    private val impl: LydiaCardWidgetProviderImpl
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Hides the overlay even when the sheet is still shown as the composable leaves. A null
     * overlay is a no-op.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { impl.overlayLayout?.hide() }
}
