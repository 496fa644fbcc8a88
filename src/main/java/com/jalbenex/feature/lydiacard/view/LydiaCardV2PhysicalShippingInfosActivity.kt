/*
 * Shows where a physical card is in delivery. It reads the card from the launching Intent, then
 * shows its shipping and delivery dates, or a no-date message when either date is missing.
 * onCreate must set lydiaCard before populateShippingInfos reads it. The support view opens a
 * support sheet prefilled with a string-resource message, and the toolbar home button closes the
 * screen.
 */
package com.jalbenex.feature.lydiacard.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.view.isVisible

import com.jalbenex.core.R
import com.jalbenex.core.extension.isoToDisplayDate
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.monolith.databinding.ActivityLydiaCardShippingInfosBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LydiaCardV2PhysicalShippingInfosActivity : Hilt_LydiaCardV2PhysicalShippingInfosActivity() {
    private var lydiaCard: LydiaCardV2? = null

    /**
     * Inflated on first access from the main thread in onCreate, so no lazy locking is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLydiaCardShippingInfosBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setTitleRes(R.string.lydia_card_connect_shipping_title)

        // Read from the key PARAM_LYDIA_CARD, which launchers of this screen must use.
        lydiaCard = intent.getParcelableExtra("PARAM_LYDIA_CARD")

        findViewById<View>(com.jalbenex.monolith.R.id.contact_support).setOnClickListener {
            ContactUtil.showSupportSheetWithMessage(this, getString(R.string.lydia_card_connect_didnt_received))
        }

        populateShippingInfos()
    }

    private fun populateShippingInfos() {
        val shippingDate = lydiaCard!!.shippingDate
        val deliveryDate = lydiaCard!!.deliveryDate
        val hasDates = shippingDate != null && deliveryDate != null

        // The dated layout is shown when both dates are known; otherwise the no-date views are shown.
        binding.shippingDate.isVisible = hasDates
        binding.noShippingDate.isVisible = !hasDates
        binding.noShippingDateSupp.isVisible = !hasDates

        // Precondition: the card must be non-null, otherwise this throws during onCreate.
        if (hasDates) {
            // hasDates has already proven both dates non-null, so these assertions hold; each ISO
            // date is reformatted for display.
            binding.lydiaCardShippingDate.text = shippingDate!!.isoToDisplayDate()
            binding.lydiaCardDeliveryDate.text = deliveryDate!!.isoToDisplayDate()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
