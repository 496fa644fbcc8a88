/*
 * A no-argument function object that, when invoked, builds the gesture tutorial for its helper and
 * list if needed, then plays it.
 */
package com.jalbenex.feature.account.view.util

import androidx.recyclerview.widget.RecyclerView

internal class StartTutorialAction(
    private val helper: AccountGestureTutorialHelper,
    private val recyclerView: RecyclerView
) : () -> Unit {
    override fun invoke() {
        showTutorialNow()
    }

    private fun showTutorialNow() {
        AccountGestureTutorialHelper.showTutorial(helper, recyclerView)
    }
}
