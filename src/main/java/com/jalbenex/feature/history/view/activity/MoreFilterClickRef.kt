/*
 * No-argument callback that forwards each invocation to the activity's onMoreFilterClick.
 */
package com.jalbenex.feature.history.view.activity

internal class MoreFilterClickRef(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.onMoreFilterClick()
    }
}
