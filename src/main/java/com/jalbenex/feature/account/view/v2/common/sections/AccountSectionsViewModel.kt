package com.jalbenex.feature.account.view.v2.common.sections

/**
 * Declares no members, so it serves only as a shared type.
 */
interface AccountSectionsViewModel
