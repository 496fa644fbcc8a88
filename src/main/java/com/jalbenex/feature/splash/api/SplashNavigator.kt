/*
 * Declares the navigation contract of the splash feature: launching an activity with flags and
 * extras, showing the MFP choice, routing to an authentication step picked as an
 * AuthFlowDestination, and navigating after account deletion. SplashModule binds it to
 * SplashNavigatorImpl as a singleton.
 */
package com.jalbenex.feature.splash.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.jalbenex.core.models.Member
import com.jalbenex.core.models.handle2fa.Login2FA

interface SplashNavigator {

    /**
     * flags defaults to an empty array and extras to null, so a context alone is enough.
     */
    fun startActivityWithFlags(
        context: Context,
        flags: IntArray = intArrayOf(),
        extras: Bundle? = null,
    )

    fun showMfpChoice(
        activity: Activity,
        email: String,
        suffixNumber: String,
        onMfpChoice: () -> Unit,
    )

    fun navigateToAuthFlow(
        activity: FragmentActivity,
        flowOption: AuthFlowDestination,
        intent: Intent?,
    )

    sealed class AuthFlowDestination {

        object Welcome : AuthFlowDestination()

        object SaveMailInfo : AuthFlowDestination()

        object SaveKycOrPersonalInfo : AuthFlowDestination()

        object ChooseSecurityOptions : AuthFlowDestination()

        object SaveCookies : AuthFlowDestination()

        object CreatePinCode : AuthFlowDestination()

        // Being a data object, it has a generated toString, unlike the plain objects here.
        data object NeedSignNewCgu : AuthFlowDestination()

        // Both fields have defaults, so Disconnect() with no arguments is valid, and data class
        // equality compares both.
        data class Disconnect(val fromLogOut90days: Boolean = false, val throwable: Throwable? = null) :
            AuthFlowDestination()

        data class Home(val member: Member) : AuthFlowDestination()

        object Perform2FA : AuthFlowDestination()

        data class InputPasswordForLogin(val login2FA: Login2FA) : AuthFlowDestination()
    }

    enum class Destination {
        DEST_PENDING_TRANSACTION,
        DEST_RECEIPT,
        DEST_NEWS_CONTENT,
        DEST_VCARD_CREATED
    }

    fun navigateAfterAccountDeletion(context: Context, accountDeleted: Boolean)

    companion object
}
