/*
 * Pairs a session id with the challenge for that session.
 */
package com.jalbenex.feature.sivt.model

data class SivtSession(
    val id: String,
    val challenge: SivtSessionChallenge
)
