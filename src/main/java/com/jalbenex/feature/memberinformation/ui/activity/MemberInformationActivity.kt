/*
 * Shows the member information screen and sets up its offer block once, on first startup. The
 * block's setup depends on whether the member is a business member with an offer. The view binding
 * is lazy, so whichever of onCreate or the offer setup touches it first inflates it. The offer
 * setup reads the shared DataManager instance to pick the block's icon, title and click action.
 * onResume sets logout90Enabled to true each time the screen comes back to the foreground.
 */
package com.jalbenex.feature.memberinformation.ui.activity

import android.os.Bundle
import android.view.View
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.memberinformation.impl.databinding.ActivityMemberInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class MemberInformationActivity : Hilt_MemberInformationActivity() {

    /**
     * NONE skips locking around the first inflation; every access shown here happens in lifecycle
     * callbacks or in this activity's own setup.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMemberInformationBinding.inflate(layoutInflater) }

    override fun onFirstStartup() {
        super.onFirstStartup()
        updateOffer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        logout90Enabled = true
    }

    private fun updateOffer() {
        initLydiaOffer()
    }

    private fun initLydiaOffer() {
        // The details path needs both conditions at once. The offer is fetched again from
        // DataManager in each branch below, so the `!!` calls depend on it still being non-null by
        // then.
        if (DataManager.getInstance(this).isBusinessMember && DataManager.getInstance(this).offer != null) {
            binding.offerBlock.setDescription(null)
            binding.offerBlock.setSwitchVisible(false)
            binding.offerBlock.setOnBlocClickListener { navigator.offerDetailsNavigator.open(this) }

            // Blue is checked before green, and any other offer falls back to the black icon and
            // title. For example, an offer where isBlueOffer() is false and isGreenOffer() is true
            // gets ic_profile_green.
            when (DataManager.getInstance(this).offer!!.isBlueOffer()) {
                true -> {
                    binding.offerBlock.setEndIcon(com.jalbenex.core.R.drawable.ic_profile_blue)
                    binding.offerBlock.setTitle(com.jalbenex.feature.memberinformation.impl.R.string.profile_offer_blue)
                }

                else -> when (DataManager.getInstance(this).offer!!.isGreenOffer()) {
                    true -> {
                        binding.offerBlock.setEndIcon(com.jalbenex.monolith.R.drawable.ic_profile_green)
                        binding.offerBlock.setTitle(com.jalbenex.feature.memberinformation.impl.R.string.profile_offer_green)
                    }

                    else -> {
                        binding.offerBlock.setEndIcon(com.jalbenex.core.R.drawable.ic_profile_black)
                        binding.offerBlock.setTitle(com.jalbenex.feature.memberinformation.impl.R.string.profile_offer_black)
                    }
                }
            }
        } else {
            // Reached for non-business members or when no offer is set: the switch stops reacting,
            // and tapping the block opens the subscription flow.
            binding.offerBlock.setSwitchNotClickable()
            binding.offerBlock.setOnBlocClickListener(View.OnClickListener { openProfilePlansOffer() })
        }
    }

    private fun openProfilePlansOffer() {
        // The PROFILE_PLANS reason value is passed along so the subscription flow knows it was
        // opened from this screen's offer block.
        navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
            currentActivity = this,
            reason = OfferTrackingEvent.Reason.PROFILE_PLANS.value
        )
    }
}
