package com.jalbenex.core.platform.util.braze

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.braze.models.BackgroundLevel
import com.jalbenex.core.platform.util.braze.models.BrazeCTAFormat
import org.joda.time.LocalDateTime

/**
 * Card data plus tracking actions. A card counts as clickable only when url is neither null nor
 * empty. Title, description and buttonText may each be null.
 */
interface ContentCard {
    val id: String
    val title: StringOrRes?
    val description: StringOrRes?
    val buttonText: StringOrRes?

    /**
     * Destination of the card.
     */
    val url: String?
    val imageUrl2: String?
    val isPinned: Boolean
    /**
     * Visual emphasis level of the card, one of NONE through HIGHEST.
     */
    val backgroundLevel: BackgroundLevel
    /**
     * Read by whoever opens url. This interface does not open it.
     */
    val openUriInWebView: Boolean
    val ctaFormat: BrazeCTAFormat

    /**
     * Priority returns the optional priority field for the Content Card.
     */
    val priority: Int?

    /**
     * ExpiresAt returns the expiration datetime of the card as a LocalDateTime object.
     */
    val expiresAt: LocalDateTime

    /**
     * IsRead returns `true` if the Content Card has been viewed, and `false` otherwise.
     */
    val isRead: Boolean

    /**
     * IsExpired returns `true` if the Content Card expired, and `false` otherwise.
     */
    val isExpired: Boolean

    /**
     * Marks the card as viewed.
     */
    fun markAsRead()

    /**
     * @return `true` if the card has a destination to open; false otherwise.
     */
    val isClickable: Boolean get() = !url.isNullOrEmpty()

    /**
     * Dismissible returns true if the Content Card is dismissible by the user, and false otherwise.
     */
    fun isDismissible(): Boolean

    /**
     * Logs an impression of the card
     */
    fun logImpression()

    /**
     * This should be called when a user taps on a CardView
     */
    fun logClick()

    /**
     * Dismisses the card
     */
    fun dismiss()
}
