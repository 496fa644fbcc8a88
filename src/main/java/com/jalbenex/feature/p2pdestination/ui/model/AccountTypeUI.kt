package com.jalbenex.feature.p2pdestination.ui.model

/**
 * Each value selects the label and subtitle rules in P2PAccountDestinationUI.
 */
internal enum class AccountTypeUI { SOCIAL_WALLET, SUMERIA_WALLET, OTHER_WALLET }
