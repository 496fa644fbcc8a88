/*
 * Event asking for a 3DS check; PushEvent3DSHandler posts it with the default false.
 */
package com.jalbenex.feature.lydiacard.domain.model.event

data class Check3DSEvent(
    val notifyUserIfNotFound: Boolean = false
)
