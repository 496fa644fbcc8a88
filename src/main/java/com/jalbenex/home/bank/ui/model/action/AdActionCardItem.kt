/*
 * Sealed base for action cards with text, a picture, dismissal flags, a redirection target and an
 * optional source ContentCard, all passed up by subclasses.
 */
package com.jalbenex.home.bank.ui.model.action

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.braze.ContentCard

sealed class AdActionCardItem(
    open val id: String,
    open val title: StringOrRes,
    open val description: StringOrRes,
    open val pictureUrl: String?,
    open val dismissible: Boolean,
    open val autoDismiss: Boolean,
    open val redirection: AdRedirectionActionCardItem,
    open val referenceContentCard: ContentCard?,
) : AbstractActionCardItem()
