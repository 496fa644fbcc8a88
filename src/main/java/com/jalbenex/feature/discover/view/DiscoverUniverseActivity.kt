/*
 * Shows one discover universe, chosen by a slug from the intent. The header holds the cover image,
 * title and service count, followed by a description with a "know more" link and one row per brick
 * item in the universe. onCreate subscribes to the view model's optional universe, styles the
 * header, passes the slug to selectSlug and tracks the view. An empty optional closes the screen,
 * and a present one is rendered by bindUniverseItem. Rebinding clears the rows from any earlier
 * emission first, so repeated emissions do not stack duplicates. Brick taps record a tracking
 * event before opening the item through the navigator.
 */
package com.jalbenex.feature.discover.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.extension.getStringResourceOrFallbackDefaults
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.designsystem.R
import com.jalbenex.feature.discover.model.DiscoverItem
import com.jalbenex.feature.discover.tracking.DiscoverTracker
import com.jalbenex.feature.discover.viewmodel.DiscoverUniverseViewModel
import com.jalbenex.monolith.databinding.ActivityDiscoverUniverseBinding
import com.jalbenex.monolith.databinding.DiscoverUniverseItemBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverUniverseActivity : Hilt_DiscoverUniverseActivity() {

    private val binding: ActivityDiscoverUniverseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDiscoverUniverseBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var discoverTracker: DiscoverTracker

    private val viewModel: DiscoverUniverseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The observer is registered before selectSlug, so the result of that selection reaches
        // this callback. An absent universe finishes the activity instead of showing an empty
        // screen.
        observe(viewModel.discoverUniverse) {
            if (it.isPresent) {
                bindUniverseItem(it.get())
            } else {
                finish()
            }
        }

        setupHeader()
        viewModel.selectSlug(getUniverseSlug())

        trackView()
    }

    private fun setupHeader() {
        binding.backgroundLayout.setHeaderDescriptionTypeFace(R.font.proxima_nova_semibold)
        binding.backgroundLayout.setHeaderDescriptionTextSize(14F)
        // The header background view comes from the layout inside backgroundLayout, looked up by
        // id. The black_alpha_40 color is drawn over the cover image as its foreground.
        findViewById<View>(com.jalbenex.monolith.R.id.header_constraint_layout_background)
            .foreground = getDrawableOrNull(R.color.black_alpha_40)
    }

    /**
     * Missing slugs raise IllegalStateException through error(). The intent is re-read on every
     * call: in onCreate, in trackView and on each brick click.
     */
    private fun getUniverseSlug() = intent.getStringExtra("PARAM_DISCOVER_UNIVERSE_SLUG")
        ?: error("PARAM_DISCOVER_UNIVERSE_SLUG is missing")

    private fun trackView() {
        discoverTracker.trackUniverseOpened(
            slug = getUniverseSlug(),
            source = intent.getStringExtraOr("Source", "app"),
            reason = intent.getStringExtraOr("reason", "discover_tab")
        )
    }

    private fun bindUniverseItem(universeItem: DiscoverItem.DiscoverUniverseItem) {
        findViewById<ImageView>(com.jalbenex.monolith.R.id.header_constraint_layout_background)
            .loadImage(universeItem.coverImageUrl, false)
        findViewById<TextView>(com.jalbenex.monolith.R.id.header_constraint_layout_header)
            .text = getStringResourceOrFallbackDefaults(universeItem.titleKey)
        // The item count serves twice, once to pick the plural form and once as the format
        // argument. With 3 items, the locale's form for 3 is chosen and 3 is inserted into it.
        binding.backgroundLayout.setHeaderDescription(
            resources.getQuantityString(
                com.jalbenex.core.R.plurals.discover_universe_service_count,
                universeItem.universeItems.size,
                universeItem.universeItems.size
            ))

        // SPACING supplies the blur radius, so the radius is 8 dp.
        binding.backgroundLayout.setHeaderDescriptionBackgroundBlur(
            isVisible = true,
            radiusDp = SPACING
        )

        binding.universeHeader.description.text =
            getStringResourceOrFallbackDefaults(universeItem.descriptionKey)

        binding.universeHeader.knowMoreCta.setOnClickListener {
            onUniverseActionClicked(universeItem, it)
        }
        // Everything after the first child is removed, and the first child stays. On the first
        // bind, childCount is 1, so the count is 0 and nothing is removed.
        binding.itemContainer.removeViews(1, binding.itemContainer.childCount - 1)
        // attachToParent = true appends each inflated row to itemContainer, so rows appear in list
        // order.
        universeItem.universeItems.forEach { brickItem ->
            val brickBinding = DiscoverUniverseItemBinding.inflate(
                layoutInflater, binding.itemContainer,
                true
            )
            // Picasso loads the logo asynchronously into the row's ImageView.
            Picasso.get().load(brickItem.partnerLogoUrl).into(brickBinding.logo)
            brickBinding.apply {
                title.text =
                    getStringResourceOrFallbackDefaults(brickItem.detailTitleKey)
                description.text =
                    getStringResourceOrFallbackDefaults(brickItem.detailDescriptionKey)
                tryCta.setOnClickListener {
                    onBrickItemClicked(brickItem, it)
                }
            }
        }
    }

    private fun onUniverseActionClicked(
        universeItem: DiscoverItem.DiscoverUniverseItem,
        view: View
    ) {
        // The link is resolved with the same fallback lookup as the title and description, then
        // opened in a web view.
        openWebView(getStringResourceOrFallbackDefaults(universeItem.manualLinkKey))
    }

    private fun onBrickItemClicked(
        item: DiscoverItem.DiscoverBrickItem,
        view: View
    ) {
        // interstitialSlug is null when the brick has no interstitial form. The event is still
        // sent before navigation.
        discoverTracker.trackUniverseCtaClicked(
            universeSlug = getUniverseSlug(),
            interstitialSlug = item.toInterstitialItem()?.slug
        )

        navigator.discoverNavigator.openItem(this, item)
    }

    companion object {

        /**
         * Used only as the header blur radius, in dp.
         */
        private const val SPACING = 8
    }
}
