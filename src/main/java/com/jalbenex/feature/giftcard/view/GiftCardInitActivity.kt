/*
 * Shows an interstitial screen with a two-column grid of gift card companies, a manual link and a
 * continue button. onCreate tracks the opening, wires the clicks, attaches the adapter and fills
 * the grid with shimmer placeholders sized to the recycler height. It then starts loading the
 * companies, and on success the real items replace the placeholders and auto scroll starts. Both
 * tracked events carry Source, which defaults to "app", and also reason when the launching intent
 * has one.
 */
package com.jalbenex.feature.giftcard.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.feature.giftcard.impl.R
import com.jalbenex.feature.giftcard.impl.databinding.ActivityGiftCardInitBinding
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardCompanies
import com.jalbenex.feature.tracking.TrackingManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class GiftCardInitActivity : Hilt_GiftCardInitActivity() {

  private companion object {
    private fun GiftCardInitActivity.populateShimmer() {
      // post defers the count until after the current message, by which point layout has normally
      // given the recycler a height. Read directly in onCreate, the height would be 0 and no
      // placeholders would be added.
      binding.activityGiftCardInitCard.post { addShimmerItems(this@populateShimmer) }
    }

    private fun addShimmerItems(activity: GiftCardInitActivity) {
      val spanCount = 2
      val imageHeight = activity.dpToPixels(80f)
      val columns = spanCount
      // The row count is truncated to whole rows. For example, a 500 px recycler with 200 px items
      // gives 2 rows, so 2 × 2 = 4 shimmer items.
      val rows = (activity.binding.activityGiftCardInitRecycler.height / imageHeight).toInt()
      val itemCount = (columns * rows)
      activity.giftCardCompaniesAdapter.setItems(mutableListOf<String>().apply { repeat(itemCount) { add("SHIMMER_KEY") } })
    }

    private fun onCompaniesLoaded(activity: GiftCardInitActivity, items: List<String>) {
      activity.giftCardCompaniesAdapter.setItems(items)
      activity.binding.activityGiftCardInitRecycler.startAutoScroll()
    }

    private fun onContinueClicked(activity: GiftCardInitActivity, view: View) {
      // Forwarding the intent extras lets the next screen receive the same Source and reason.
      activity.navigator.giftCardNavigator.navigateToChooseAmount(activity, additionalExtras = activity.intent.extras)
      TrackingManager.getInstance(activity).trackEvent("giftcard_interstitial_clicked", Bundle().apply {
        putString("Source", activity.intent.getStringExtra("Source") ?: "app")
        activity.intent.getStringExtra("reason")?.let { putString("reason", it) }
      })
    }

    private fun openManual(activity: GiftCardInitActivity, view: View) {
      val intent = Intent(activity, SimpleWebViewActivity::class.java)
      // Opens the manual in the generic web view screen, passing the URL and title as extras.
      intent.putExtra("p-u", activity.getString(R.string.gift_card_manual_url))
      intent.putExtra("p-title", activity.getString(R.string.gift_card_init_title))
      activity.startActivity(intent)
    }
  }

  private val handler = Handler()

  @Inject
  lateinit var giftCardCompaniesAdapter: GiftCardCompaniesAdapter

  @Inject
  @Disposable
  lateinit var getGiftCardCompanies: GetGiftCardCompanies

  /**
   * The binding is inflated on first access, which is the setContentView call in onCreate, before
   * any click or posted callback can use it.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityGiftCardInitBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    clearTitle()
    trackInterstitialOpened()

    binding.activityGiftCardInitFaq.setOnClickListener { view -> openManual(this, view) }
    binding.activityGiftCardInitButton.setOnClickListener { view -> onContinueClicked(this, view) }

    setupRecycler()
    populateShimmer()

    getGiftCardCompanies.executeOnSuccess(onSuccess = { items -> onCompaniesLoaded(this, items) })
  }

  private fun setupRecycler() {
    binding.activityGiftCardInitRecycler.layoutManager = GridLayoutManager(this, 2)
    binding.activityGiftCardInitRecycler.adapter = giftCardCompaniesAdapter
  }

  private fun trackInterstitialOpened() {
    TrackingManager.getInstance(this).trackEvent("giftcard_interstitial_opened", Bundle().apply {
      putString("Source", intent.getStringExtra("Source") ?: "app")
      intent.getStringExtra("reason")?.let { putString("reason", it) }
    })
  }
}
