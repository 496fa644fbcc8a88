/*
 * Wraps a refund-request callback in a named function object that forwards each parameter
 * unchanged to the stored lambda.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import com.jalbenex.feature.history.view.navigator.receipt.model.AskRefundRequestParam

internal class AskRefundRequestAction(
    private val onRequest: (AskRefundRequestParam) -> Unit,
) : (AskRefundRequestParam) -> Unit {
    override fun invoke(p: AskRefundRequestParam) {
        onRequest(p)
    }
}
