/*
 * Shows one discover offer passed in the intent as a parcelable: toolbar title, partner logo,
 * description, perk text, a list of advantage lines, an optional "know more" link and a primary
 * button. onCreate inflates the binding, reads the required extra and hands it to bindItem.
 * bindItem fills the views, wires the click listeners to the companion functions and reports the
 * opening to DiscoverTracker. The companion functions take the activity as an argument and run
 * inside with(activity), so they reach its tracker and navigator through that receiver. Each click
 * both acts, by navigating or opening a web view, and records a tracking event.
 */
package com.jalbenex.feature.discover.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getLocalizedStringArray
import com.jalbenex.core.extension.getRequiredStringResource
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.extension.getStringResource
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.extension.setTextFromResName
import com.jalbenex.feature.discover.model.DiscoverInterstitialItem
import com.jalbenex.feature.discover.tracking.DiscoverTracker
import com.jalbenex.monolith.databinding.ActivityDiscoverInterstitialBinding
import com.jalbenex.monolith.databinding.ItemDiscoverInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverInterstitialActivity : Hilt_DiscoverInterstitialActivity() {

    @Inject
    lateinit var discoverTracker: DiscoverTracker

    /**
     * LazyThreadSafetyMode.NONE skips locking. The binding is read only from onCreate and from
     * click callbacks, which run on the main thread.
     */
    private val binding: ActivityDiscoverInterstitialBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDiscoverInterstitialBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The extra is required: if it is missing, !! throws and the activity fails during
        // creation.
        val interstitialItem =
            intent.getParcelableExtra<DiscoverInterstitialItem>("PARAM_INTERSTITIAL_ITEM")!!

        bindItem(interstitialItem)
    }

    private fun bindItem(discoverInterstitialItem: DiscoverInterstitialItem) {
        // Without a titleKey the toolbar gets an empty title rather than keeping an earlier one.
        if (discoverInterstitialItem.titleKey != null) {
            setToolbarTitle(
                // The title is shown on a single line
                getStringResource(discoverInterstitialItem.titleKey)
                    ?.replace("\n", " ")
            )
        } else {
            setToolbarTitle("")
        }
        binding.activityMarketplaceInterstitialImage.loadImage(discoverInterstitialItem.partnerLogoUrl, false)
        binding.activityMarketplaceInterstitialDescription.setTextFromResName(discoverInterstitialItem.descriptionKey)
        binding.activityMarketplaceInterstitialPerk.setTextFromResName(discoverInterstitialItem.bonusKey)

        // A null advantagesKey adds no rows. For a three-entry array, three rows are added in
        // order, and only the second and third get 10dp of top padding, so the spacing falls
        // between rows and not above the first.
        discoverInterstitialItem.advantagesKey?.let {
            val infoItems = getLocalizedStringArray(it)
            infoItems.forEachIndexed { index, info ->
                val infoBinding = ItemDiscoverInfoBinding.inflate(LayoutInflater.from(this))
                infoBinding.root.text = info
                if (index > 0) {
                    infoBinding.root.setPaddingTop(dpToPixels(10f).toInt())
                }
                binding.advantagesList.addView(infoBinding.root)
            }
        }

        // The link is shown only when manualLinkKey exists. GONE also removes the space the link
        // would take.
        if (discoverInterstitialItem.manualLinkKey != null) {
            binding.activityMarketplaceInterstitialKnowMore.setOnClickListener {
                openKnowMore(this, discoverInterstitialItem, it)
            }
        } else {
            binding.activityMarketplaceInterstitialKnowMore.visibility = View.GONE
        }

        binding.interstitialButton.setOnClickListener {
            onPrimaryClicked(this, discoverInterstitialItem, it)
        }

        // When the caller passes no "Source" or "reason" extra, the event is sent with the
        // fallbacks "app" and "tab_four".
        discoverTracker.trackInterstitialOpened(
            interstitialSlug = discoverInterstitialItem.slug,
            source = intent.getStringExtraOr("Source", "app"),
            reason = intent.getStringExtraOr("reason", "tab_four"),
            universeSlug = discoverInterstitialItem.universeSlug
        )
    }

    companion object {

        /**
         * Navigation starts first, and the CTA click is tracked afterwards. The view argument is
         * not read.
         */
        private fun onPrimaryClicked(
            activity: DiscoverInterstitialActivity,
            discoverInterstitialItem: DiscoverInterstitialItem,
            view: View
        ) = with(activity) {
            navigator
                .discoverNavigator
                .navigateFromInterstitial(this, discoverInterstitialItem)

            discoverTracker.trackInterstitialCtaClicked(
                interstitialSlug = discoverInterstitialItem.slug,
                universeSlug = discoverInterstitialItem.universeSlug
            )
        }

        private fun openKnowMore(
            activity: DiscoverInterstitialActivity,
            discoverInterstitialItem: DiscoverInterstitialItem,
            view: View
        ) = with(activity) {
            // This listener is only attached when manualLinkKey is non-null, so orEmpty() only
            // satisfies the nullable type here.
            openWebView(
                getRequiredStringResource(discoverInterstitialItem.manualLinkKey.orEmpty())
            )
            discoverTracker.trackKnowMore(slug = discoverInterstitialItem.slug)
        }
    }
}
