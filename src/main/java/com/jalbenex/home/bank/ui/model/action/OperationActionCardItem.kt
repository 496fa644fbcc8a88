/*
 * Action card built either from explicit fields or from a ContentCard. The secondary constructor
 * maps the card's fields onto the primary constructor and keeps the card as referenceContentCard.
 * Primary defaults give a dismissible, non-alert card with an ARROW call to action and no
 * redirection.
 */
package com.jalbenex.home.bank.ui.model.action

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.core.platform.util.braze.models.BackgroundLevel
import com.jalbenex.core.platform.util.braze.models.BrazeCTAFormat
import com.jalbenex.core.platform.util.textOf

data class OperationActionCardItem(
    override val id: String,
    override val title: StringOrRes,
    override val description: StringOrRes,
    override val pictureUrl: String? = null,
    override val dismissible: Boolean = true,
    override val autoDismiss: Boolean = false,
    override val priority: Int,
    val ctaFormat: BrazeCTAFormat = BrazeCTAFormat.ARROW,
    val backgroundLevel: BackgroundLevel,
    override val isAlertMessage: Boolean = false,
    override val redirection: AdRedirectionActionCardItem = AdRedirectionActionCardItem.None,
    override val referenceContentCard: ContentCard? = null,
) : AdActionCardItem(
    id,
    title,
    description,
    pictureUrl,
    dismissible,
    autoDismiss,
    redirection,
    referenceContentCard,
),
    ActionCardItem {
    /**
     * A null title or description becomes empty text and a null priority becomes 3, so every
     * ContentCard yields a complete item.
     */
    constructor(
        contentCard: ContentCard,
        isHomePageDestination: Boolean,
    ) : this(
        id = contentCard.id,
        title = contentCard.title ?: textOf(""),
        description = contentCard.description ?: textOf(""),
        pictureUrl = contentCard.url,
        dismissible = contentCard.isClickable,
        autoDismiss = contentCard.isRead,
        priority = contentCard.priority ?: 3,
        // If not the destination for HomePage then fall back on arrow
        ctaFormat = if (isHomePageDestination) contentCard.ctaFormat else BrazeCTAFormat.ARROW,
        backgroundLevel = contentCard.backgroundLevel,
        isAlertMessage = contentCard.isDismissible(),
        redirection = contentCard.imageUrl2?.let {
            // A null imageUrl2 makes the elvis fall through to None, so no Link is built.
            AdRedirectionActionCardItem.Link(it, contentCard.isPinned, contentCard.openUriInWebView)
        } ?: AdRedirectionActionCardItem.None,
        referenceContentCard = contentCard,
    )
}
