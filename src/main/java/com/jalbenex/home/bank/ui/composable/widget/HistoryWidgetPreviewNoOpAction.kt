/*
 * Kotlin object implementing () -> Unit whose invoke forwards to the empty private doNothing.
 */
package com.jalbenex.home.bank.ui.composable.widget

/**
 * Can be passed wherever a no-argument callback is expected. Invoking it does nothing.
 */
object HistoryWidgetPreviewNoOpAction : () -> Unit {
	override fun invoke() {
		doNothing()
	}

	private fun doNothing() {}
}
