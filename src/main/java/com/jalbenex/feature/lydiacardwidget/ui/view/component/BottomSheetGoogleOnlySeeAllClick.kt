/*
 * Can be handed to any parameter declared as () -> Unit.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * Does nothing when invoked; it has no fields, so every use is identical.
 */
internal object BottomSheetGoogleOnlySeeAllClick : () -> Unit {
    override fun invoke() {}
}
