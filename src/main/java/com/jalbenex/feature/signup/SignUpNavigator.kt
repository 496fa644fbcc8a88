package com.jalbenex.feature.signup

import android.app.Activity
import android.content.Context
import com.jalbenex.core.models.member.ProMember
import com.jalbenex.core.models.signup.IdvFlowMode
import com.jalbenex.feature.signup.api.tracking.RegistrationSendEmailToCC

interface SignUpNavigator {
    fun navigateToSignupDesign(
        activity: Activity,
        signupDesign: SignupDesignPresentation,
    )

    fun navigateToIdv(
        activity: Activity,
        idvFlowMode: IdvFlowMode = IdvFlowMode.TO_INIT,
    )

    /**
     * The password is a CharArray, which the holder can overwrite once done, unlike a String.
     */
    fun navigateAfterAccountCreation(
        activity: Activity,
        member: ProMember,
        password: CharArray,
    )

    fun showCommunicationsConsent(
        activity: Activity,
        acceptCommunications: () -> Unit,
        refuseCommunications: () -> Unit,
    )

    fun openSignupSupport(context: Context)

    fun navigateAfterSignup(
        activity: Activity,
        postSignupRedirection: Boolean,
    )

    fun showRegistrationError(
        context: Context,
        error: RegistrationSendEmailToCC,
    )

    /**
     * An empty companion lets extension members be attached to SignUpNavigator itself.
     */
    companion object
}
