/*
 * Handles a possibly null scheme tagged with its origin, returning a Boolean.
 */
package com.jalbenex.feature.pushnotification.domain.model

interface PushEventHandler {
    fun handle(scheme: String?, eventOrigin: EventOrigin): Boolean
}
