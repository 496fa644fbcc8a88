/*
 * Wraps a HistoryActivity as a one-argument function object, so that a CPSUIState observer can be
 * passed as a plain Function1. The name given to the reference comes from NativeHelper, and invoke
 * does not read it.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.model.receipt.cps.CPSUIState
import kotlin.jvm.internal.FunctionReferenceImpl
import app.strings.NativeHelper

/**
 * Binds HistoryActivity.onCPSUIStateChanged as a one-argument function, so each CPSUIState
 * delivered reaches the activity captured at construction.
 */
private class HistoryActivityInitViewModelObserversOnCPSUIStateChanged(
    activity: HistoryActivity
) :
    FunctionReferenceImpl(
        1,
        activity,
        HistoryActivity::class.java,
        NativeHelper.getString(16823),
        "onCPSUIStateChanged(Lcom/jalbenex/feature/history/model/receipt/cps/CPSUIState;)V",
        0
    ), Function1<CPSUIState, Any?> {
    /**
     * Casts the stored receiver back to HistoryActivity; the constructor always stores the given
     * activity as the receiver, so the cast holds.
     */
    override fun invoke(p1: CPSUIState) {
        (receiver as HistoryActivity).onCPSUIStateChanged(p1)
    }
}
