/*
 * Shows one investment universe as a single scrolling list made of a header, a wallet section and
 * a carousel of collections. onCreate sets the layout and subscribes to the view model's universe
 * stream. It then reads the asset type from the launching intent, wires the list, toolbar actions
 * and time-range picker, and passes the type to the view model. Each UniverseAsset the stream
 * emits refreshes the header and carousel, and when the user is invested it also refreshes the
 * wallet section and reveals the key-figures action.
 */
package com.jalbenex.feature.investment.view.universe

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.recycler.LockableLinearLayoutManager
import com.jalbenex.core.platform.view.styleguide.button.ButtonViewHolder
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.investment.setUpTimeRange
import com.jalbenex.feature.investment.featureflipping.Historization
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ActivityUniverseBinding
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.UniverseAsset
import com.jalbenex.feature.investment.selectCurrentTimeRange
import com.jalbenex.feature.investment.view.portfolio.InvestmentCarouselCollectionAdapter
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.designsystem.R as DesignR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import com.jalbenex.core.platform.view.header.addRightToolbarAction

@AndroidEntryPoint
public class InvestmentUniverseActivity : Hilt_InvestmentUniverseActivity() {
  /**
   * Unsynchronized lazy is enough because the binding is first touched on the main thread in
   * onCreate, through setContentView.
   */
  public val binding: ActivityUniverseBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityUniverseBinding.inflate(layoutInflater)
    }

  private val viewModel: InvestmentUniverseViewModel by viewModels()

  @Inject
  public lateinit var headerAdapter: InvestUniverseHeaderAdapter

  @Inject
  public lateinit var walletAdapter: InvestUniverseWalletAdapter

  @Inject
  public lateinit var carouselAdapter: InvestmentCarouselCollectionAdapter

  @Inject
  public lateinit var investNavigator: InvestmentNavigatorImpl

  @Inject
  public lateinit var investTracker: InvestTracker

  @Inject
  public lateinit var preferencesManager: SharedPreferencesManager

  @Inject
  public lateinit var flippingState: FlippingState

  /**
   * The adapter order sets the section order on screen: header first, then wallet, then carousels.
   * Being lazy, the adapter is built on first use in setupView, after the injected adapters are
   * set.
   */
  private val universeAdapter: ConcatAdapter by lazy { ConcatAdapter(headerAdapter, walletAdapter, carouselAdapter) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    observe(viewModel.getUniverseAsset(), ::onUniverse)
    // Without the extra the screen closes and returns before setupView runs, so the view model
    // never receives a type.
    if (!intent.hasExtra(UNIVERSE_TYPE)) {
      finish()
      return
    }
    // The cast throws if the extra is not an InvestmentAsset.Type.
    val universeType = intent.getSerializableExtra(UNIVERSE_TYPE) as InvestmentAsset.Type
    setupView(universeType)
    viewModel.setAssetType(universeType)
  }

  override fun onResume() {
    super.onResume()
    // Reapplies the current time-range selection each time the screen comes back to the
    // foreground.
    binding.timeRange.selectCurrentTimeRange()
  }

  private fun setupView(universeType: InvestmentAsset.Type?) {
    if (universeType != null) {
      binding.content.setHeaderTitle(universeType.typeName)
    } else {
      finish()
    }
    binding.content.recycler.apply {
      adapter = universeAdapter
      layoutManager = LockableLinearLayoutManager(context)
    }
    // The key-figures action starts hidden. onUniverse shows it only once a universe with
    // isInvested arrives.
    binding.content.addToolbarAction(
        id = IC_KEY_FIGURE,
        iconRes = R.drawable.ic_invest_universe_key_figures,
        colorRes = DesignR.color.text_primary,
        onClick = {
          investNavigator.openKeyFigures(this@InvestmentUniverseActivity)
        }
    )?.setVisible(false)
    // The search action opens the catalog with the keyboard up and filtered to this screen's asset
    // type.
    binding.content.addToolbarAction(
        id = null,
        iconRes = DesignR.drawable.ic_search_size_thick,
        colorRes = DesignR.color.text_primary,
        onClick = {
        investNavigator.openCatalogWithFilters(
              context = this@InvestmentUniverseActivity,
              openKeyBoard = true,
              assetTypeFilter = universeType
            )
        }
    )?.setVisible(true)
    // The recycler is passed as the view group that receives padding for the time-range picker.
    binding.timeRange.setUpTimeRange(viewModel, viewGroupForPadding = binding.content.recycler)
    // The time-range bar is shown only when the Historization feature flag is enabled.
    binding.timeRangeFrameLayout.isVisible = flippingState.isFeatureEnabled(Historization)
  }

  private fun onUniverse(universe: UniverseAsset) {
    binding.content.getRightToolbarAction(IC_KEY_FIGURE)?.setVisible(universe.isInvested)
    headerAdapter.replaceWithUniverse(universe)
    // Null or empty collections leave the carousel with whatever it held before.
    if (!universe.collections.isNullOrEmpty()) {
      carouselAdapter.setCollections(universe.collections, universe.type)
    }
    binding.content.rightToolbarActionIds[IC_KEY_FIGURE]?.setVisible(universe.isInvested)
    // The wallet section is filled only for invested universes and is not cleared otherwise.
    if (universe.isInvested) { walletAdapter.replaceWithWallet(universe.type) }
  }

  public companion object {
    /**
     * Intent extra key for the serialized InvestmentAsset.Type that this screen requires.
     */
    private const val UNIVERSE_TYPE: String = "UNIVERSE_TYPE"
    private const val IC_KEY_FIGURE: String = "IC_KEY_FIGURE"
  }
}
