/*
 * Hosts a PayFragment in gift-card mode inside a full-screen layout, passing three launch extras
 * through to it.
 */
package com.jalbenex.feature.giftcard.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalbenex.core.extension.setFullScreenMode
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.monolith.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftCardChooseAmountActivity : Hilt_GiftCardChooseAmountActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_amount)
        setFullScreenMode()

        // The same key reads the incoming extra and writes it into the fragment bundle, so its
        // value passes through unchanged; "Source" may be null and PARAM_SECURITY defaults to
        // false.
        val extraKey = app.strings.O.a(19064)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.activity_choose_amount_fragment_container, PayFragment.newInstance(
                    PayFragment.PayFragmentParams.FromGiftCard(
                        bundleOf(
                            extraKey to intent.getStringExtra(
                                extraKey
                            ),
                            "Source" to intent.getStringExtra("Source"),
                            "PARAM_SECURITY" to intent.getBooleanExtra("PARAM_SECURITY", false)
                        )
                    )
                )
            )
            .commit()
    }
}
