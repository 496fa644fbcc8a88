/*
 * Launches the help bot screens with Android intents, picking the target activity and extras for
 * each entry point. openStoryReply checks a feature flag first and goes to ContactUtil's email
 * path instead of the reply screen when the flag is on. openContactWrite and openHelpBotForContact
 * only delegate to openStoryReply and openHelpBot with fixed arguments. Results come back in two
 * ways: openHelpBotForResult relies on the caller's onActivityResult matching REQUEST_CODE, while
 * startAccountsForResult wraps the launch in InlineActivityResult and routes the outcome to two
 * callbacks.
 */
package com.jalbenex.feature.helpbot

import android.app.Activity
import android.content.Intent
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.featureflipping.humanbanking.HumanBankingNoVirtualAssistantFlipping
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.helpbot.view.AccountsForBotActivity
import com.jalbenex.feature.helpbot.view.HelpBotInitActivity
import com.jalbenex.feature.helpbot.view.HelpBotInterstitialActivity
import com.jalbenex.feature.helpbot.view.HelpBotReplyActivity
import com.jalbenex.feature.helpbot.view.params.HelpBotParams
import com.jalbenex.feature.humanbanking.tracking.HelpBotOpeningReason
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

class HelpBotNavigatorImpl @Inject constructor(
    private val flippingState: FlippingState
) : HelpBotNavigator {

    override fun openHelpBot(activity: Activity, initialText: String?, isContactHuman: Boolean) {
        // Both values travel as a single extra under PARAMS, so the init screen reads them
        // together as one object.
        val params = HelpBotParams.Params(isContactHuman, initialText)
        AnkoInternals.internalStartActivity(
            activity,
            HelpBotInitActivity::class.java,
            arrayOf<Pair<String, Any?>>(HelpBotNavigator.PARAMS to params)
        )
    }

    override fun openStoryReply(
        activity: Activity,
        identifierParam: String?
    ) {
        // With the flag on, no bot screen opens and identifierParam is ignored entirely.
        if (flippingState.isFeatureEnabled(HumanBankingNoVirtualAssistantFlipping)) {
            ContactUtil.sendEmailWithSubject(activity, "")
        } else {
            activity.startActivity(
                Intent(activity, HelpBotReplyActivity::class.java).apply {
                    // A null, empty or whitespace-only identifier adds no extra, so the reply
                    // screen opens without one.
                    identifierParam?.also {
                        if (it.isNotBlank()) {
                            putExtra(HelpBotNavigator.PARAM_STORY_IDENTIFIER, it)
                        }
                    }
                }
            )
        }
    }

    override fun openInterstitial(
        activity: Activity,
        origin: HelpBotOpeningReason
    ) {
        AnkoInternals.internalStartActivity(
            activity,
            HelpBotInterstitialActivity::class.java,
            arrayOf<Pair<String, Any?>>("origin" to origin.label)
        )
    }

    override fun openHelpBotForResult(
        activity: BaseActivity,
        param: String,
        isContactHuman: Boolean
    ) {
        activity.startActivityForResult(
            Intent(activity, HelpBotReplyActivity::class.java).apply {
                // These extras use literal keys rather than the companion constants, so the reply
                // screen must read exactly "text" and "PARAM_IS_CONTACT_HUMAN".
                putExtra("text", param)
                putExtra("PARAM_IS_CONTACT_HUMAN", isContactHuman)
            },
            HelpBotNavigator.REQUEST_CODE
        )
    }

    override fun openContactWrite(
        activity: Activity
    ) {
        // Going through openStoryReply means the feature-flag check applies here too: with the
        // flag on, this identifier is never sent.
        openStoryReply(
            activity = activity,
            identifierParam = "help_sumplus_contact_write"
        )
    }

    override fun openHelpBotForContact(
        activity: Activity,
        isContactHuman: Boolean
    ) {
        openHelpBot(
            activity = activity,
            initialText = null,
            isContactHuman = isContactHuman
        )
    }

    override fun startAccountsForResult(
        activity: BaseActivity,
        onSuccess: (Intent?) -> Unit,
        onFailed: (Intent?) -> Unit
    ) {
        // The request is built with a null options bundle, and the listener below receives the
        // outcome instead of the activity's onActivityResult.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                AnkoInternals.createIntent(activity, AccountsForBotActivity::class.java, emptyArray<Pair<String, Any?>>()),
                null
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // The library's success callback alone does not mean the user confirmed. For
                    // example, RESULT_CANCELED goes to onFailed, and a null result makes
                    // resultCode null, which leads to onFailed(null).
                    if (result?.resultCode == Activity.RESULT_OK)
                        onSuccess(result.data)
                    else
                        onFailed(result?.data)
                }

                override fun onFailed(result: Result?) {
                    // Any library-level failure is forwarded with whatever data the result
                    // carries, or null if there is no result.
                    onFailed(result?.data)
                }
            }
        )
    }
}
