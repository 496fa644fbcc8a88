/*
 * Shows the detail screen for one reward offer read from the intent under "PARAM_REWARD_OFFER":
 * brand name, headline rate, legal terms, eligibility text and a how-to callout. onCreate reads
 * the offer before populateOffer runs, and the info button opens a bottom sheet with the brand
 * description. Both populateOffer and showInfos do nothing when no offer was read.
 */
package com.jalbenex.feature.reward.view

import android.os.Bundle
import android.os.Parcelable
import com.jalbenex.core.extension.setFullScreen
import com.jalbenex.core.platform.util.PLAIN
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.util.toTextOf
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.impl.R
import com.jalbenex.feature.reward.impl.databinding.ActivityRewardOfferBinding
import com.jalbenex.feature.reward.tracking.RewardTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class RewardOfferActivity : Hilt_RewardOfferActivity() {

  private val binding: ActivityRewardOfferBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityRewardOfferBinding.inflate(layoutInflater) }

  @Inject
  lateinit var tracker: RewardTracker

  private var offer: RewardOffer? = null

  private fun populateOffer() {
    offer?.let { offer ->
      binding.rewardOfferTitle.text = offer.brandName
      binding.rewardOfferSubtitle.text =
        getString(R.string.reward_offer_upto).format(max(offer.cashbackRate.toInt(), offer.lydiaCashbackRate.toInt()))
      binding.rewardMentionsConditions.setMentions(
        title = PLAIN(com.jalbenex.core.R.string.budget_insight_cgu_title),
        body = offer.legalTerms
      )
      binding.rewardMentionsEligibility.setMentions(
        title = PLAIN(R.string.reward_offer_eligibility_title),
        body = getString(R.string.reward_offer_eligibility_body).format(
          offer.lydiaCashbackRate.toInt(),
          offer.cashbackRate.toInt()
        )
      )
      binding.rewardCalloutHowto.setText(
        styledOrPlain(R.string.reward_offer_howto_body, false, offer.brandName).resolve(this@RewardOfferActivity).toString())
      // Opening is tracked only when an offer is present, once per populateOffer call.
      tracker.trackMerchantDetailsOpened(offer.brandName)
    }
  }

  fun showInfos() {
    offer?.let { offer ->
      LydiaBottomSheet.create(this, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded).apply {
        addTitle(
          offer.brandName.toTextOf(),
          description = offer.brandDescription.toTextOf(),
          descriptionPaddingBottomDp = 16
        )
        // The button's only action is to dismiss the sheet.
        addItem(LydiaDialogItem.ContainedButton(PLAIN(R.string.reward_offer_popup_button)).setOnClick { dismiss() })
        show()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setFullScreen()
    setTitleAndBackIcon(title = null, isDarkBackground = false)

    // The as? cast leaves offer null when the extra is missing or is not a RewardOffer.
    offer = intent.getParcelableExtra<Parcelable>("PARAM_REWARD_OFFER") as? RewardOffer

    populateOffer()

    setInfoButtonVisible(isVisible = true) { showInfos() }
  }
}
