/*
 * Singleton with no members, usable as a marker value that signals a home history refresh.
 */
package com.jalbenex.feature.home.history.event

object RefreshHomeHistory
