/*
 * Turns the content-card events for one ContentCardDestination into a Flowable. The emitter is
 * handed to ContentCardManager, which decides when events are pushed and whether the stream ends.
 * BackpressureStrategy.LATEST keeps only the newest undelivered event when the subscriber falls
 * behind.
 */
package com.jalbenex.core.platform.util.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.platform.util.braze.ContentCardDestination
import com.jalbenex.core.platform.util.braze.ContentCardEvent
import com.jalbenex.core.platform.util.braze.ContentCardManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import javax.inject.Inject

class ObserveBrazeCards @Inject constructor(private val contentCardManager: ContentCardManager) :
    FlowableUseCase<ContentCardEvent, ObserveBrazeCards.Params>() {

    companion object {
        private fun ObserveBrazeCards.observeCards(
            params: Params,
            emitter: FlowableEmitter<ContentCardEvent>
        ) {
            // The emitter's lifetime is controlled by the manager from here on.
            contentCardManager.observeCards(params.destination, emitter)
        }
    }

    override fun buildFlowable(params: Params?): Flowable<ContentCardEvent> {
        // Null params throws inside create, which reaches subscribers as onError.
        return Flowable.create({ emitter -> observeCards(params!!, emitter) }, BackpressureStrategy.LATEST)
    }


    data class Params(
        val destination: ContentCardDestination
    )
}
