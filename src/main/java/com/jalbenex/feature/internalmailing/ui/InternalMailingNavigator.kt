/*
 * Contract for opening the internal mailing screen for a given reason and subject, reporting the
 * outcome through optional callbacks.
 */
package com.jalbenex.feature.internalmailing.ui

import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.internalmailing.tracking.model.MailingReason

interface InternalMailingNavigator {
    fun navigateToInternalMailing(
        activity: FragmentActivity,
        reason: MailingReason,
        emailSubject: String,
        onMailSent: (() -> Unit)? = null,
        onCancelled: (() -> Unit)? = null
    )
}
