/*
 * Forwards each content card event it receives to an RxJava emitter, which passes it on as the
 * next item.
 */
package com.jalbenex.core.platform.util.braze

import io.reactivex.Emitter

class BrazeCardEventListenerEmitter(
    destination: ContentCardDestination?,
    val emitter: Emitter<ContentCardEvent>
) : BrazeCardEventListener(destination) {
    override fun handleEvent(event: ContentCardEvent) {
        emitter.onNext(event)
    }
}
