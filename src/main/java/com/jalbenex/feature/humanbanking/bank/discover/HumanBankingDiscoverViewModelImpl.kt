/*
 * Builds the discover feed by combining three sources: content cards for the discover destination,
 * discover universes, and blog posts. Each source is first reduced to a plain list, with an empty
 * list when its result failed or is not yet available. The init block starts the universe sync and
 * the blog post fetch, and their results arrive through these sources. Each combined emission goes
 * through getDiscoverFeed, which also derives the most used bricks from the universes.
 */
package com.jalbenex.feature.humanbanking.bank.discover

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.map
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.platform.util.braze.ContentCardDestination
import com.jalbenex.core.platform.util.usecase.ObserveBrazeCards
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.discover.model.DiscoverItem
import com.jalbenex.feature.discover.usecase.ObserveDiscoveryUniverseItemUseCase
import com.jalbenex.feature.discover.usecase.SyncDiscoverUniverseUseCase
import com.jalbenex.feature.humanbanking.bank.di.discover.HumanBankingDiscoverViewModel
import com.jalbenex.feature.humanbanking.bank.usecase.GetBlogPosts
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingBlogPost
import com.jalbenex.feature.usingmean.CardManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class HumanBankingDiscoverViewModelImpl
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        observeDiscoveryUniverseItem: ObserveDiscoveryUniverseItemUseCase,
        syncDiscoverUniverse: SyncDiscoverUniverseUseCase,
        observeBrazeCards: ObserveBrazeCards,
        getBlogPosts: GetBlogPosts,
    ) : HumanBankingDiscoverViewModel {
        private var creditCards: List<CreditCard> = emptyList()

        private val discoverBrazeCardsEvent =
            observeBrazeCards(
                ObserveBrazeCards.Params(ContentCardDestination.DISCOVER),
            ).map {
                // A failed result becomes null, so the cards below fall back to an empty list.
                val brazeCardEvent = it.getOrElse(null)
                val brazeCards = brazeCardEvent?.cards?.map(DiscoverItem::DiscoverBrazeItem) ?: emptyList()
                brazeCards
            }
        private val discoverUniverse =
            observeDiscoveryUniverseItem(Unit).map {
                // A failed universe result shows as no universes instead of stopping the feed.
                it.getOrElse(emptyList())
            }
        private val blogPosts: Flow<List<HumanBankingBlogPost>> =
            getBlogPosts.state.map {
                // Idle, loading and failed states all give an empty list, so posts appear only
                // once the fetch succeeds.
                if (it is SingleUseCase.SingleUseCaseState.Success) {
                    it.data as List<HumanBankingBlogPost>
                } else {
                    emptyList()
                }
            }

        // The blog posts are converted to LiveData here so that all three inputs can go into
        // combineThree.
        override val discoverFeed: LiveData<DiscoverFeed> =
            combineThree(
                discoverBrazeCardsEvent,
                discoverUniverse,
                blogPosts.asLiveData(),
            ) { brazeItems, universes, posts ->
                getDiscoverFeed(brazeItems, universes, posts)
            }

        // Property initialisers run in declaration order before this block, so the feed is already
        // built when the sync and fetch start.
        init {
            creditCards = CardManager.getInstance(context).creditCards

            syncDiscoverUniverse.executeWithCallbacks()
            getBlogPosts.execute(Unit)
        }

        data class DiscoverFeed(
            val brazeItems: List<DiscoverItem.DiscoverBrazeItem>,
            val mostUsedItems: List<DiscoverItem.DiscoverBrickItem>,
            val universes: List<DiscoverItem.DiscoverUniverseItem>,
            val blogPosts: List<HumanBankingBlogPost>,
        )

        // For example, universe A with bricks (order 3, most used) and (order 1, not most used),
        // and universe B with (order 2, most used), give most used items with orders [2, 3].
        private fun getDiscoverFeed(
            brazeItems: List<DiscoverItem.DiscoverBrazeItem>,
            universes: List<DiscoverItem.DiscoverUniverseItem>,
            blogPosts: List<HumanBankingBlogPost>,
        ): DiscoverFeed {
            // Collects the most used bricks of every universe, ordered by their position
            val mostUsedItem =
                universes
                    .flatMap { universe ->
                        universe.universeItems.filter { universeItem -> universeItem.isMostUsed }
                    }.sortedBy {
                        // sortedBy is stable, so bricks with equal order keep their universe
                        // order.
                        it.order
                    }

            return DiscoverFeed(
                brazeItems,
                mostUsedItem,
                universes,
                blogPosts,
            )
        }
    }
