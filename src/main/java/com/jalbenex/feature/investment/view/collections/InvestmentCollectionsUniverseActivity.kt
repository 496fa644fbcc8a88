/*
 * Shows one investment collection as a header image, a title and an asset count, above a list of
 * its assets, with a time-range picker. onCreate sets the layout, observes the view model's state,
 * passes on the navigation parameters from the intent, and styles the header and the picker. Each
 * CollectionWithAssets state rebinds the header and replaces the adapter's items with the header
 * row followed by the assets. CollectionNotFound closes the screen. A picked time range goes to
 * the view model, which searches again and emits a new state.
 */
package com.jalbenex.feature.investment.view.collections

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.jalbenex.core.extension.applyRecyclerDefaults
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.loadImageUrl
import com.jalbenex.core.extension.observe
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestCollectionUniverseBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import com.jalbenex.feature.investment.navigation.CollectionUniverseNavigationParams
import com.jalbenex.feature.investment.selectCurrentTimeRange
import com.jalbenex.feature.investment.setUpTimeRange
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.monolith.R as MonolithR

@AndroidEntryPoint
internal class InvestmentCollectionsUniverseActivity : Hilt_InvestmentCollectionsUniverseActivity() {

    /**
     * The binding is inflated on first access, which happens in onCreate. The unsynchronized lazy
     * relies on the binding being used only on the main thread.
     */
    private val binding: ActivityInvestCollectionUniverseBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvestCollectionUniverseBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var universeAdapter: InvestmentCollectionUniverseAdapter

    private val viewModel: InvestmentCollectionUniverseViewModel by viewModels()

    /**
     * The parameters are read from the intent on every access, and the non-null assertion throws
     * if the extra is missing.
     */
    private val navigationParams: CollectionUniverseNavigationParams
        get() = intent.getParcelableExtra(app.strings.O.a(5204))!!

    private fun setupHeaderStyle() = binding.run {
        investCollectionUniverseConstraintLayout.run {
            setHeaderDescriptionTypeFace(DesignSystemR.font.proxima_nova_semibold)
            setHeaderDescriptionTextSize(14f)
        }
        // Sets the drawable resolved from the design-system colour as the foreground over the
        // header background image.
        root.findViewById<ImageView>(MonolithR.id.header_constraint_layout_background)
            .foreground = getDrawableOrNull(DesignSystemR.color.black_alpha_40)
    }

    private fun InvestmentAssetCollection.headerUniverse(): InvestmentCollectionUniverseAdapter.Header =
        InvestmentCollectionUniverseAdapter.Header(description = description)

    /**
     * This runs on every CollectionWithAssets state, so the adapter and list settings are
     * reapplied each time. The header-only list it submits is replaced right afterwards in
     * onStateChanged.
     */
    private fun setupRecyclerView(collection: InvestmentAssetCollection) {
        binding.universeRecyclerView.run {
            adapter = universeAdapter
            itemAnimator = null
            setHasFixedSize(true)
            applyRecyclerDefaults()
        }
        submitAssets(collection)
    }

    private fun initTimRange() = binding.run {
        timeRange.setUpTimeRange(
            viewGroupForPadding = universeRecyclerView,
            onTimeRangeChanged = { range -> viewModel.setTimeRange(range) }
        )
    }

    private fun bindHeader(collection: InvestmentAssetCollection) {
        val headerImageView = binding.root.findViewById<ImageView>(MonolithR.id.header_constraint_layout_background)
        headerImageView.loadImageUrl(url = collection.thumbnail, false)
        binding.root.findViewById<TextView>(MonolithR.id.header_constraint_layout_header)
            .text = collection.name.localized(this)
        binding.investCollectionUniverseConstraintLayout.run {
            // totalAsset is both the quantity and the format argument. A count of 1 picks the
            // singular text, and a count of 5 picks the plural text showing 5.
            setHeaderDescription(
                resources.getQuantityString(
                    R.plurals.invest_collection_asset_count,
                    collection.totalAsset,
                    collection.totalAsset
                )
            )
            setHeaderDescriptionBackgroundBlur(isVisible = true, radiusDp = 8)
        }
    }

    private fun onStateChanged(collectionState: CollectionState) {
        if (collectionState == CollectionState.CollectionNotFound) {
            finish()
        } else if (collectionState is CollectionState.CollectionWithAssets) {
            bindHeader(collection = collectionState.collection)
            setupRecyclerView(collection = collectionState.collection)
            submitAssets(
                collection = collectionState.collection,
                assets = collectionState.assets
            )
        }
    }

    // The header item always comes first, followed by the assets
    private fun submitAssets(
        collection: InvestmentAssetCollection,
        assets: List<InvestmentAsset> = emptyList()
    ) {
        // With three assets, the adapter receives four items, with the header at position 0.
        universeAdapter.setItems(listOf(collection.headerUniverse()) + assets)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The observer is registered before the parameters are applied, so the view model's states
        // reach onStateChanged once the activity is started.
        observe(viewModel.state, ::onStateChanged)
        viewModel.applyNavigationParams(navigationParams = navigationParams)
        setupHeaderStyle()
        initTimRange()
    }

    /**
     * Re-selects the current range in the picker each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.timeRange.selectCurrentTimeRange()
    }

    companion object
}
