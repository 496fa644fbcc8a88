/*
 * Declared as an object, so Kotlin creates a single instance on first access.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

/**
 * No-op click handler that returns Unit without reading or writing anything.
 */
internal object BottomSheetGoogleSamsungCreateEphemeralCardClick : () -> Unit {
    override fun invoke() {}
}
