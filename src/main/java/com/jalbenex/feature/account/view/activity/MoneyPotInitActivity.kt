/*
 * Shows a one-page money pot presentation and sends the user on to account creation. initType
 * supplies the title, description, button, FAQ URL and image resources. onCreate logs an opened
 * tracking event and wires the confirm button to onMoneyPotClicked. That handler opens account
 * creation with the tracking params and chosen item read from the launching intent, then logs a
 * clicked event. onActivityResult opens the same account creation flow and closes this screen when
 * request code 60 returns RESULT_OK.
 */
package com.jalbenex.feature.account.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.jalbenex.core.R
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.feature.tracking.TrackingManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoneyPotInitActivity : Hilt_MoneyPotInitActivity() {

    /**
     * Evaluated once, on first access, and reused after that.
     */
    override val initType: BaseInitActivity.InitType by lazy {
        BaseInitActivity.SingleInitType(
            R.string.money_pot_presentation_title,
            R.string.money_pot_presentation_description,
            null,
            buttonStringId = R.string.money_pot_presentation_button,
            faqUrlStringId = R.string.money_pot_presentation_faq_url,
            imgId = R.drawable.interstitial_moneypot
        )
    }

    companion object {

        /**
         * Both tracking events use the same parameters. Source falls back to "app" and reason to
         * "tab_three" when the intent lacks those extras, so a launch without extras reports app
         * and tab_three.
         */
        fun onMoneyPotClicked(activity: MoneyPotInitActivity, view: View) {
            activity.navigator.accountNavigator.openAccountCreation(
                activity,
                activity.params.trackingParams,
                activity.params.fromChosenItem
            )

            TrackingManager.getInstance(activity).trackEvent(
                "cagnotte_interstitial_clicked",
                Bundle().apply {
                    putString("Source", activity.intent.getStringExtraOr("Source", "app"))
                    putString("reason", activity.intent.getStringExtraOr("reason", "tab_three"))
                }
            )
        }
    }

    /**
     * Read from the intent on every access, not cached. Because of the !!, any access throws if
     * the activity was started without a PARAMS_ACCOUNT_CREATE extra, so every launch must supply
     * it.
     */
    private val params: AccountCreateActivity.Params
        get() = intent?.getParcelableExtra<AccountCreateActivity.Params>("PARAMS_ACCOUNT_CREATE")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler lives in the companion, so this activity is passed to it explicitly.
        confirmButton.setOnClickListener { onMoneyPotClicked(this, it) }

        TrackingManager.getInstance(this).trackEvent(
            "cagnotte_interstitial_opened",
            Bundle().apply {
                putString("Source", intent.getStringExtraOr("Source", "app"))
                putString("reason", intent.getStringExtraOr("reason", "tab_three"))
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code with a successful result triggers navigation. finish() removes
        // this screen, so going back does not return to it. Every other result is only passed on
        // to super.
        if (requestCode == 60 && resultCode == Activity.RESULT_OK) {
            navigator.accountNavigator
                .openAccountCreation(this, params.trackingParams, params.fromChosenItem)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
