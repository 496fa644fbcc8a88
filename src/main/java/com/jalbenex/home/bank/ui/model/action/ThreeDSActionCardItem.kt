/*
 * Alert action card tied to a ThreeDS record and carrying the shared ad-card fields. It is not a
 * data class, so two instances are equal only when they are the same object.
 */
package com.jalbenex.home.bank.ui.model.action

import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.braze.ContentCard
import com.jalbenex.core.platform.util.textOf

class ThreeDSActionCardItem(
    override val id: String,
    override val title: StringOrRes = textOf(""),
    override val description: StringOrRes = textOf(""),
    override val pictureUrl: String? = null,
    override val dismissible: Boolean = true,
    override val autoDismiss: Boolean = false,
    override val priority: Int,
    override val isAlertMessage: Boolean = true,
    override val redirection: AdRedirectionActionCardItem = AdRedirectionActionCardItem.None,
    override val referenceContentCard: ContentCard? = null,
    val threeDS: ThreeDS,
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
     * Builds the card from the ThreeDS record alone. cardAuthenticationId becomes the id,
     * merchantName becomes the title and priority is fixed at -1. Every other field takes its
     * default, so the description is empty and isAlertMessage is true.
     */
    constructor(
        threeDS: ThreeDS,
    ) : this(
        id = threeDS.cardAuthenticationId,
        title = textOf(threeDS.merchantName),
        priority = -1,
        threeDS = threeDS,
    )
}
