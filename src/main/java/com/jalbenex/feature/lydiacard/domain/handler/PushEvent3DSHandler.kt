/*
 * Reacts to push events. When the scheme contains the THREE_DS scheme string and the origin is
 * EventOrigin.BrazeEvent, it posts a sticky Check3DSEvent with notifyUserIfNotFound left false. A
 * null scheme or any other origin does nothing, and the method returns false in every case.
 */
package com.jalbenex.feature.lydiacard.domain.handler

import com.jalbenex.core.extension.postSticky
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.lydiacard.domain.model.event.Check3DSEvent
import com.jalbenex.feature.pushnotification.domain.model.EventOrigin
import com.jalbenex.feature.pushnotification.domain.model.PushEventHandler
import javax.inject.Inject

class PushEvent3DSHandler @Inject constructor(): PushEventHandler {
    override fun handle(scheme: String?, eventOrigin: EventOrigin): Boolean {
        scheme?.takeIf {
            it.contains(Scheme.THREE_DS.schemeString) && eventOrigin == EventOrigin.BrazeEvent
        }?.let {
            postSticky(Check3DSEvent())
        }
        return false
    }
}
