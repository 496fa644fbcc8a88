/*
 * Wraps a HistoryActivity as a zero-argument function object that can be passed as a success
 * callback.
 */
package com.jalbenex.feature.history.view.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import app.strings.NativeHelper

/**
 * Zero-argument bound reference to notifyThatAtLeastOneReceiptHasBeenModified on the given
 * activity; invoking it forwards the call with no arguments.
 */
private class HistoryActivityOnCPSUIStateChangedOnSuccess(
    activity: HistoryActivity
) :
    FunctionReferenceImpl(
        0,
        activity,
        HistoryActivity::class.java,
        NativeHelper.getString(3791),
        "notifyThatAtLeastOneReceiptHasBeenModified()V",
        0
    ), Function0<Any?> {
    /**
     * Calls setReceiptModifiedResult on the captured activity each time it is invoked.
     */
    override fun invoke() {
        (receiver as HistoryActivity).setReceiptModifiedResult()
    }
}
