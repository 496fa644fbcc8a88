/*
 * Works out which recipients are registered by querying the network repository one recipient at a
 * time, then merges the answers with a map of already known results. Params splits the recipients
 * into resolved and unresolved against that map. buildUseCaseObservable skips the queries when
 * nothing is unresolved, or when stopping was requested and an unregistered recipient is already
 * known.
 */
package com.jalbenex.feature.payment.summary.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.pendingtransfer.RequestRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class AggregateNotRegistered @Inject constructor(
    @Named("network") private val requestRepository: RequestRepository,
) : SingleUseCase<AggregateNotRegistered.Params, Map<Recipient, Boolean>>() {

    data class Params(
        val recipientList: List<Recipient>,
        val currentMap: Map<Recipient, Boolean>,
        val stopAtFirstNotRegistered: Boolean
    ) {

        /**
         * This is recomputed on every access and keeps list order and duplicates, so a repeated
         * recipient is queried twice and its last answer wins in toMap.
         */
        val unresolvedRecipients: List<Recipient>
            get() = recipientList.filter { recipient ->
                !currentMap.containsKey(recipient)
            }

        fun hasNotRegistered(): Boolean {
            return recipientList.isNotEmpty() && recipientList.any { recipient ->
                currentMap[recipient] == false
            }
        }
    }

    override fun buildUseCaseObservable(params: Params?): Single<Map<Recipient, Boolean>> {
        params!!
        // Example: if stopAtFirstNotRegistered is true and currentMap holds some recipient as
        // false, currentMap is returned unchanged without any request.
        return if (!params.stopAtFirstNotRegistered || !params.hasNotRegistered()) {
            if (params.unresolvedRecipients.isNotEmpty()) {
                // Single.concat subscribes to one request only after the previous one finishes, so
                // takeUntil can stop before later requests run, and the pair that stops it is
                // still emitted and kept. The keys never overlap currentMap's keys, so the merge
                // only adds entries.
                params.unresolvedRecipients
                    .map { recipient ->
                        requestRepository.isRegistered(recipient)
                            .map { isValid ->
                                recipient to isValid
                            }
                    }
                    .let { singles ->
                        Single.concat(singles)
                    }
                    // Stops after the first recipient that is not registered, when requested.
                    .takeUntil { pair ->
                        !pair.second && params.stopAtFirstNotRegistered
                    }
                    .toMap(
                        { pair -> pair.first },
                        { pair -> pair.second })
                    .map { map ->
                        map + params.currentMap
                    }
            } else {
                Single.just(params.currentMap)
            }
        } else {
            Single.just(params.currentMap)
        }
    }
}
