/*
 * Sets up the Braze SDK at app start and then feeds it the signed-in member's profile and campaign
 * data. `initialize` registers lifecycle callbacks, installs a custom in-app message view factory
 * and listener, configures Braze with the notification channel name, and sets a custom deeplink
 * handler. `identifyUser` switches Braze to the member's id, fills that user's profile, and then
 * calls `setCampaignAttributes` with values read from preferences. The `isEnabled` flag is shared
 * state that only `setEnabled` and `enableInAppMessages` change.
 */
package com.jalbenex.core.platform.tracking

import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.jalbenex.core.R
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.braze.BrazeInAppMessageManagerListener
import com.jalbenex.core.platform.util.braze.CustomInAppMessageViewFactory
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.scheme.CustomBrazeDeeplinkHandler
import java.util.Locale

class BrazeHelper {
    companion object {
        /**
         * Anyone can read this flag, but the private setter means only code inside this companion
         * can change it.
         */
        var isEnabled = false
            private set

        fun setEnabled(value: Boolean) {
            isEnabled = value
        }

        @JvmStatic
        fun initialize(application: Application) {
            // Register activity lifecycle callbacks
            application.registerActivityLifecycleCallbacks(
                BrazeActivityLifecycleCallbackListener(true, true)
            )

            BrazeInAppMessageManager.getInstance()
                .setCustomInAppMessageViewFactory(CustomInAppMessageViewFactory())

            BrazeInAppMessageManager.getInstance()
                .setCustomInAppMessageManagerListener(BrazeInAppMessageManagerListener())

            // Builds a config that names the default notification channel from a string resource,
            // then hands it to `Braze.configure` inside `also`.
            BrazeConfig.Builder()
                .setDefaultNotificationChannelName(application.getString(R.string.main_channel_name))
                .build()
                .also { Braze.configure(application, it) }

            val handler = CustomBrazeDeeplinkHandler()

            BrazeDeeplinkHandler.setBrazeDeeplinkHandler(handler)
        }

        fun setCampaignAttributes(context: Context, campaignPromotion: String?, campaignPartner: String?) {
            val braze = Braze.getInstance(context)

            // Each attribute is written only when its value is non-null, so a null argument leaves
            // any earlier value on the profile. Nothing is written at all when `currentUser` is
            // null.
            campaignPartner?.let { braze.currentUser?.setCustomUserAttribute("lead_campaign_partner", it) }
            campaignPromotion?.let {
                braze.currentUser?.setCustomUserAttribute(
                    "lead_campaign_promotion",
                    it
                )
            }
        }

        @JvmStatic
        fun enableInAppMessages(value: Boolean) {
            setEnabled(value)
            // Asks the manager to try displaying a message right after the flag changes, instead
            // of waiting for the next trigger.
            BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
        }

        @JvmStatic
        fun identifyUser(
            context: Context,
            member: Member,
            prefs: SharedPreferencesManager
        ) {
            val braze = Braze.getInstance(context)

            // `changeUser` runs before `currentUser` is read, so the attributes below land on the
            // profile for `member.id`.
            braze.changeUser(member.id)
            // Identify user
            braze.currentUser?.apply {
                setEmail(member.email)
                setFirstName(member.firstName)
                setLastName(member.lastName)
                // Stores the country code of the default locale, not its language; for example,
                // en_US gives "US".
                setLanguage(Locale.getDefault().country)
                setPhoneNumber(member.mobileNumber)
                setCustomUserAttribute("has_huawei_app", false)
                // The stored campaign values can be missing; in that case `setCampaignAttributes`
                // skips them.
                setCampaignAttributes(
                    context,
                    prefs.getString(
                        "APPS_FLYER_CAMPAIGN_PROMOTION"
                    ),
                    prefs.getString("APPS_FLYER_CAMPAIGN_PARTNER")
                )
            }
        }
    }
}
