/*
 * Base for listeners that handle content card events, with an optional destination.
 */
package com.jalbenex.core.platform.util.braze

abstract class BrazeCardEventListener(val destination: ContentCardDestination? = null) {
    abstract fun handleEvent(event: ContentCardEvent)
}
