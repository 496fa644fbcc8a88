/*
 * Routes the human banking feature's navigation. It starts this feature's screens through Anko's
 * startActivity, chooses a support contact channel from two feature flippings, and maps deep-link
 * schemes onto those screens. Deep links that target a specific part of the main screen open
 * HumanBankingActivity first and then post a sticky event. The SchemeNavigator is wrapped in Lazy
 * and is only resolved inside the prequalification branch of contactSupport.
 */
package com.jalbenex.feature.humanbanking.bank

import android.app.Activity
import android.content.Context

import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingContactSpecificFlow
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingNoVirtualAssistantFlipping
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeNavigator
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.helpbot.HelpBotNavigator
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.humanbanking.api.event.BookingCallEvent
import com.jalbenex.feature.humanbanking.api.event.OpenMessageListEvent
import com.jalbenex.feature.humanbanking.api.model.SumeriaPlusBookCallReason
import com.jalbenex.feature.humanbanking.api.tracking.ContactSupportSource
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingNewMessageSource
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingReason
import com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingManagerProfileActivity
import com.jalbenex.feature.humanbanking.bank.discover.HumanBankingDiscoverActivity
import com.jalbenex.feature.humanbanking.bank.messages.HumanBankingMessagesActivity
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.feature.humanbanking.bank.ui.activity.HumanBankingActivity
import com.jalbenex.feature.humanbanking.bank.ui.activity.SumeriaPlusHelpActivity
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEvent
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEventTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.startActivity

@Singleton
class HumanBankingNavigatorImpl @Inject constructor(
    val helpBotNavigator: HelpBotNavigator,
    val tracker: HumanBankingBankInternalTracker,
    val eventTracker: HumanBankingEventTracker,
    val flippingState: FlippingState,
    val schemeNavigator: Lazy<SchemeNavigator>,
) : HumanBankingNavigator, SchemeHandler {

    /**
     * The reason travels inside SumeriaPlusHelpActivity.Params under the "PARAMS" extra key, so
     * the receiving activity has to read that same key.
     */
    override fun bookCall(activity: Activity, bookCallReason: SumeriaPlusBookCallReason) =
        activity.startActivity<SumeriaPlusHelpActivity>(
            "PARAMS" to SumeriaPlusHelpActivity.Params(bookCallReason)
        )

    /**
     * Starts HumanBankingActivity with no extras. The MESSAGES and BOOK_CALL deep links reuse it
     * and then post an event to steer it.
     */
    override fun openHumanBanking(context: Context, reason: HumanBankingReason) =
        context.startActivity<HumanBankingActivity>()

    override fun openMessageList(context: Context) {
        // Tracking runs before the activity starts, once per call.
        tracker.trackInappListOpened()
        context.startActivity<HumanBankingMessagesActivity>()
    }

    override fun openNewMessage(context: Context) {
        // A new message from outside the message list is counted as coming from home; the
        // contact flow then follows the same flippings as contactSupport.
        tracker.trackInappNewConversation(HumanBankingNewMessageSource.Home)
        // The cast throws ClassCastException when the context is not an Activity, so callers must
        // pass one.
        contactSupport(context as Activity, ContactSupportSource.QUALIF_INBOX)
    }

    override fun contactSupport(context: Activity, source: ContactSupportSource) {
        // Branches are tested in order and the first match wins. With both flippings enabled, the
        // email path is taken and no tracking event is sent.
        when {
            flippingState.isFeatureEnabled(HumanBankingNoVirtualAssistantFlipping) -> {
                ContactUtil.sendEmailWithSubject(context, "")
            }
            flippingState.isFeatureEnabled(HumanBankingContactSpecificFlow) -> {
                tracker.trackHumanBankingHelpBotPrequalificationClicked(source.prequalif)
                val prequalificationLink =
                    context.getString(R.string.human_banking_helpbot_prequalification_link)
                // get() resolves the lazy navigator only here. If it does not handle the link
                // in-app (returns false), the link is opened as a URL instead.
                if (!schemeNavigator.get().tryHandleSchemeUrl(context, prequalificationLink)) {
                    context.openUrl(prequalificationLink)
                }
            }
            else -> {
                // This is the default path when neither flipping is on. It tracks through
                // eventTracker with source.regular, while the prequalification branch uses tracker
                // with source.prequalif.
                eventTracker.track(HumanBankingEvent.HumanBankingHelpBotOpened(source.regular))
                helpBotNavigator.openHelpBotForContact(context, isContactHuman = true)
            }
        }
    }

    /**
     * Starts the matching screen and returns true for the six schemes below. Any other scheme
     * returns false without navigating.
     */
    override fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String>,
        schemeOrigin: SchemeOrigin
    ): Boolean {
        when (scheme) {
            Scheme.MESSAGES -> {
                // Example: a MESSAGES link starts HumanBankingActivity first, then posts
                // OpenMessageListEvent with postSticky.
                openHumanBanking(activity)
                postSticky(OpenMessageListEvent)
            }
            Scheme.DISCOVER -> {
                openDiscover(activity)
            }
            // NEWS_CENTER and CONCIERGE post no event and only open HumanBankingActivity.
            Scheme.NEWS_CENTER -> {
                openHumanBanking(activity)
            }
            Scheme.CONCIERGE -> {
                openHumanBanking(activity)
            }
            Scheme.BOOK_CALL -> {
                openHumanBanking(activity)
                postSticky(BookingCallEvent)
            }
            Scheme.MANAGER -> {
                openManagerProfile(activity)
            }

            else -> return false
        }
        return true
    }

    /**
     * This is not declared by HumanBankingNavigator (no override), so only handleScheme or code
     * holding the concrete class can call it.
     */
    fun openManagerProfile(context: Context) =
        context.startActivity<HumanBankingManagerProfileActivity>()

    fun openDiscover(activity: Activity) =
        activity.startActivity<HumanBankingDiscoverActivity>()

}
