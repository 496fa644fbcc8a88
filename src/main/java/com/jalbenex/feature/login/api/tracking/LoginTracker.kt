/*
 * Contract for reporting login analytics events; LoginModule binds LoginTrackerImpl as a
 * singleton, so every caller shares one tracker.
 */
package com.jalbenex.feature.login.api.tracking

interface LoginTracker {

    fun trackLoginStart()

    fun trackLoginError(reason: String)

    fun trackSecurityFailure(security: String, reason: String)

    fun trackLoginSuccess()

    fun trackDataFilled(reason: String, dataFilled: String?)

    fun trackPhoneEntered()

    fun trackLoginCancel()

    fun trackLoginSkipped(reason: String)

    companion object

}
