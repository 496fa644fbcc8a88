/*
 * Renders an investment asset's detail screen as a recycler list with four row kinds: sell/buy
 * buttons, a tabbed header and chart component, recent trades and dividends. Each row kind is a
 * view-type binder whose comparator decides when a row rebinds. The tab component also turns field
 * differences into typed payloads, so only the changed part of the row is redrawn. Chart touches
 * travel from the nested tab adapter's listener back to the header, to onPortfolioTimeRange, and
 * to setScrollEnabled. setScrollEnabled rewrites every TabComponent item and dispatches a diff.
 * Both the outer list and the nested tab list are replaced with notifications suppressed, then
 * diffed against a copy of the old list.
 */
package com.jalbenex.feature.investment.view.details.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.LockableLinearLayoutManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewTypeBinder
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewTypeBinderPayload
import com.jalbenex.core.platform.view.recycler.RecyclerOverDragAdapter
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.featureflipping.Historization
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.percentChange
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestAssetDetailsRecentTransactionsItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestRecentTransactionsBinding
import com.jalbenex.feature.investment.impl.databinding.InvestSellBuyButtonsBinding
import com.jalbenex.feature.investment.impl.databinding.ItemTabComponentBinding
import com.jalbenex.feature.investment.model.GetPortfolioStatsParams.PortfolioTimeRange
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentPerformance
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.view.details.BitPandaLineChart.ChartPoint
import com.jalbenex.feature.investment.view.details.BitPandaLineListener
import com.jalbenex.feature.investment.view.details.InvestmentDetailsTabComponent
import com.jalbenex.feature.investment.view.details.InvestmentDetailsTabComponent.TabSelected.ENTERPRISE
import com.jalbenex.feature.investment.view.details.InvestmentDetailsTabComponent.TabSelected.MY_POSITION
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsItem.DividendsTransactions
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsItem.Payment
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsItem.RecentTransactions
import com.jalbenex.feature.investment.view.details.adapter.AssetDetailsItem.TabComponent
import com.jalbenex.feature.investment.view.history.InvestmentTradeHistoryAdapter
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject

/**
 * Row actions leave only through the injected callbacks. Trade taps pass through
 * redirectToAppropriatenessQuestionsIfNeeded before onAskTrade. Tab taps go through onTabChanged,
 * and chart range selections on the position tab go through onPortfolioTimeRange.
 */
class InvestmentAssetDetailsAdapter @Inject constructor(
  private val assetType: InvestmentAsset.Type,
  private val onAskTrade: (InvestmentTrade.TradeType) -> Unit,
  private val investmentNavigator: InvestmentNavigatorImpl,
  private val onPortfolioTimeRange: (PortfolioTimeRange) -> Unit,
  private val onTabChanged: (InvestmentDetailsTabComponent.TabSelected) -> Unit,
  private val onRequestDisallowInterceptTouchEvent: (Boolean) -> Unit,
  private val redirectToAppropriatenessQuestionsIfNeeded: (Payment, () -> Unit) -> Unit,
  private val flippingState: FlippingState
) : RecyclerOverDragAdapter() {

  private val actionButton = object :
    ViewTypeBinder<Payment, PaymentButton>(
      R.layout.invest_sell_buy_buttons,
      false,
      object : ViewBinderEntityComparator<Payment, Any> {
        // A null payload means any content change falls back to a full onBindEntity.
        override fun getChangePayload(old: Payment, new: Payment): Array<Any>? = null

        // Always true, so DiffUtil never treats an old and a new Payment as a removal plus an
        // insertion. Only areContentsTheSame decides whether the row rebinds.
        override fun areItemsTheSame(old: Payment, new: Payment): Boolean = true

        // Only the three flags that drive enabled state and alpha are compared. When other Payment
        // fields change alone, no rebind happens, and the click listeners keep the item bound
        // earlier.
        override fun areContentsTheSame(old: Payment, new: Payment): Boolean {
          return old.assetDetails.holdsAsset == new.assetDetails.holdsAsset
              && old.assetDetails.asset.isSellable == new.assetDetails.asset.isSellable
              && old.assetDetails.asset.isBuyable == new.assetDetails.asset.isBuyable
        }
      }
    ) {

    override fun onBindEntity(item: Payment, holder: PaymentButton) {
      val context = holder.context

      // cashinButton is the sell button. Its enabled state follows holdsAsset alone, while its
      // alpha needs both holdsAsset and isSellable. For example, a held but non-sellable asset
      // stays clickable and is drawn at 0.5 alpha.
      val canSell = item.assetDetails.holdsAsset
          && item.assetDetails.asset.isSellable
      holder.binding.cashinButton.isEnabled = item.assetDetails.holdsAsset
      holder.binding.cashinButton.alpha = when {
        canSell -> 1.0f
        else -> 0.5f
      }

      // The buy button is never disabled here; isBuyable only changes its alpha between 1.0 and
      // 0.5.
      val canBuy = item.assetDetails.asset.isBuyable
      holder.binding.cashoutButton.alpha = when {
        canBuy -> 1.0f
        else -> 0.5f
      }

      holder.binding.cashinButton.text = context.getString(R.string.invest_fap_sell)
      holder.binding.cashoutButton.text = context.getString(R.string.invest_fap_buy)

      // Each click hands the item and a continuation to
      // redirectToAppropriatenessQuestionsIfNeeded. The trade request is sent only if that
      // callback invokes the continuation.
      holder.binding.cashinButton.setOnClickListener {
        redirectToAppropriatenessQuestionsIfNeeded(item) {
          onAskTrade(InvestmentTrade.TradeType.SELL)
        }
      }

      holder.binding.cashoutButton.setOnClickListener {
        redirectToAppropriatenessQuestionsIfNeeded(item) {
          onAskTrade(InvestmentTrade.TradeType.BUY)
        }
      }
    }
  }

  private val tabComponentViewBinder = object : ViewTypeBinderPayload<TabComponent, TabComponentViewHolder, TabComponentPayload>(
    R.layout.item_tab_component,
    comparator = object : ViewBinderEntityComparator<TabComponent, TabComponentPayload> {
      override fun areItemsTheSame(old: TabComponent, new: TabComponent): Boolean = true

      override fun areContentsTheSame(old: TabComponent, new: TabComponent): Boolean {
        return old.assetDetails.assetDetail.extraData.currentPrice == new.assetDetails.assetDetail.extraData.currentPrice &&
            old.tabContent == new.tabContent &&
            old.defaultTimeRangeStats == new.defaultTimeRangeStats &&
            old.assetDetails.assetHistory == new.assetDetails.assetHistory &&
            old.scrollIsEnabled == new.scrollIsEnabled &&
            old.tabSelected == new.tabSelected &&
            old.selectedTimeRange == new.selectedTimeRange
      }

      // Each differing field group adds one payload, and several can arrive together. For example,
      // switching tab while content also changes yields TabChanged then TabContent, and
      // onBindPayloads runs them in that order.
      override fun getChangePayload(old: TabComponent, new: TabComponent): Array<TabComponentPayload> {
        return mutableListOf<TabComponentPayload>().apply {
          if (old.scrollIsEnabled != new.scrollIsEnabled) {
            add(TabComponentPayload.ScrollEnabled)
          }
          // The enterprise and position headers read both the default stats and the current price,
          // so a change in either one redraws the headers.
          if (old.defaultTimeRangeStats != new.defaultTimeRangeStats
            || old.assetDetails.assetDetail.extraData.currentPrice != new.assetDetails.assetDetail.extraData.currentPrice
          ) add(TabComponentPayload.CompanyPerformance)
          if (old.tabSelected != new.tabSelected) add(TabComponentPayload.TabChanged)
          if (old.tabContent != new.tabContent) add(TabComponentPayload.TabContent)
        }.toTypedArray()
      }
    }
  ) {

    // One nested adapter belongs to this binder and is attached to whichever holder onBindEntity
    // binds. Its items and chart listener are overwritten on each content bind.
    private val tabContentAdapter = InvestmentAssetDetailsTabAdapter(assetType, investmentNavigator)

    // Redraws both headers from item data alone, discarding any values that a chart selection
    // wrote.
    fun bindDefaultContent(tabComponent: TabComponent, holder: TabComponentViewHolder) {
      holder.bindDefault(tabComponent, flippingState)
    }

    // Content is bound first so the new chart listener captures this item before the headers are
    // reset from it.
    fun bindAllContent(tabComponent: TabComponent, holder: TabComponentViewHolder) {
      bindTabContentPayload(tabComponent, holder)
      bindDefaultContent(tabComponent, holder)
    }

    // When scrollIsEnabled is false, the nested recycler asks its parents not to intercept
    // touches. This keeps a chart drag from being taken by the outer scroll.
    fun updateScrollEnabled(tabComponent: TabComponent, holder: TabComponentViewHolder) {
      holder.binding.tabComponent.binding.tabRecycler.requestDisallowInterceptTouchEvent(!tabComponent.scrollIsEnabled)
    }

    // A tab switch changes which header updateHeader writes and what the listener reports, so both
    // content and headers are rebound.
    fun rebindTabChanged(tabComponent: TabComponent, holder: TabComponentViewHolder) {
      bindAllContent(tabComponent, holder)
    }

    // The listener is replaced on each call so its closures see the current tabComponent and
    // holder. An older listener would still report the previous tabSelected and selectedTimeRange.
    fun bindTabContentPayload(tabComponent: TabComponent, holder: TabComponentViewHolder) {
      tabContentAdapter.chartListener = object : BitPandaLineListener {
        // Besides telling the host, this flips scrollIsEnabled on every TabComponent item. The
        // resulting diff comes back here as a ScrollEnabled payload and reaches
        // updateScrollEnabled.
        override fun requestDisallowInterceptTouchEvent(disallowed: Boolean) {
          onRequestDisallowInterceptTouchEvent(disallowed)
          this@InvestmentAssetDetailsAdapter.setScrollEnabled(!disallowed)
        }

        override fun onSelectionChanged(
          chartPoints: List<ChartPoint>,
          startPoint: ChartPoint?,
          endPoint: ChartPoint,
          event: Int
        ) {
          holder.updateHeader(tabComponent, chartPoints, startPoint, endPoint, event, flippingState)

          // A selection covering the whole series reports the Default range with the item's
          // selectedTimeRange. A selection covers the whole series when the end point is the last
          // point and the start point is null or the first point. Anything else reports a Custom
          // range from the start point, or the first point, to the end point. For example, with
          // points p0 to p9, no start point and end p9 gives Default, while start p2 and end p7
          // gives Custom(p2.date, p7.date).
          if (event == 1 && tabComponent.tabSelected == MY_POSITION) {
            onPortfolioTimeRange(
              if (endPoint == chartPoints.lastOrNull() && (startPoint == null || startPoint == chartPoints.first())) {
                PortfolioTimeRange.Default(tabComponent.selectedTimeRange)
              } else {
                PortfolioTimeRange.Custom(
                  from = startPoint?.date ?: chartPoints.first().date,
                  to = endPoint.date
                )
              }
            )
          }
        }

        override fun onRangeChanged(startIndex: Float?, endIndex: Float, event: Int) {}

        // Clearing the chart selection restores the headers from item data.
        override fun reset() {
          holder.bindDefault(tabComponent, flippingState)
        }
      }

      // Swap the items silently, then dispatch a diff against the previous list
      val previousContent = mutableListOf<Any>().apply {
        // Copied so the old list stays intact whatever setItems does to items, since the diff
        // below compares against it.
        addAll(tabContentAdapter.items)
      }
      // The caller's skipNotify value is restored rather than set to false. If a caller was
      // already suppressing notifications, no diff is dispatched here and notifying is left to
      // that caller.
      val wasSkippingNotify = tabContentAdapter.skipNotify
      tabContentAdapter.skipNotify = true
      tabContentAdapter.setItems(tabComponent.tabContent)
      tabContentAdapter.skipNotify = wasSkippingNotify
      if (!wasSkippingNotify) {
        // The nested adapter's own TypeBinderDiffUtil is used, so its binders' comparators decide
        // which tab rows move or change.
        DiffUtil.calculateDiff(
          tabContentAdapter.TypeBinderDiffUtil(previousContent, tabContentAdapter.items)
        ).dispatchUpdatesTo(tabContentAdapter)
      }
    }

    // Payloads are applied in array order. TabChanged repeats the TabContent and header work, so
    // receiving both only binds twice.
    override fun onBindPayloads(item: TabComponent, holder: TabComponentViewHolder, payloads: Array<TabComponentPayload>) {
      for (payload in payloads) {
        when (payload) {
          TabComponentPayload.TabContent -> bindTabContentPayload(item, holder)
          TabComponentPayload.ScrollEnabled -> updateScrollEnabled(item, holder)
          TabComponentPayload.CompanyPerformance -> bindDefaultContent(item, holder)
          TabComponentPayload.TabChanged -> rebindTabChanged(item, holder)
        }
      }
    }

    // A full bind reattaches the shared nested adapter and a fresh LockableLinearLayoutManager to
    // this holder's recycler, then binds content and headers.
    override fun onBindEntity(item: TabComponent, holder: TabComponentViewHolder) {
      val context = holder.context
      holder.binding.tabComponent.binding.leftTabTitle.setText(assetType.tabDetailsTypeName)
      holder.binding.tabComponent.binding.tabRecycler.layoutManager = LockableLinearLayoutManager(context)
      holder.binding.tabComponent.binding.tabRecycler.adapter = tabContentAdapter

      holder.binding.tabComponent.selectedTabPosition = item.tabSelected
      // A tap only reports through onTabChanged. The shown tab changes again when a new
      // TabComponent with another tabSelected arrives as a TabChanged payload.
      holder.binding.tabComponent.onTabSelected = {
        onTabChanged.invoke(it)
      }

      bindAllContent(item, holder)
    }
  }

  private val recentTransactionsViewBinder =
    object : ViewTypeBinder<RecentTransactions, LastTransactionsViewHolder>(
      R.layout.invest_asset_details_recent_transactions_item,
      false,
      object : ViewBinderEntityComparator<RecentTransactions, Any> {
        override fun getChangePayload(old: RecentTransactions, new: RecentTransactions): Array<Any>? = null

        override fun areItemsTheSame(old: RecentTransactions, new: RecentTransactions): Boolean = true

        override fun areContentsTheSame(old: RecentTransactions, new: RecentTransactions): Boolean {
          return old == new
        }
      }
    ) {

      override fun onBindEntity(item: RecentTransactions, holder: LastTransactionsViewHolder) {
        val context = holder.context

        // Holders are recycled, so both branches set layout params. An empty history hides the row
        // and collapses it to 0 by 0 so it takes no space, and a non-empty one restores the
        // inflation params.
        if (item.assetDetails.tradeHistory.isEmpty()) {
          holder.binding.root.hide()
          holder.binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
          val paddingTop = holder.context.resources.getDimensionPixelSize(DesignR.dimen.spacer_ml)

          holder.binding.root.layoutParams = holder.defaultLayoutParams
          holder.binding.root.updatePadding(top = paddingTop)
          holder.binding.root.show()

          holder.binding.lastTransactions.investLastTransactionsRecyclerView.apply {
            // The nested adapter is created once per holder; later binds only submit the new
            // history to it.
            if (adapter == null) {
              adapter = InvestmentTradeHistoryAdapter(context)
            }
            (adapter as InvestmentTradeHistoryAdapter).submitHistory(item.assetDetails.tradeHistory, false)
            isNestedScrollingEnabled = false
          }

          // "See all" is shown only when exactly 3 trades are present. For example, 2 or 4 trades
          // hide it and 3 shows it.
          holder.binding.lastTransactions.investLastTransactionsSeeAllTransactions.isVisible =
            item.assetDetails.tradeHistory.size == 3

          // The listener is reset on each bind so it opens the history of the asset currently
          // bound.
          holder.binding.lastTransactions.investLastTransactionsSeeAllTransactions.setOnClickListener {
            investmentNavigator.openAssetHistory(
              context = context,
              assetId = item.assetDetails.asset.id
            )
          }
        }
      }
    }

  private val dividendViewBinder =
    object : ViewTypeBinder<DividendsTransactions, InvestAssetDetailsDividendViewHolder>(
      R.layout.invest_recent_transactions,
      false,
      object : ViewBinderEntityComparator<DividendsTransactions, Any> {
        override fun getChangePayload(old: DividendsTransactions, new: DividendsTransactions): Array<Any>? = null

        override fun areItemsTheSame(old: DividendsTransactions, new: DividendsTransactions): Boolean = true

        override fun areContentsTheSame(old: DividendsTransactions, new: DividendsTransactions): Boolean {
          return old == new
        }
      }
    ) {

      override fun onBindEntity(item: DividendsTransactions, holder: InvestAssetDetailsDividendViewHolder) {
        val context = holder.context

        // Same collapse-or-restore handling as the recent transactions row, keyed on an empty
        // dividend list.
        if (item.dividendsTransactions.isEmpty()) {
          holder.binding.root.hide()
          holder.binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
          val paddingTop = holder.context.resources.getDimensionPixelSize(DesignR.dimen.spacer_ml)
          holder.binding.root.updatePadding(top = paddingTop)

          holder.binding.root.layoutParams = holder.defaultLayoutParams
          holder.binding.root.show()
          holder.binding.investLastTransactionsRecyclerView.apply {
            if (adapter == null) {
              adapter = InvestmentAssetDetailsDividendsAdapter(context, investmentNavigator)
            }

            (adapter as InvestmentAssetDetailsDividendsAdapter).run {
              updateDividends(item.dividendsTransactions)
              // The click entry is overwritten on each bind so the bottom sheet uses the current
              // context.
              clickListeners[InvestmentDividend::class.java] =
                RecyclerMultipleAdapter.OnItemClickListener<InvestmentDividend> { entity ->
                  investmentNavigator.showDividendDetailBottomSheet(context, entity, isNavigateToAssetAvailable = false)
                }
            }

            isNestedScrollingEnabled = false
          }
          // "See all" is shown only when exactly 5 dividends are present.
          holder.binding.investLastTransactionsSeeAllTransactions.isVisible = item.dividendsTransactions.size == 5
        }
      }
    }

  /**
   * These four binders are the only row kinds this adapter can display.
   */
  override fun getPayloads(): MutableList<ViewTypeBinderPayload<*, *, *>> {
    return mutableListOf(
      actionButton,
      tabComponentViewBinder,
      recentTransactionsViewBinder,
      dividendViewBinder
    )
  }

  /**
   * Called from the chart listener. The rebuilt items differ only in scrollIsEnabled, so the diff
   * yields a ScrollEnabled payload for each tab row.
   */
  fun setScrollEnabled(enabled: Boolean) {
    updateTabComponents { it.copy(scrollIsEnabled = enabled) }
  }

  /**
   * Only TabComponent items go through transform. Other items keep the same instance, so their
   * comparators see no change.
   */
  fun updateTabComponents(transform: (TabComponent) -> TabComponent) {
    val updatedItems = items.map { item ->
      when (item) {
        is TabComponent -> transform(item)
        else -> item
      }
    }

    // Swap the items silently, then dispatch a diff against the previous list
    val previousItems = mutableListOf<Any>().apply {
      addAll(items)
    }
    // Same suppression pattern as the nested tab list: a caller that is already skipping
    // notifications gets no diff from here.
    val wasSkippingNotify = skipNotify
    skipNotify = true
    setItems(updatedItems)
    skipNotify = wasSkippingNotify
    if (!wasSkippingNotify) {
      DiffUtil.calculateDiff(TypeBinderDiffUtil(previousItems, items)).dispatchUpdatesTo(this)
    }
  }

  /**
   * Each kind maps to one redraw in onBindPayloads: the scroll lock, the nested tab list, the
   * default headers, or the full content plus headers.
   */
  sealed interface TabComponentPayload {
    object ScrollEnabled : TabComponentPayload
    object TabContent : TabComponentPayload
    object CompanyPerformance : TabComponentPayload
    object TabChanged : TabComponentPayload
  }

  @Keep
  class PaymentButton(view: View) : RecyclerView.ViewHolder(view) {

    val binding = InvestSellBuyButtonsBinding.bind(view)
  }

  @Keep
  class TabComponentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = ItemTabComponentBinding.bind(view)

    /**
     * The enterprise header uses displayPrice and the quote change, and a missing change shows as
     * 0. The position header is written only when defaultTimeRangeStats is present, so a null
     * leaves earlier values in a recycled view. With no trades and no holding, the position tab is
     * disabled and its figures hidden. Otherwise their visibility follows the Historization
     * feature flag.
     */
    fun bindDefault(tabComponent: TabComponent, flippingState: FlippingState) {
      val enterpriseInvestmentPrice = tabComponent.assetDetails.assetDetail.displayPrice
      setEnterpriseHeaderValues(
        price = enterpriseInvestmentPrice,
        changePercent = tabComponent.assetDetails.asset.quote.changePercent ?: 0.0f
      )

      tabComponent.defaultTimeRangeStats?.run {
        setOwnedPerfsHeaderValues(
          perfsFiat = gains,
          performance = performance
        )
      }

      if (tabComponent.assetDetails.tradeHistory.isEmpty() && !tabComponent.assetDetails.holdsAsset) {
        binding.tabComponent.binding.rightTabTitle.text = context.getString(R.string.invest_asset_details_right_tab_no_position_title)
        binding.tabComponent.myPositionTabEnabled = false
        binding.tabComponent.binding.rightTabPerfsPercent.hide()
        binding.tabComponent.binding.rightTabPerfsFiat.hide()
      } else {
        binding.tabComponent.binding.rightTabTitle.text = context.getString(R.string.invest_asset_details_right_tab_title)
        binding.tabComponent.myPositionTabEnabled = true
        binding.tabComponent.binding.rightTabPerfsPercent.isVisible = flippingState.isFeatureEnabled(Historization)
        binding.tabComponent.binding.rightTabPerfsFiat.isVisible = flippingState.isFeatureEnabled(Historization)
      }
    }

    /**
     * A whole-series selection falls back to bindDefault. Otherwise performance is percentChange
     * from the start point's y to the end point's y. For example, with start y 100 and end y 110,
     * the enterprise tab shows price 110, and the position tab shows a fiat change of 10 with that
     * percentage.
     */
    fun updateHeader(
      tabComponent: TabComponent,
      chartPoints: List<ChartPoint>,
      startPoint: ChartPoint?,
      endPoint: ChartPoint,
      event: Int,
      flippingState: FlippingState
    ) {
      if (endPoint == chartPoints.lastOrNull() && (startPoint == null || startPoint == chartPoints.first())) {
        bindDefault(tabComponent, flippingState)
        return
      } else {
        val startPointValue = startPoint ?: chartPoints.first()
        val performance = percentChange(startPointValue.y, endPoint.y)

        when (tabComponent.tabSelected) {
          ENTERPRISE -> {
            setEnterpriseHeaderValues(
              price = endPoint.y,
              changePercent = performance
            )
          }
          MY_POSITION -> {
            setOwnedPerfsHeaderValues(
              perfsFiat = endPoint.y - startPointValue.y,
              performance = InvestmentPerformance.fromPercentage(performance)
            )
          }
        }
      }
    }

    /**
     * The left header shows the price as a euro amount beside the percentage change.
     */
    private fun setEnterpriseHeaderValues(price: Float, changePercent: Float) {
      binding.tabComponent.binding.leftTabPrice.text = price.formatEuroAmount()
      binding.tabComponent.binding.leftTabPerformance.setPerformance(InvestmentPerformance.fromPercentage(changePercent))
    }

    /**
     * The right header shows the performance percentage and the fiat change, marked as a price
     * change.
     */
    private fun setOwnedPerfsHeaderValues(perfsFiat: Float, performance: InvestmentPerformance) {
      binding.tabComponent.binding.rightTabPerfsPercent.setPerformance(performance)
      binding.tabComponent.binding.rightTabPerfsFiat.setPerformance(InvestmentPerformance.fromValue(perfsFiat, isPriceChange = true))
    }
  }

  @Keep
  class LastTransactionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = InvestAssetDetailsRecentTransactionsItemBinding.bind(view)

    // Layout params from inflation, restored when the row is shown again.
    val defaultLayoutParams = view.layoutParams
  }

  @Keep
  class InvestAssetDetailsDividendViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = InvestRecentTransactionsBinding.bind(view)

    // Layout params from inflation, restored when the row is shown again.
    val defaultLayoutParams = view.layoutParams
  }
}
