/*
 * Home widget analytics actions; implementations decide how each click becomes a tracked event.
 */
package com.jalbenex.feature.homewidgets.tracking

interface HomeWidgetsTracker {
    fun trackKnowMoreClicked()
    fun trackSourceClicked()
    fun trackAccountSelectorClicked(properties: HomeWidgetsTrackingProperties)
    fun trackHomeTopUpClicked(amount: Float)
    fun trackLydiaPayCardInfoClicked(reason: String)
}
