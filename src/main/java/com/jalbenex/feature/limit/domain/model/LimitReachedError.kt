/*
 * Wraps a LimitReached in an Error so it can be thrown with its details.
 */
package com.jalbenex.feature.limit.domain.model

class LimitReachedError(val limitReached: LimitReached) : Error()
