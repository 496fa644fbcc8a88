/*
 * Wraps the attribution SDK. setup() registers a conversion listener and a deep-link subscription,
 * sets the branded link domain and the invite template, and initializes the SDK once; it then
 * calls start(), which starts the SDK and applies the user's cookie choice as anonymization.
 * Install attribution data and resolved deep links both end in saveCampaignParams. That method
 * stores the campaign, posts a referral event, and saves promotion and partner values to
 * preferences and Braze attributes. Deep links found by the SDK are rewritten onto the app's
 * redirect scheme and posted on the EventBus.
 */
package com.jalbenex.feature.tracking

import android.app.Application
import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.share.ShareInviteHelper
import com.braze.support.emptyToNull
import com.jalbenex.core.R
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.logError
import com.jalbenex.core.platform.tracking.BrazeHelper
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.cookies.api.domain.usecase.GetCookie
import com.jalbenex.feature.home.ReferralLinkEvent
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.scheme.HandleSchemeEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

/**
 * As a singleton it holds setupDone and isFirstLaunch for the whole process; the injected context
 * must be the application context because it is cast to Application.
 */
@Singleton
class AppsFlyerHelper @Inject constructor(
    @param:ApplicationContext private val context: Context, private val appsFlyer: AppsFlyerLib, private val prefs: SharedPreferencesManager, private val getCookie: GetCookie
) {

    /**
     * Set true after the first setup() call and never reset, so listener registration and init run
     * at most once.
     */
    private var setupDone = false

    /**
     * Throws ClassCastException if the injected context is not an Application.
     */
    private val application get() = context as Application

    /**
     * Read once at construction with a default of true, so a fresh install counts as a first
     * launch; start() treats it as a reason to start even when the SDK is not stopped.
     */
    private var isFirstLaunch = prefs.getBoolean("IS_FIRST_LAUNCH", true)

    /**
     * Puts the referral code in deep_link_sub1 and the campaign string in deep_link_sub2, the same
     * pair saveCampaignParams reads back to post a ReferralLinkEvent; the link arrives later on
     * one of the two callbacks.
     */
    fun generateReferralLink(referralCode: String?, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        val linkGenerator = ShareInviteHelper.generateInviteUrl(context)
        linkGenerator.addParameter("deep_link_sub1", referralCode)
        linkGenerator.addParameter("deep_link_sub2", context.getString(R.string.referral_dedicated_screen_campaign_link))
        linkGenerator.generateLink(context, object : CreateOneLinkHttpTask.ResponseListener {
            override fun onResponse(s: String) {
                onSuccess(s)
            }

            override fun onResponseError(s: String) {
                onError(s)
            }
        })
    }

    /**
     * Passes the intent to the SDK only when its data string contains the redirect scheme or the
     * branded domain; a null data string gives false. The resolved link comes back through
     * onDeepLinkResult, not through this return value.
     */
    fun handleDeepLink(context: Context, intent: Intent): Boolean {
        val isHandleableSchemeIntent = (intent.dataString?.contains(context.getString(R.string.appsflyer_redirect_scheme)) == true) || (intent.dataString?.contains(context.getString(R.string.deeplink_branded_domain)) == true)
        if (isHandleableSchemeIntent) appsFlyer.performOnDeepLinking(intent, context)
        return isHandleableSchemeIntent
    }

    /**
     * The preference flag is written before the event is posted.
     */
    private fun storeReferral(referralCode: String, referralCampaign: String) {
        prefs.putBoolean("COMING_FROM_REFERRAL", true)
        EventBus.getDefault().post(ReferralLinkEvent(referralCode, referralCampaign, APPS_FLYER))
    }

    /**
     * Keeps the in-memory flag and the persisted value under the key read at construction in step.
     */
    fun setFirstLaunch(value: Boolean) {
        isFirstLaunch = value
        prefs.putBoolean("IS_FIRST_LAUNCH", value)
    }

    /**
     * Every call still runs start() and clears the first-launch flag, so the first call's start()
     * sees isFirstLaunch true and starts the SDK whatever its stopped state.
     */
    fun setup() {
        logDebug("[APPS_FLYER] Setup (isSetup $setupDone | appsFlyer.isStopped: ${appsFlyer.isStopped} | isFirstLaunch: $isFirstLaunch)")
        if (!setupDone) {
            appsFlyer.setDebugLog(isDebugMode)
            // Built before init because init takes it as an argument.
            val conversionListener = setupConversionListener()
            setupDeeplinkListener(application)
            appsFlyer.setOneLinkCustomDomain(application.getString(R.string.deeplink_branded_domain))
            appsFlyer.setAppInviteOneLink(application.getString(R.string.referral_id_template))
            appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", conversionListener, application)
        }
        setupDone = true
        start()
        // Runs after start() has read the flag, so only the first start in an install is forced by
        // it.
        setFirstLaunch(false)
    }

    private fun setupConversionListener(): AppsFlyerConversionListener {
        return object : AppsFlyerConversionListener {
            /** Called when deep linking retrieves the onAppOpenAttribution data */
            override fun onAppOpenAttribution(map: Map<String, String>) {
                map.forEach { (attributionKey, attributionValue) ->
                    logDebug("[APPS_FLYER] onAppOpenAttribution: $attributionKey = $attributionValue")
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
                logDebug("[APPS_FLYER] error onAttributionFailure : $errorMessage")
            }

            override fun onConversionDataFail(errorMessage: String) {
                logDebug("[APPS_FLYER] error getting conversion data: $errorMessage")
            }

            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                logDebug(conversionData.map { (attributionKey, attributionValue) ->
                    "[APPS_FLYER] onConversionDataSuccess: $attributionKey = $attributionValue"
                }.joinToString("\n"))
                // Values are turned into strings with toString(), and a missing key gives null.
                saveCampaignParams { key -> conversionData[key]?.toString() }
            }
        }
    }

    private fun setupDeeplinkListener(application: Application) {
        appsFlyer.subscribeForDeepLink { deepLinkResult -> onDeepLinkResult(application, deepLinkResult) }
    }

    private fun onDeepLinkResult(application: Application, deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                logDebug("[APPS_FLYER] Deep link found")
                val deepLinkObj: DeepLink = deepLinkResult.deepLink
                try {
                    logDebug("[APPS_FLYER] The DeepLink data is: ${deepLinkObj.deepLinkValue}")
                    // A null value skips navigation, but the campaign params are still saved. For
                    // example, promo/summer becomes <redirect_scheme>://promo/summer.
                    deepLinkObj.deepLinkValue?.let { deepLinkPath ->
                        val deepLink = "${application.getString(R.string.redirect_scheme)}://${deepLinkPath}"
                        EventBus.getDefault().post(HandleSchemeEvent(deepLink))
                    }
                    saveCampaignParams { deepLinkObj.getStringValue(it) }
                } catch (e: Exception) {
                    logDebug("[APPS_FLYER] DeepLink data came back null")
                }
            }

            DeepLinkResult.Status.NOT_FOUND -> logDebug("[APPS_FLYER] Deep link not found")

            else -> {
                val error: DeepLinkResult.Error = deepLinkResult.error
                logDebug("[APPS_FLYER] There was an error getting Deep Link data: $error")
            }
        }
    }

    /**
     * Does nothing unless the SDK is stopped, this is the first launch, or forceRestart is true.
     */
    fun start(forceRestart: Boolean = false) {
        if (appsFlyer.isStopped || forceRestart || isFirstLaunch) {
            logDebug("[APPS_FLYER] Start SDK")
            appsFlyer.start(application, null, object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    logDebug("[APPS_FLYER] OnStartSuccess")
                    // Runs only after a successful start. The cookie's navigationData true turns
                    // anonymization off, and false turns it on.
                    getCookie.executeWithCallbacks(
                        onSuccess = {
                            val appsFlyerData = it.orNull()
                            logDebug("[APPS_FLYER] Setup with cookie -> $appsFlyerData")
                            when (appsFlyerData?.navigationData) {
                                // No cookie choice yet: anonymize once until the user decides
                                null -> if (prefs.getBoolean("SHOULD_ANONYMIZE_APPS_FLYER", true)) {
                                    appsFlyer.anonymizeUser(true)
                                    // Cleared so that later starts without a cookie choice leave
                                    // the SDK's anonymization setting as it is.
                                    prefs.putBoolean("SHOULD_ANONYMIZE_APPS_FLYER", false)
                                }
                                false -> appsFlyer.anonymizeUser(true)
                                true -> appsFlyer.anonymizeUser(false)
                            }
                        }
                    )
                }

                // Only logs the failure; nothing here retries.
                override fun onError(errorCode: Int, errorDesc: String) {
                    logError(errorDesc)
                }
            })
        }
    }

    /**
     * getValues hides the source, either the conversion map or DeepLink string values. The
     * campaign is always written, as an empty string when absent, so data without one overwrites
     * an earlier campaign.
     */
    private fun saveCampaignParams(getValues: (String) -> String?) {
        StorageOperations.setCampaign(application, getValues("campaign") ?: "")
        // A referral is stored only when both sub1 and sub2 are non-null; an empty string counts
        // as present.
        if (getValues("deep_link_sub1") != null && getValues("deep_link_sub2") != null) {
            val referralCode = getValues("deep_link_sub1")!!
            val referralCampaign = getValues("deep_link_sub2")!!
            storeReferral(referralCode, referralCampaign)
        }
        // br_promo is used unless it is null or empty, and then deep_link_sub4 is used. For
        // example, br_promo "" with deep_link_sub4 "x" gives "x". br_partner falls back to
        // deep_link_sub3 the same way.
        val jsonCampaign = (getValues("br_promo")?.emptyToNull() ?: getValues("deep_link_sub4"))
        val jsonPartner = (getValues("br_partner")?.emptyToNull() ?: getValues("deep_link_sub3"))
        jsonCampaign?.let { prefs.putString(APPS_FLYER_CAMPAIGN_PROMOTION, it) }
        jsonPartner?.let { prefs.putString(APPS_FLYER_CAMPAIGN_PARTNER, it) }
        // Braze attributes are set only when at least one value exists, and either argument may be
        // null.
        if (jsonCampaign != null || jsonPartner != null) BrazeHelper.setCampaignAttributes(application, jsonCampaign, jsonPartner)
    }

    companion object
}
