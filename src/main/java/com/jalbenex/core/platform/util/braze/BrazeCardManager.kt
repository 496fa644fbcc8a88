/*
 * Keeps an in-memory, newest-first list of Braze content cards wrapped as ContentCard objects and
 * pushes it to registered listeners, each receiving only the cards whose "destination" extra
 * matches its own destination. Construction subscribes to Braze updates before asking Braze to
 * rebuild cards from its local cache and then from the server, so both results arrive through
 * onContentCardsUpdated. That handler replaces the shared card list and notifies every listener.
 * New listeners, including Rx emitters wrapped by observeCards, get the current list at once and
 * are removed when their subscription is cancelled. Each wrapped card reads flags and styling from
 * its extras map and forwards read, dismiss, impression and click actions to the underlying Braze
 * card.
 */
package com.jalbenex.core.platform.util.braze

import android.content.Context
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.ofText
import com.jalbenex.core.platform.util.braze.models.BackgroundLevel
import com.jalbenex.core.platform.util.braze.models.BrazeCTAFormat
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.FlowableEmitter
import org.joda.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject

/**
 * Enables to observe, enrich and manipulate braze cards.
 */
class BrazeCardManager @Inject constructor(@ApplicationContext val context: Context) : ContentCardManager {

    companion object {}

    /**
     * Braze instance for the injected application context; every refresh request and the update
     * subscription go through it.
     */
    private val braze = Braze.getInstance(context)
    /**
     * Listeners notified on every content card update; filled by addListener and emptied only by
     * removeListener.
     */
    private val listeners: MutableList<BrazeCardEventListener> = mutableListOf()
    /**
     * Latest converted cards, replaced wholesale on each update and used to seed newly added
     * listeners.
     */
    private val cards: MutableList<BrazeContentCard> = mutableListOf()

    init {
        // Subscribing before the two refresh requests below lets their results reach
        // onContentCardsUpdated instead of being delivered before anyone listens.
        braze.subscribeToContentCardsUpdates { event -> onContentCardsUpdated(event) }
        refreshFromCache()
        refresh()
    }

    /**
     * Handles content card update
     */
    private fun onContentCardsUpdated(event: ContentCardsUpdatedEvent) {
        // Sorts by creation time, newest first, before wrapping, so a card created at 200 precedes
        // one created at 100 in every list handed out.
        val updatedCards = event.allCards.sortedByDescending { it.created }.map { toContentCard(it) }
        // Clears rather than merges, so cards absent from the latest event disappear from the
        // cache.
        cards.clear()
        cards.addAll(updatedCards)
        // Each listener gets its own filtered copy, based on the destination the listener reports,
        // together with whether Braze served this event from offline storage.
        listeners.forEach { listener ->
            listener.handleEvent(
                ContentCardEvent(
                    cards = updatedCards.filterByDestination(destination = listener.destination),
                    isFromOfflineStorage = event.isFromOfflineStorage
                )
            )
        }
    }

    /**
     * Perform filtering of cards by destination
     */
    fun List<BrazeContentCard>.filterByDestination(destination: ContentCardDestination?): List<BrazeContentCard> =
        destination?.let { dest ->
            filter { card -> card.extras["destination"] == dest.rawValue }
        } ?: this

    /**
     * Refresh local content cards cache by fetching it from Braze server
     */
    override fun refresh() {
        // The refreshed cards arrive asynchronously through the subscription set up in init, not
        // as a return value.
        braze.requestContentCardsRefresh()
    }

    /**
     * Refresh and force card objects to be recreated from the local cache
     */
    fun refreshFromCache() {
        // BrazeContentCard.dismiss also calls this, so a dismissal triggers a new update to every
        // listener.
        braze.requestContentCardsRefreshFromCache()
    }

    /**
     * Adds a new data listener which immediately receives the current cards and is then updated on each content cards update
     */
    fun addListener(destination: ContentCardDestination?, eventListener: BrazeCardEventListener) {
        listeners.add(eventListener)
        // The initial snapshot is filtered by the destination argument, while later updates use
        // listener.destination, so callers should pass the same destination the listener reports.
        val cards = cards.filterByDestination(destination)
        // Flagged as coming from offline storage because it is the cached list rather than a Braze
        // event; if no update has arrived yet, the list is empty.
        eventListener.handleEvent(ContentCardEvent(cards, true))
    }

    /**
     * Bridges the listener mechanism to an Rx Flowable: each subscription gets its own listener,
     * and setCancellable unregisters it when the subscription is disposed, so the manager stops
     * holding the emitter.
     */
    override fun observeCards(
        destination: ContentCardDestination?,
        emitter: FlowableEmitter<ContentCardEvent>
    ) {
        val eventListener = BrazeCardEventListenerEmitter(destination, emitter)
        addListener(destination, eventListener)
        emitter.setCancellable { removeListener(eventListener) }
    }


    /**
     * Wraps a Braze card, copying the fields its subtype offers; a missing domain becomes empty
     * button text rather than null.
     */
    fun toContentCard(card: Card): BrazeContentCard {
        // Treats created as seconds and multiplies by 1000 because the Long constructor of
        // LocalDateTime takes milliseconds; a created value of 1,000 becomes 1,000,000 ms.
        val createdAt = LocalDateTime(card.created * 1000)

        // Image-only cards carry no title or description, text announcements no picture, and any
        // other card type keeps only link, extras, flags and timestamp.
        return when (card) {
            is CaptionedImageCard -> BrazeContentCard(
                originalCard = card,
                id = card.id,
                picture = card.imageUrl,
                title = card.title.ofText(),
                description = card.description.ofText(),
                button = card.domain.orEmpty().ofText(),
                link = card.url,
                openUriInWebView = card.openUriInWebView,
                extras = card.extras,
                isPinned = card.isPinned,
                createdAt = createdAt
            )
            is ShortNewsCard -> BrazeContentCard(
                originalCard = card,
                id = card.id,
                picture = card.imageUrl,
                title = card.title.orEmpty().ofText(),
                description = card.description.ofText(),
                button = card.domain.orEmpty().ofText(),
                link = card.url,
                openUriInWebView = card.openUriInWebView,
                extras = card.extras,
                isPinned = card.isPinned,
                createdAt = createdAt
            )
            is ImageOnlyCard -> BrazeContentCard(
                originalCard = card,
                id = card.id,
                picture = card.imageUrl,
                title = null,
                description = null,
                button = card.domain.orEmpty().ofText(),
                link = card.url,
                openUriInWebView = card.openUriInWebView,
                extras = card.extras,
                isPinned = card.isPinned,
                createdAt = createdAt
            )
            is TextAnnouncementCard -> BrazeContentCard(
                originalCard = card,
                id = card.id,
                picture = null,
                title = card.title.orEmpty().ofText(),
                description = card.description.ofText(),
                button = card.domain.orEmpty().ofText(),
                link = card.url,
                openUriInWebView = card.openUriInWebView,
                extras = card.extras,
                isPinned = card.isPinned,
                createdAt = createdAt
            )
            else -> BrazeContentCard(
                originalCard = card,
                id = card.id,
                picture = null,
                title = null,
                description = null,
                button = null,
                link = card.url,
                openUriInWebView = card.openUriInWebView,
                extras = card.extras,
                isPinned = card.isPinned,
                createdAt = createdAt
            )
        }
    }

    /**
     * Removes card data listener so it won't be notified about changes from now on
     */
    fun removeListener(eventListener: BrazeCardEventListener) {
        listeners.remove(eventListener)
    }

    /**
     * Declared inner so that dismiss can call the enclosing manager's refreshFromCache; the link
     * defaults to an empty string while the other optional fields default to null.
     */
    inner class BrazeContentCard(
        private val originalCard: Card,
        override val id: String,
        private val picture: String? = null,
        override val title: StringOrRes? = null,
        override val description: StringOrRes? = null,
        private val button: StringOrRes? = null,
        private val link: String? = "",
        override val openUriInWebView: Boolean = false,
        val extras: Map<String, String> = emptyMap(),
        override val isPinned: Boolean,
        private val createdAt: LocalDateTime
    ) : ContentCard {
        /**
         * Parsed from the extras on every access: "3" yields 3, while a missing or non-numeric
         * value such as "high" yields null.
         */
        override val priority: Int?
            get() = originalCard.extras["priority"]?.toIntOrNull()

        override val buttonText: StringOrRes?
            get() = button

        override val imageUrl2: String?
            get() = picture

        override val url: String?
            get() = link

        override fun isDismissible(): Boolean {
            // Cards are dismissible by default; only an exact "no" disables it, so a missing key
            // or "false" still counts as dismissible.
            return originalCard.extras["dismissible"] != "no"
        }

        override val isRead: Boolean
            get() = originalCard.viewed

        override val isExpired: Boolean
            get() = originalCard.isExpired

        /**
         * This flag and the auto-dismiss and YouTube flags below are on only for an exact
         * lowercase "yes"; "Yes" or "true" count as off.
         */
        fun isAlertMessage(): Boolean {
            return originalCard.extras["alert_message"] == "yes"
        }

        fun isAutoDismiss(): Boolean {
            return originalCard.extras["auto_dismiss"] == "yes"
        }

        fun isYoutubeVideo(): Boolean {
            return originalCard.extras["youtube_video"] == "yes"
        }

        override fun markAsRead() {
            // Sets the viewed flag on the Braze card object; nothing here re-sorts the list or
            // re-notifies listeners.
            originalCard.viewed = true
        }

        override fun toString(): String {
            return originalCard.toString()
        }

        override fun dismiss() {
            // Marks the Braze card dismissed, then rebuilds the cards from cache so that listeners
            // receive a fresh update.
            originalCard.isDismissed = true
            refreshFromCache()
        }

        override val backgroundLevel: BackgroundLevel
            get() = try {
                // Upper-cases the extra so that "none" or "None" match the NONE constant; a
                // missing key falls back to NONE, and an unknown value makes valueOf throw, which
                // the catch also turns into NONE.
                BackgroundLevel.valueOf(originalCard.extras["background_level"]?.uppercase(Locale.ROOT) ?: "NONE")
            } catch (e: Exception) {
                BackgroundLevel.valueOf("NONE")
            }

        override val ctaFormat: BrazeCTAFormat
            get() = try {
                // A missing value defaults to ARROW's value upper-cased, and the catch retries
                // that same default, so both paths rely on that upper-cased value matching a
                // BrazeCTAFormat constant name.
                BrazeCTAFormat.valueOf(originalCard.extras["cta_format"]?.uppercase(Locale.ROOT)
                    ?: BrazeCTAFormat.ARROW.value.uppercase(Locale.ROOT))
            } catch (e: Exception) {
                BrazeCTAFormat.valueOf(BrazeCTAFormat.ARROW.value.uppercase(Locale.ROOT))
            }

        override val expiresAt: LocalDateTime
            get() = createdAt

        override fun logImpression() {
            // Impressions and clicks are recorded by the Braze SDK through the wrapped card rather
            // than by this class.
            originalCard.logImpression()
        }

        override fun logClick() {
            originalCard.logClick()
        }

    }
}
