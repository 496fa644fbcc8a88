/*
 * Consent outcomes: success carries a redirect URI; denial carries no data.
 */
package com.jalbenex.feature.openauth.ui

sealed interface OpenAuthEvents {
    data class ConsentSuccess(val redirectUri: String) : OpenAuthEvents
    data object DenySuccess : OpenAuthEvents
}
