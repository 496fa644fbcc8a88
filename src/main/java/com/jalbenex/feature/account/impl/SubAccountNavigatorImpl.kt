/*
 * Opens the sub-account creation flow by starting CreateSubAccountActivity from the given
 * activity.
 */
package com.jalbenex.feature.account.impl

import android.app.Activity

import com.jalbenex.feature.account.SubAccountNavigator
import com.jalbenex.feature.account.impl.view.activity.CreateSubAccountActivity
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Logic to navigate through the app for Sub Account (to start other activities ...)
 */
class SubAccountNavigatorImpl @Inject constructor() : SubAccountNavigator {

    /**
     * Anko turns the empty pair array into an intent with no extras, so the started screen
     * receives nothing from this call.
     */
    override fun openSubAccountReason(activity: Activity, reason: AccountTrackingEvent.Reason) {
        AnkoInternals.internalStartActivity(activity, CreateSubAccountActivity::class.java, arrayOf())
    }

}
