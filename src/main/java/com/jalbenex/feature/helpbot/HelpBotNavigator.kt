/*
 * Declares the entry points for opening the help bot screens, from plain launches to ones that
 * return a result, along with the request code and extra keys those launches share.
 */
package com.jalbenex.feature.helpbot

import android.app.Activity
import android.content.Intent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.humanbanking.tracking.HelpBotOpeningReason

interface HelpBotNavigator {

    fun openHelpBot(activity: Activity, initialText: String? = null, isContactHuman: Boolean = false)

    fun openStoryReply(activity: Activity, identifierParam: String?)

    fun openInterstitial(activity: Activity, origin: HelpBotOpeningReason)

    fun openHelpBotForResult(activity: BaseActivity, param: String, isContactHuman: Boolean)

    fun openContactWrite(activity: Activity)

    fun openHelpBotForContact(activity: Activity, isContactHuman: Boolean = false)

    fun startAccountsForResult(
        activity: BaseActivity,
        onSuccess: (Intent?) -> Unit,
        onFailed: (Intent?) -> Unit
    )

    companion object {
        // Request code that openHelpBotForResult passes to startActivityForResult, so the calling
        // activity can pick this launch out in onActivityResult.
        const val REQUEST_CODE = 1010
        const val PARAMS = "PARAMS"
        // Extra key for the story identifier; the implementation only sets it when the identifier
        // is non-null and non-blank.
        const val PARAM_STORY_IDENTIFIER: String = "PARAM_STORY_IDENTIFIER"
    }
}
