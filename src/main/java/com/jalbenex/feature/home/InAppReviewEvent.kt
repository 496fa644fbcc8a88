/*
 * Marker event type with no fields and default identity-based equality.
 */
package com.jalbenex.feature.home

class InAppReviewEvent
