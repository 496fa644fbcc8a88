/*
 * Declares a single stateless object with no members or data.
 */
package com.jalbenex.feature.humanbanking.api.event

object OpenMessageListEvent
