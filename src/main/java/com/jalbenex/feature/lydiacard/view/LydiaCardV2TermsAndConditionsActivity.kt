/*
 * Gates card activation behind a terms checkbox. The agreement view reports its checked state into
 * termsAccepted. The activation button then either opens the card home and closes this screen, or
 * shakes the agreement to prompt acceptance. The agreement text carries one clickable link built
 * from string resources.
 */
package com.jalbenex.feature.lydiacard.view

import android.os.Bundle
import android.os.Parcelable

import com.jalbenex.core.R
import com.jalbenex.core.extension.shake
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.agreement.model.ElectrumAgreementClickableItem
import com.jalbenex.monolith.databinding.ActivityLydiaCardV2TermsAndConditionsBinding

import app.strings.O

class LydiaCardV2TermsAndConditionsActivity : BaseActivity() {

    private var termsAccepted: Boolean = false

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLydiaCardV2TermsAndConditionsBinding.inflate(layoutInflater)
    }

    private val lydiaCard by lazy {
        // Resolved on first use, which happens only when the user activates. A missing extra
        // throws IllegalArgumentException, and a parcel of another type throws ClassCastException.
        requireNotNull(intent.getParcelableExtra<Parcelable>(O.a(17938))) as LydiaCardV2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.activateCardButton.setOnClickListener {
            if (termsAccepted) {
                navigator.lydiaCardV2Navigator.navigateToCardHome(this@LydiaCardV2TermsAndConditionsActivity, lydiaCard)
                // Finishing after the navigation removes this screen, so Back from card home does
                // not return here.
                finish()
            } else {
                binding.agreement.shake()
            }
        }

        binding.agreement.apply {
            onCheckedChange = { termsAccepted = it }
            setClickableItems(listOf(
                ElectrumAgreementClickableItem(
                    linkTextId = R.string.lydia_card_terms_and_conditions_agreement_clickable_text,
                    linkUrlId = R.string.lydia_card_terms_and_conditions_url
                )
            ))
        }
    }
}
