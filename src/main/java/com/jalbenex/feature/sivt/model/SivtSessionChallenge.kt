/*
 * Holds a session's challenge lists, each non-null once mapped from the network DTO.
 */
package com.jalbenex.feature.sivt.model

data class SivtSessionChallenge(
    val videoRecto: List<String>,
    val videoVerso: List<String>,
    val selfiePin: List<String>
)
