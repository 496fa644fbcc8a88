/*
 * Pairs an optional card to link with the current-account selection flag.
 */
package com.jalbenex.feature.account.view.model

import com.jalbenex.core.models.lydiacard.LydiaCardV2

data class AccountCardLinkingShortcut(
    val cardToLink: LydiaCardV2?,
    val isCurrentAccountSelected: Boolean
)
