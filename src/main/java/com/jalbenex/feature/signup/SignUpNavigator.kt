/*
 * Declares the signup flow's navigation contract. Each method opens a step from a caller-supplied
 * Activity or Context and passes the data that step needs.
 */
package com.jalbenex.feature.signup

import android.app.Activity
import android.content.Context
import com.jalbenex.core.models.member.ProMember
import com.jalbenex.core.models.signup.IdvFlowMode
import com.jalbenex.feature.signup.api.tracking.RegistrationSendEmailToCC

interface SignUpNavigator {
    fun openFastPresentation(
        activity: Activity,
        signupDesign: SignupDesignPresentation,
    )

    /**
     * Uses TO_INIT unless the caller picks another mode.
     */
    fun startKycInit(
        activity: Activity,
        idvFlowMode: IdvFlowMode = IdvFlowMode.TO_INIT,
    )

    fun openRegistrationStepOne(
        activity: Activity,
        user: ProMember,
        password: CharArray,
    )

    /**
     * The two callbacks report whether the user accepted or refused communications.
     */
    fun openBSAskCommunicationsAuthorization(
        activity: Activity,
        acceptCommunications: () -> Unit,
        refuseCommunications: () -> Unit,
    )

    fun openChooseAuthSecurityInit(context: Context)

    /**
     * This overload takes an Activity and a flag for redirection after signup.
     */
    fun openChooseAuthSecurityInit(
        activity: Activity,
        postSignupRedirection: Boolean,
    )

    fun openEmailToCCError(
        context: Context,
        error: RegistrationSendEmailToCC,
    )

    companion object
}
