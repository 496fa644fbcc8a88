/*
 * Shows the wallet positions for one asset type as a recycler list. newInstance stores the type in
 * the fragment arguments. The ViewModel supplies position item views, and each emission replaces
 * the adapter's items. The adapter shows five shimmer placeholders until the first emission. The
 * binding is created in onCreateView and must exist before onViewCreated and onResume use it.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jalbenex.core.extension.observe
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.databinding.FragmentUniversePositionBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.registerInvestSync
import com.jalbenex.feature.investment.view.catalog.InvestCatalogAdapter
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class WalletPositionFragment : Hilt_WalletPositionFragment() {
  companion object {
    /**
     * Bundle key under which newInstance stores the asset type.
     */
    private const val TYPE = "TYPE"
    
    fun newInstance(
      type: InvestmentAsset.Type
    ) = WalletPositionFragment().apply {
      arguments = bundleOf(
        TYPE to type
      )
    }
  }
  
  private val viewModel by viewModels<WalletPositionViewModel>()
  
  private lateinit var binding: FragmentUniversePositionBinding
  
  @Inject
  lateinit var investNavigator: InvestmentNavigatorImpl
  
  @Inject
  lateinit var investTracker: InvestTracker
  
  /**
   * Lazy, so the injected navigator and tracker are already set when it is first read in
   * onViewCreated.
   */
  private val adapter by lazy {
    InvestCatalogAdapter(
      navigator = investNavigator,
      tracker = investTracker
    ).apply {
      showShimmerPlaceholders(5)
    }
  }
  
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentUniversePositionBinding.inflate(inflater, container, false)
    return binding.root
  }
  
  override fun onResume() {
    super.onResume()
    // Forces the list to lay out again every time the fragment resumes.
    binding.recyclerView.requestLayout()
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.adapter = adapter
    // The observation is tied to this fragment's lifecycle. The first emission replaces the
    // shimmer placeholders.
    observe(viewModel.getPositionsItemViews()) {
      adapter.setItems(it)
    }
    registerInvestSync(viewModel)
  }
}
