/*
 * Routes the splash screen's decision to the screen that should follow it. navigateToAuthFlow maps
 * each AuthFlowDestination to a call on another feature's navigator, to a logout, or to an
 * activity start. The Welcome path and account deletion both rebuild the launcher intent through
 * getLauncherIntent. The Home path builds the Home intent in buildHomeIntent, then
 * startHomeWithExtras may overwrite its scheme destination before starting Home and finishing the
 * current activity. showMfpChoice builds a three-button popup for an email that is already in use
 * and shows it only while the host is still usable.
 */
package com.jalbenex.feature.splash

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.Gravity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.injection.annotation.DeviceType
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.cookies.api.ui.CookieRegisterResult
import com.jalbenex.feature.handle2fa.api.ui.Handle2FANavigator
import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.login.api.ui.LoginNavigator
import com.jalbenex.feature.logout90.Logout90DaysManager
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.security.api.SecurityNavigator
import com.jalbenex.feature.signup.SignUpNavigator
import com.jalbenex.feature.signup.SignupDesignPresentation
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.splash.impl.R
import com.jalbenex.feature.splash.view.SplashActivity
import com.jalbenex.feature.tracking.AppsFlyerHelper
import com.jalbenex.home.api.HomeNavigator
import javax.inject.Inject

/**
 * Every collaborator is injected. The two qualified strings, deviceType and deviceIdentifier, are
 * read only when building the PhoneID for the password-login path.
 */
class SplashNavigatorImpl @Inject constructor(
    private val handle2FANavigator: Handle2FANavigator,
    private val cookieNavigator: CookieNavigator,
    private val signUpNavigator: SignUpNavigator,
    private val securityNavigator: SecurityNavigator,
    private val loginNavigator: LoginNavigator,
    private val homeNavigator: HomeNavigator,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val signUpTracker: SignUpTracker,
    private val logout90DaysManager: Logout90DaysManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    @DeviceType private val deviceType: String,
    @DeviceIdentifier private val deviceIdentifier: String,
    private val logoutHandler: LogoutHandler,
) : SplashNavigator {

    override fun navigateToAuthFlow(
        activity: FragmentActivity,
        flowOption: SplashNavigator.AuthFlowDestination,
        intent: Intent?,
    ) {
        // Only the Welcome, Perform2FA and Home branches use the incoming intent. The other
        // branches ignore it, so any deep-link data it carries is not passed on from those paths.
        when (flowOption) {
            is SplashNavigator.AuthFlowDestination.Welcome -> {
                // CLEAR_TOP with SINGLE_TOP brings back an existing launcher activity and clears
                // everything above it, so that instance receives the new intent instead of a
                // second copy being stacked. The incoming extras are copied onto the relaunch.
                startActivityWithFlags(
                    context = activity,
                    flags = intArrayOf(
                        FLAG_ACTIVITY_CLEAR_TOP,
                        FLAG_ACTIVITY_SINGLE_TOP,
                    ),
                    extras = intent?.extras,
                )
            }

            is SplashNavigator.AuthFlowDestination.Perform2FA -> {
                handle2FANavigator.launch(activity, intent)
            }

            is SplashNavigator.AuthFlowDestination.InputPasswordForLogin -> {
                // Phone and uniqueID come from the destination's login2FA payload, while the
                // device type and identifier come from the injected values.
                loginNavigator.openPhoneIdFlow(
                    activity,
                    PhoneID(
                        phoneNumber = flowOption.login2FA.phone,
                        deviceType = deviceType,
                        uniqueID = flowOption.login2FA.uniqueID,
                        phoneIdentifier = deviceIdentifier,
                    ),
                )
            }

            is SplashNavigator.AuthFlowDestination.SaveCookies -> {
                // The three boolean flags are positional arguments whose meaning is defined by
                // CookieNavigator. The callback opens the fast signup presentation only when the
                // CGU were accepted. If they were declined, nothing more happens here, and the
                // returned preferences are ignored.
                cookieNavigator.navigateToRegistration(
                    activity,
                    false,
                    false,
                    false,
                    object : CookieRegisterResult {
                        override fun onRegisterResult(
                            hasAcceptedCgu: Boolean,
                            preferences: CookiePreferences?,
                        ) {
                            if (hasAcceptedCgu) {
                                signUpNavigator.openFastPresentation(
                                    activity,
                                    SignupDesignPresentation.FAST_PRESENTATION,
                                )
                            }
                        }
                    },
                )
            }

            is SplashNavigator.AuthFlowDestination.SaveKycOrPersonalInfo -> {
                signUpNavigator.openFastPresentation(activity, SignupDesignPresentation.FAST_PRESENTATION)
            }

            is SplashNavigator.AuthFlowDestination.SaveMailInfo -> {
                signUpNavigator.openFastPresentation(activity, SignupDesignPresentation.WHERE_TO_CONTACT_YOU)
            }

            is SplashNavigator.AuthFlowDestination.ChooseSecurityOptions -> {
                signUpNavigator.openChooseAuthSecurityInit(activity, true)
            }

            is SplashNavigator.AuthFlowDestination.Disconnect -> {
                // The 90-day expiry has its own logout path. Any other disconnect passes the
                // throwable's message as the logout reason, or "Unknown reason" when either the
                // throwable or its message is null.
                if (flowOption.fromLogOut90days) {
                    logout90DaysManager.apply90DaysLogout()
                } else {
                    logoutHandler.logout(flowOption.throwable?.message ?: "Unknown reason")
                }
            }

            is SplashNavigator.AuthFlowDestination.Home -> {
                // The launch counter is bumped each time this branch runs, before Home is started.
                sharedPreferencesManager.increase("APP_LAUNCH_COUNTER")
                startHomeWithExtras(activity, buildHomeIntent(activity, intent), intent?.extras)
            }

            is SplashNavigator.AuthFlowDestination.CreatePinCode -> {
                securityNavigator.openSecurityScreen(activity)
            }

            is SplashNavigator.AuthFlowDestination.NeedSignNewCgu -> {
                // A null callback means no follow-up navigation happens after the registration
                // screen.
                cookieNavigator.navigateToRegistration(activity, true, false, true, null)
            }
        }
    }

    override fun navigateAfterAccountDeletion(context: Context, accountDeleted: Boolean) {
        // NEW_TASK with CLEAR_TASK discards the whole current task, so the launcher activity
        // starts alone and reads the logout extras. NEW_TASK also lets this start work from a
        // non-activity Context.
        val intent = getLauncherIntent(context).apply {
            putExtra("REQUEST_LOGOUT", true)
            putExtra("ACCOUNT_DELETED", accountDeleted)
            addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    override fun showMfpChoice(
        activity: Activity,
        email: String,
        suffixNumber: String,
        onMfpChoice: () -> Unit,
    ) {
        // Items appear in the order they are added: update email, connect with another number,
        // then use another email.
        LydiaPopup.create(activity, null).apply {
            addDrawable(R.drawable.image_email_error)
            addTitle(
                styledOrPlain(R.string.popup_email_already_used_title, formatArgs = *arrayOf(suffixNumber)),
                description = styledOrPlain(R.string.popup_email_already_used_description),
            )
            addItem(
                LydiaDialogItem.Button(text = styledOrPlain(R.string.popup_email_already_used_update_button).resolve(context), textGravity = Gravity.CENTER, redColor = false, blueColor = false)
                    .setOnClick {
                        // The abandonment is tracked before the caller's callback runs, so it is
                        // recorded even if the callback navigates away.
                        signUpTracker.trackSignUpAbandoned()
                        onMfpChoice()
                    },
            )
            addItem(
                LydiaDialogItem.Button(text = styledOrPlain(R.string.popup_email_already_used_connect_with_button, formatArgs = *arrayOf(suffixNumber)).resolve(context), textGravity = Gravity.CENTER, redColor = false, blueColor = false)
                    .setOnClick { logoutHandler.logout("openPopupEmailAddressAlreadyUsed (connect with other phone number)") },
            )
            // The dismiss here refers to the popup itself, because this lambda sits inside the
            // popup's apply scope.
            addItem(
                LydiaDialogItem.Button(text = styledOrPlain(R.string.popup_email_already_used_use_another_button).resolve(context), textGravity = Gravity.CENTER, redColor = false, blueColor = false)
                    .setOnClick { dismiss() },
            )
        }.apply {
            // The check reads "!= true", so a null result from getAppCompatActivity still allows
            // show(). The isShowing guard stops a second show on a popup that is already visible.
            if (activity.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    /**
     * Adding the flags one at a time gives the same result as OR-ing them together. For example,
     * CLEAR_TOP and SINGLE_TOP end up set together. Extras are merged onto the launcher intent
     * just before it is started.
     */
    override fun startActivityWithFlags(context: Context, flags: IntArray, extras: Bundle?) {
        getLauncherIntent(context).let { intent ->
            flags.forEach { flag ->
                intent.addFlags(flag)
            }
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    fun getLauncherIntent(context: Context): Intent {
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Every activity that handles MAIN/LAUNCHER is queried, with no extra match flags.
        val pkgAppsList: List<ResolveInfo> = context.packageManager.queryIntentActivities(mainIntent, 0)
        // The first match wins. It must both contain SplashActivity's simple name and belong to
        // this app's package, so launcher activities of other installed apps are skipped.
        val launcherInfo = pkgAppsList.find {
            (it.activityInfo?.name?.contains(SplashActivity::class.java.simpleName) == true) &&
                (it.activityInfo?.packageName == context.packageName)
        }

        // When a match is found, an explicit component is built from the resolved package and
        // class name. Otherwise the intent targets SplashActivity directly.
        return launcherInfo?.let {
            Intent().apply {
                component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
            }
        } ?: Intent(context, SplashActivity::class.java)
    }

    /**
     * Build main Home Intent from internal App link, Deep link or normal app launch.
     */
    fun buildHomeIntent(activity: FragmentActivity, intent: Intent?): Intent {
        // The intent's data URI takes precedence. The PARAM_SCHEME_DESTINATION extra is read only
        // when there is no data string.
        val schemeDestination = intent?.dataString ?: intent?.getStringExtra("PARAM_SCHEME_DESTINATION")
        // The destination is dropped when AppsFlyer handles the intent as a deep link
        val finalSchemeDestination: String? = intent
            ?.takeIf { !appsFlyerHelper.handleDeepLink(activity, intent) }
            ?.let { schemeDestination }
        // Worked cases: a null intent gives a null destination. If handleDeepLink returns true,
        // the destination is also null. Otherwise the value from the line above is used. The extra
        // is put on the Home intent even when it is null.
        return homeNavigator.createHomeIntent(activity).apply {
            // Clear Home activity if need
            addFlags(FLAG_ACTIVITY_CLEAR_TOP)
            // NO_ANIMATION suppresses the transition animation when moving from splash to Home.
            addFlags(FLAG_ACTIVITY_NO_ANIMATION)
            // Will be use to navigate to the expected destination
            putExtra("PARAM_SCHEME_DESTINATION", finalSchemeDestination)
        }
    }

    fun startHomeWithExtras(activity: Activity, homeActivityIntent: Intent, extras: Bundle?) {
        // Each extra is logged as "key : value". Only a "scheme" key has an effect: its string
        // form replaces the destination that buildHomeIntent stored.
        extras?.let {
            it.keySet().forEach { key ->
                logInfo("$key : ${it[key]}")
                when (key) {
                    "scheme" -> homeActivityIntent.putExtra("PARAM_SCHEME_DESTINATION", "${it[key]}")
                }
            }
        }
        // The current activity is finished right after starting Home, so pressing back from Home
        // does not return to it.
        activity.startActivity(homeActivityIntent)
        activity.finish()
    }
}
