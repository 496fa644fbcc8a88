/*
 * Handles the primary call to action on the personalised scratch receipt. It first asks
 * dismissModalBottomSheet to close the sheet through the given scope and state, then opens a web
 * view on a URL read from string resources.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.composable.dismissModalBottomSheet
import android.content.Context

import androidx.compose.material.ModalBottomSheetState

import com.jalbenex.core.extension.openWebView
import com.jalbenex.feature.history.impl.R

import kotlinx.coroutines.CoroutineScope

internal class OpenPrimaryScratchLinkAction(
    private val sheetState: ModalBottomSheetState,
    private val context: Context,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        dismissModalBottomSheet(scope, sheetState)
        // The URL is resolved through getString at each invocation rather than at construction, so
        // it follows the resources of the context held at that moment.
        context.openWebView(
            url = context.getString(R.string.receipt_personalised_scratch_primary_cta_text_url),
        )
    }
}
