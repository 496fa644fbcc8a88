/*
 * One-argument callback that hands each MoreActionData, together with the activity, to the
 * activity's moreActionNavigator through navigate.
 */
package com.jalbenex.feature.history.view.activity

import com.jalbenex.feature.history.view.navigator.receipt.model.MoreActionData
import kotlin.jvm.internal.Lambda

/**
 * Forwards MoreActionData to moreActionNavigator.showMoreActions, with the captured activity
 * passed as the first argument.
 */
private class HistoryActivityOnCreateNavigateToMoreAction(
    private val activity: HistoryActivity
) : Lambda<Unit>(1), Function1<MoreActionData, Unit> {
    /**
     * The navigator property is read from the activity on each call, not captured at construction.
     */
    private val closedList = {
        it: MoreActionData ->
        activity.moreActionNavigator.navigate(activity, it)
    }

    override fun invoke(p1: MoreActionData) {
        closedList(p1)
    }
}
