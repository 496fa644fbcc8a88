/*
 * Contract for recording sign-up analytics: flow progress from start through four numbered steps
 * to completion, failure, rejection or abandonment, plus the choices the user makes. SignUpModule
 * binds it to SignUpTrackerImpl as a singleton.
 */
package com.jalbenex.feature.signup.api.tracking

interface SignUpTracker {

    fun trackSignUpStarted()

    fun trackSignUpCompleted()

    fun trackSecurityChoice(security: String, reason: String)

    fun trackStepOne()

    fun trackStepTwo()

    fun trackStepThree()

    fun trackStepFour()

    fun trackFlowMarketing(flow: String, marketing: String)

    fun trackSignUpAbandoned()

    fun trackFailure(reason: String)

    fun trackRejection(reason: String)

    fun trackKycChoice(kycChoice: String, mandatoryFlow: Boolean = false)

    fun trackSignUpFinished()

    companion object
}
