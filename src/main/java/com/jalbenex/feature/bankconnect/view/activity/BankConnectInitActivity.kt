/*
 * Shows an introductory screen for connecting a bank, built on the base init activity with one
 * fixed set of title, text, button and FAQ strings plus an icon. Launch params are read lazily
 * from the Intent, with defaults used when the extra is absent. Opening the screen sends a
 * tracking event, and pressing confirm passes the reason, beneficiaries flag and origin to the
 * bank-connect navigator, then closes this screen.
 */
package com.jalbenex.feature.bankconnect.view.activity

import android.os.Bundle
import android.view.View
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.exception.BankConnectNullParamsException
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

@AndroidEntryPoint
internal class BankConnectInitActivity : Hilt_BankConnectInitActivity() {
    // Falls back to default params and reports the missing extra.
    private val paramsLazy: Lazy<BankConnectActivityParams> = lazy {
        // The Intent is read only on first access, which happens in onContinueClicked, so the
        // extra is looked up once the activity is running.
        intent.getParcelableExtra<BankConnectActivityParams>(O.a(7913))
            ?: BankConnectActivityParams().also {
                TrackingManager.getInstance(this).logException(BankConnectNullParamsException())
            }
    }
    private val initTypeLazy: Lazy<SingleInitType> = lazy {
        SingleInitType(
            titleStringId = R.string.budget_insight_init_title,
            descriptionStringId = R.string.budget_insight_init_text,
            buttonStringId = R.string.budget_insight_init_confirm,
            faqUrlStringId = R.string.budget_insight_init_manual_url,
            imgId = DesignR.drawable.ic_bank_size_32
        )
    }

    /**
     * Reading through the lazy returns the same SingleInitType instance on every access instead of
     * building a new one.
     */
    override val initType: InitType
        get() = initTypeLazy.value

    private val bankConnectParams by paramsLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingManager.getInstance(this).trackEvent("arrives_on_connect_a_bank_screen")
        // confirmButton is inherited from the base activity and is wired here only after
        // super.onCreate has run.
        confirmButton.setOnClickListener(::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        navigator.bankConnectNavigator.navigateToBankConnect(
            this,
            reason = bankConnectParams.reason,
            beneficiaries = bankConnectParams.beneficiaries,
            bankConnectOrigin = bankConnectParams.bankConnectOrigin
        )
        // Finishing removes this screen from the back stack, so going back from the bank-connect
        // flow skips it.
        finish()
    }
}
