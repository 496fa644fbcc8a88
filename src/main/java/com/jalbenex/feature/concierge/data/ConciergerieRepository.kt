/*
 * Reaches the concierge backend through ConciergeNetworkService. Network wraps subscribe and
 * unsubscribe as Completables and maps the state response into ConciergeInfo with fromDto.
 * getPhoneNumberIfActive builds on getSubscribeState, so each call sends a new state request.
 */
package com.jalbenex.feature.concierge.data

import com.google.common.base.Optional
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.feature.concierge.data.network.ConciergeNetworkService
import com.jalbenex.feature.concierge.domain.model.ConciergeInfo
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

interface ConciergerieRepository {
    fun subscribe(): Completable
    fun unsubscribe(): Completable

    suspend fun getPhoneNumberIfActive(): Optional<String>
    fun getSubscribeState(): Single<ConciergeInfo>

    class Network @Inject constructor(private val service: ConciergeNetworkService) : ConciergerieRepository {

        override fun subscribe(): Completable = service.subscribeConcierge().executeCompletableRx()

        override fun unsubscribe(): Completable = service.unsubscribeConcierge().executeCompletableRx()

        // Suspends until the Single emits and rethrows its error. The result is absent when
        // activePhoneNumber is null.
        override suspend fun getPhoneNumberIfActive(): Optional<String> = with(getSubscribeState().await()) {
            Optional.fromNullable(activePhoneNumber)
        }

        override fun getSubscribeState(): Single<ConciergeInfo> = service.getConcierge()
            .executeAndMapRx { ConciergeInfo.fromDto(it) }
    }
}
