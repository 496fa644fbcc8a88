/*
 * Intro screen for cashback, set up as a single-page InitType from title, description, image, FAQ
 * link and button resources. On creation it sets the SHOULD_DISPLAY_CASHBACK_INIT preference to
 * false. Its confirm button opens the cashback summary with a zero amount and then closes this
 * screen.
 */
package com.jalbenex.feature.cashback.ui.activity

import android.os.Bundle
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.cashback.api.CashbackNavigator
import com.jalbenex.feature.cashback.impl.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashbackInitActivity : Hilt_CashbackInitActivity() {

    override val initType: BaseInitActivity.InitType
        get() = BaseInitActivity.SingleInitType(
                titleStringId = R.string.cashback_init_title,
                descriptionStringId = R.string.cashback_init_description,
                imgId = R.drawable.interstitial_cashback,
                faqUrlStringId = R.string.cashback_init_manual_url,
                buttonStringId = R.string.cashback_init_button
        )

    @Inject
    lateinit var cashbackNavigator: CashbackNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, so the flag is already false even if the user leaves
        // without pressing the button.
        SharedPreferencesManager.getInstance(this).putBoolean("SHOULD_DISPLAY_CASHBACK_INIT", false)
        confirmButton.setOnClickListener {
            cashbackNavigator.openCashbackWithAmount(this, 0.0f)
            // Finishing after the launch takes this screen off the back stack, so Back from the
            // summary does not return here.
            finish()
        }
    }

}
