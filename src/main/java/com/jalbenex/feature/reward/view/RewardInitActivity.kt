/*
 * Shows the reward onboarding screen: a three-column, auto-scrolling grid of brand logos taken
 * from the view model's offers, plus an activation button and a FAQ link. onCreate wires the
 * recycler before observing offers, so logos or shimmer placeholders always land in an adapter
 * already attached to the grid. A successful join result closes this screen and opens the reward
 * details, passing on the "reason" extra this screen was opened with.
 */
package com.jalbenex.feature.reward.view

import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.result.Result
import com.jalbenex.feature.giftcard.view.GiftCardCompaniesAdapter
import com.jalbenex.feature.reward.RewardViewModel
import com.jalbenex.feature.reward.impl.R
import com.jalbenex.feature.reward.impl.databinding.ActivityRewardInitBinding
import com.jalbenex.feature.reward.tracking.RewardReason
import com.jalbenex.feature.reward.tracking.RewardTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardInitActivity : Hilt_RewardInitActivity() {

  @Inject
  lateinit var giftCardCompaniesAdapter: GiftCardCompaniesAdapter

  @Inject
  lateinit var rewardTracker: RewardTracker

  @Inject
  lateinit var tracker: RewardTracker

  private val binding: ActivityRewardInitBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityRewardInitBinding.inflate(layoutInflater) }
  private val viewModel: RewardViewModel by viewModels()

  companion object {}

  // Fills the visible rows (3 items each) with shimmer placeholders
  private fun populateShimmerItems() {
    // Counts only whole rows: an 800 px recycler with 80 dp at 240 px gives 3.33, truncated to 3,
    // so 9 placeholders; a recycler shorter than one row gives an empty list.
    val rowNumberOnScreen = binding.rewardInitRecycler.height / this.dpToPixels(80f)
    val items = List(rowNumberOnScreen.toInt() * 3) { "SHIMMER_KEY" }
    giftCardCompaniesAdapter.setItems(items)
  }

  /**
   * Always tags the sheet with the interstitial-opened reason, whatever reason this screen was
   * opened with.
   */
  private fun showActivationBottomSheet() {
    RewardActivationBottomSheetFragment.newInstance(
      false,
      RewardReason.CashbackInterstitialOpened.reason
    )
      .show(supportFragmentManager, null)
  }

  private fun initRecycler() {
    // Three columns here match the three items per row assumed by populateShimmerItems.
    binding.rewardInitRecycler.layoutManager = GridLayoutManager(this, 3)
    binding.rewardInitRecycler.adapter = giftCardCompaniesAdapter
    // Every tile, real logo or placeholder, leads to the same navigation, and no item data is
    // passed.
    giftCardCompaniesAdapter.onItemClickListener = RecyclerSimpleAdapter.OnItemClickListener { _, _ ->
      navigator.rewardNavigator.navigateToInitOrDetails(this, null)
    }
  }

  private fun trackOpenReason() {
    // getStringExtra returns null when the extra is absent, so null reaches the tracker in that
    // case.
    tracker.trackInterstitialOpened(intent.getStringExtra("reason"))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    initRecycler()
    giftCardCompaniesAdapter.selected = true

    observe(viewModel.rewardOffers) { offers ->
      val logos = offers.map { it.brandLogoUrl }
      // An empty offer list shows placeholders instead of leaving the grid blank.
      if (logos.isEmpty()) {
        populateShimmerItems()
      } else {
        giftCardCompaniesAdapter.setItems(logos)
      }
      // Runs on every emission, after the items have been replaced.
      binding.rewardInitRecycler.startAutoScroll()
    }

    observe(viewModel.joinResultLive) {
      // Any other result is ignored here and the screen stays open.
      if (it is Result.Success) {
        finish()
        with(navigator.rewardNavigator) {
          navigateToRewardDetails(
            this@RewardInitActivity,
            intent.getStringExtra("reason")
          )
        }
      }
    }

    binding.rewardInitCtaFaq.setOnClickListener {
      openWebView(getString(R.string.reward_know_more_url))
    }

    binding.rewardInitCta.setOnClickListener {
      rewardTracker.trackActivateButtonClicked()
      showActivationBottomSheet()
    }

    trackOpenReason()
  }
}
