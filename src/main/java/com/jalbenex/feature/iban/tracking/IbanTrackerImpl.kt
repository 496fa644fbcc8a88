/*
 * Implements IbanTracker by turning each call into the matching IbanTrackingEvent and sending it
 * with the application context. Every method forwards in one step and keeps no state beyond that
 * context. Kotlin overrides inherit the interface's default arguments, so reason defaults to
 * ACCOUNT in pdfGenerated and accountType to null in the detail and copy calls.
 */
package com.jalbenex.feature.iban.tracking

import android.content.Context

import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.iban.tracking.event.IbanTrackingEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Takes the application Context rather than an Activity, so the tracker holds no reference to any
 * single screen.
 */
class IbanTrackerImpl @Inject constructor(
    @ApplicationContext
    private val context: Context
) : IbanTracker {

    override fun trackDetailScreenOpened(reason: IbanTracker.Reason, accountType: AccountTrackingEvent.AccountType?) {
        IbanTrackingEvent.DetailScreenOpened(reason, accountType).track(context)
    }

    override fun trackDocumentsRibOpened() {
        // This event and IbanNotCreatedScreen are used without constructor arguments, unlike the
        // other events, which are built on each call.
        IbanTrackingEvent.DocumentsRibOpened.track(context)
    }

    override fun ibanCopied(reason: IbanTracker.Reason, accountType: AccountTrackingEvent.AccountType?) {
        IbanTrackingEvent.IbanCopied(reason, accountType).track(context)
    }

    override fun trackIbanClicked(reason: IbanTracker.IbanClickedReason, accountType: AccountTrackingEvent.AccountType?) {
        IbanTrackingEvent.IbanClicked(reason, accountType).track(context)
    }

    override fun trackIbanNotCreatedScreen() {
        IbanTrackingEvent.IbanNotCreatedScreen.track(context)
    }

    override fun pdfGenerated(reason: IbanTracker.Reason) {
        IbanTrackingEvent.PdfGenerated(reason).track(context)
    }

    override fun trackAllIbansScreenOpened(ibanTrackingSource: IbanTrackingSource) {
        // Only this event wraps the source in a nested Properties holder.
        // ProfileBeneficiariesOpened takes the source directly.
        IbanTrackingEvent.AllIbansScreenOpened(IbanTrackingEvent.AllIbansScreenOpened.Properties(ibanTrackingSource)).track(context)
    }

    override fun trackProfileBeneficiariesOpened(ibanTrackingSource: IbanTrackingSource) {
        IbanTrackingEvent.ProfileBeneficiariesOpened(ibanTrackingSource).track(context)
    }
}
