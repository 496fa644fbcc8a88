/*
 * Contract for reporting insurance analytics; every method takes a reason, and two of them also
 * take a source.
 */
package com.jalbenex.feature.insurance.tracking

interface InsuranceTracker {

    fun trackScreenOpened(source: String, reason: String)
    fun trackOnlineFormClicked(source: String, reason: String)
    fun trackAssistancePopupOpened(reason: String)
    fun trackPhoneClicked(reason: String)

    companion object
}
