/*
 * Refreshes history when a push event's scheme refers to history, a history receipt or account
 * details, by posting a sticky RefreshHistoryEvent.
 */
package com.jalbenex.feature.history.domain.handler

import com.jalbenex.core.extension.postSticky
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.history.model.RefreshHistoryEvent
import com.jalbenex.feature.pushnotification.domain.model.EventOrigin
import com.jalbenex.feature.pushnotification.domain.model.PushEventHandler
import javax.inject.Inject

internal class PushNotificationHistoryHandler @Inject constructor(

) : PushEventHandler {
    override fun handle(scheme: String?, eventOrigin: EventOrigin): Boolean {
        // Each branch matches on contains, so the scheme string may appear anywhere in the scheme.
        // A null scheme matches no branch. At most one event is posted, because the first matching
        // branch wins.
        when {
            scheme?.contains(Scheme.HISTORY.schemeString) == true -> postSticky(RefreshHistoryEvent)
            scheme?.contains(Scheme.HISTORY_RECEIPT.schemeString) == true -> postSticky(RefreshHistoryEvent)
            scheme?.contains(Scheme.ACCOUNT_DETAILS.schemeString) == true -> postSticky(RefreshHistoryEvent)
        }

        // The method returns false even when it has posted an event.
        return false
    }

}
