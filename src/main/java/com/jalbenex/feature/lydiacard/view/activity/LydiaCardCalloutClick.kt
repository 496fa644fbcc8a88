/*
 * Wraps the callout click handler in a no-argument lambda callback.
 */
package com.jalbenex.feature.lydiacard.view.activity

private val LydiaCardCalloutClick = {
    onCalloutClick()
}

private fun onCalloutClick() {
}
