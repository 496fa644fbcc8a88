package com.jalbenex.core.platform.util.braze

import io.reactivex.FlowableEmitter

/**
 * Cards are pushed into the caller's emitter. A null destination is the default.
 */
interface ContentCardManager {

    /**
     * Emits the content cards of the given destination
     */
    fun observeCards(destination: ContentCardDestination? = null, emitter: FlowableEmitter<ContentCardEvent>)

    /**
     * Refreshes the content cards
     */
    fun refresh()
}
