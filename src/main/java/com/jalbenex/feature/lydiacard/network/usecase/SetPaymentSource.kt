/*
 * Links a card to an emitter's account as its payment source on the network, copies that account's
 * details onto the locally stored card, then triggers card synchronisation. The three steps are
 * chained with concatWith, so each starts only after the previous one completes, and an error in
 * the network call skips both the local update and the sync.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.GetAccountV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

class SetPaymentSource @Inject constructor(
    @Named("network") private val networkRepository: LydiaCardRepository,
    @Named("local") private val localRepository: LydiaCardRepository,
    private val synchronizer: FeatureSynchronizer,
    private val accountUseCase: GetAccountV2
) : CompletableUseCase<SetPaymentSource.Params>() {

    /**
     * Params must be non-null; the card id, emitter type and emitter id are passed unchanged to
     * the network call and reused by the local update.
     */
    override fun buildCompletable(params: Params?): Completable = networkRepository.setPaymentSource(
        cardId = params!!.id,
        emitterType = params.emitterType,
        emitterId = params.emitterId
    ).concatWith(
        updateLocalCardIfPossible(params)
    ).concatWith(
        if (params.syncLydiaCardsAsync) {
            // In async mode the cards feature is only reset in the synchronizer and an
            // already-complete Completable is appended, so the chain finishes without waiting for
            // a sync.
            synchronizer.resetFeature(SyncFeature.LYDIA_CARDS)
            Completable.complete()
        } else {
            // Otherwise a forced cards sync runs on the IO dispatcher when the chain reaches this
            // step, and completion waits for it.
            rxCompletable(Dispatchers.IO) {
                synchronizer.requestSync(SyncFeature.LYDIA_CARDS, force = true)
            }
        }
    )

    private fun updateLocalCardIfPossible(params: Params): Completable {
        val getRelatedAccountSingle = accountUseCase.buildSingle(
            GetAccountV2.Params(
                emitterType = params.emitterType,
                emitterId = params.emitterId
            )
        )
        val getCardSingle = localRepository.getOptionalCardById(params.id)
        // Both lookups are zipped, so the card is rewritten only when both are present and the
        // account is an ActiveAccount; for example, an absent card or a non-active account yields
        // absent and nothing is saved.
        return getRelatedAccountSingle.zipWith(
            getCardSingle
        ) { optionalAccount, optionalCard ->
            when {
                optionalAccount.isPresent
                    && optionalCard.isPresent
                    && optionalAccount.get() is ActiveAccount -> {
                        val account = optionalAccount.get() as ActiveAccount
                        val card = optionalCard.get()
                        Optional.of(
                            card.copy(
                                accountName = account.label,
                                targetAccountId = account.id.toString(),
                                balance = account.balance
                            )
                        )
                    }
                else -> Optional.absent()
            }
        }.flatMapCompletable {
            it.orNull()?.let { card ->
                localRepository.saveLydiaCard(card)
            } ?: Completable.complete()
        }
    }

    /**
     * syncLydiaCardsAsync defaults to true, which selects the reset path instead of a forced sync.
     */
    class Params(
        val id: String,
        val emitterType: String,
        val emitterId: String,
        val syncLydiaCardsAsync: Boolean = true
    )

}
