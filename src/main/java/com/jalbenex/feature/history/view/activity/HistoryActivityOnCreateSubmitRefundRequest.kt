/*
 * Bound function reference that submits refund requests on a HistoryActivity. The activity is
 * stored as the reference's receiver, and each call casts it back and passes the given
 * AskRefundRequestParam to submitRefundRequest.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.view.navigator.receipt.model.AskRefundRequestParam
import kotlin.jvm.internal.FunctionReferenceImpl
import app.strings.NativeHelper

/**
 * Bound one-argument reference to onAskRefundRequestClick; each AskRefundRequestParam passed in
 * reaches the activity captured at construction unchanged and returns nothing.
 */
private class HistoryActivityOnCreateSubmitRefundRequest(
    activity: HistoryActivity
) :
    FunctionReferenceImpl(
        1,
        activity,
        HistoryActivity::class.java,
        NativeHelper.getString(10223),
        "onAskRefundRequestClick(Lcom/jalbenex/feature/history/view/navigator/receipt/model/AskRefundRequestParam;)V",
        0
    ), Function1<AskRefundRequestParam, Any?> {
    /**
     * The receiver is the activity given to the constructor, so the cast always finds a
     * HistoryActivity.
     */
    override fun invoke(p1: AskRefundRequestParam) {
        (receiver as HistoryActivity).submitRefundRequest(p1)
    }
}
