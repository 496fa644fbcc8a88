/*
 * Path segment appended after service/ when requesting the flag list.
 */
package com.jalbenex.mobileshared.feature.flipping.network

internal const val flippingPath = "feature-flippings"
