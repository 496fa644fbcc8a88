/*
 * Declares the contract for reporting a click on the card widget's order call-to-action, carrying
 * the reason as text.
 */
package com.jalbenex.feature.lydiacardwidget.tracking

interface LydiaCardWidgetTracker {

    fun trackCtaClicked(reasonHomepageCardAccess: String)

    companion object
}
