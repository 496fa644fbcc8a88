/*
 * The decision is made every time Braze is about to display a message, from
 * BrazeInAppMessageFullInitActivity.isOpen() at that moment. Every message is treated alike, so
 * another full-screen message is also deferred while one is open.
 */
package com.jalbenex.core.platform.util.braze

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

/**
 * Holds back in-app messages while a full-screen one is showing in
 * [BrazeInAppMessageFullInitActivity]; Braze shows them once it has closed.
 */
class BrazeInAppMessageManagerListener : IInAppMessageManagerListener {

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation =
        if (BrazeInAppMessageFullInitActivity.isOpen()) {
            InAppMessageOperation.DISPLAY_LATER
        } else {
            InAppMessageOperation.DISPLAY_NOW
        }
}
