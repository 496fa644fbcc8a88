/*
 * Shows a payment fragment in credit mode for choosing a credit amount, passing it the launching
 * intent's amount, reason and source with fallbacks. It then logs an entry tracking event. The
 * fragment is added only on a fresh start, but the event is sent on every creation, restored ones
 * included.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.os.Bundle
import app.strings.NativeHelper
import androidx.core.os.bundleOf
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.extension.setFullScreenMode
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseCreditAmountActivity : Hilt_ChooseCreditAmountActivity() {

    /**
     * Copies two launch extras into the event bundle; a missing extra is stored under its key as
     * null rather than left out.
     */
    private fun trackEnterSimulation() {
        val bundle = Bundle().apply {
            putString(NativeHelper.get(12592), intent.getStringExtra(NativeHelper.get(12592)))
            putString("reason", intent.getStringExtra("reason"))
        }
        TrackingManager.getInstance(this).trackEvent("loan_enter_simulation", bundle)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_choose_amount)

        setFullScreenMode()
        clearTitle()

        // If the launcher sent no amount, -1 is passed; reason falls back to
        // loan_launch_simulation and source to app.
        val fragment = supportFragmentManager.beginTransaction()
            .add(
                R.id.credit_amount_pay_fragment_container,
                PayFragment.newInstance(
                    params = PayFragment.PayFragmentParams.FromCredit(
                        additionalExtras = bundleOf(
                            "AMOUNT_KEY" to intent.getFloatExtra("AMOUNT_KEY", -1f),
                            "reason" to intent.getStringExtraOr("reason", "loan_launch_simulation"),
                            "Source" to intent.getStringExtraOr("Source", "app")
                        )
                    )
                )
            )
        // After recreation the fragment manager restores the fragment itself, so committing again
        // would put a second copy in the container.
        if (savedInstanceState == null) fragment.commit()
        
        trackEnterSimulation()
    }
}
