/*
 * Shows a dividends section in a RecyclerView, built from several kinds of items: a header with
 * the yearly total, a link callout, either up to five dividend rows or an empty state, and an
 * optional "see more" button. Each kind has a view-type binder that pairs a layout, a ViewHolder
 * and a bind lambda, and getPayloads hands these binders to the base adapter. showSections
 * rebuilds the item list from a DividendsSectionScreen and, outside an enclosing batch update,
 * diffs the old list against the new one. Clicks go to the navigator, to a URL opener, or to
 * sectionClickListener, which callers assign after construction.
 */
package com.jalbenex.feature.investment.view.dividends.adapter

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestDividendsEmptyStateItemBinding
import com.jalbenex.feature.investment.impl.databinding.ItemDividendSectionBinding
import com.jalbenex.feature.investment.impl.databinding.ItemInvestDividendBinding
import com.jalbenex.feature.investment.impl.databinding.ItemInvestDividendsCalloutBinding
import com.jalbenex.feature.investment.impl.databinding.ItemSeeMoreButtonBinding
import com.jalbenex.feature.investment.model.InvestmentPerformance
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.view.catalog.AssetShimmerViewTypeBinder
import com.jalbenex.feature.investment.view.portfolio.wallet.DividendsSectionScreen
import com.jalbenex.feature.recipient.model.Callout
import com.jalbenex.designsystem.R as DesignSystemR

class InvestmentDividendOperationAdapter(
    private val context: Context,
    private val investNavigator: InvestmentNavigatorImpl,

    ) : RecyclerMultipleAdapter() {

    /**
     * areItemTheSame accepts any pair here and in every other binder, so only content equality
     * tells two items of a type apart; EmptyState is a single object, so its content always
     * compares equal.
     */
    private val emptyStateBinder = viewTypeBinder<EmptyState, EmptyStateViewHolder>(
        R.layout.invest_dividends_empty_state_item,
        false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { item1, item2 -> item1 == item2 }
    ) { entity, holder ->
        holder.binding.seeDividendSharesButton.setOnClickListener {
            investNavigator.navigateToInvest(context, false, false, true, false)
        }
    }

    private val dividendSectionBinder = viewTypeBinder<DividendSection, DividendSectionViewHolder>(
        R.layout.item_dividend_section,
        false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { item1, item2 -> item1 == item2 }
    ) { entity: DividendSection, holder: DividendSectionViewHolder ->
        val binding = holder.binding
        // The total is always passed as an upward performance, whatever its sign.
        val total = InvestmentPerformance(entity.total, true, InvestmentPerformance.Type.UP)
        // The text appearance is set on every bind, so a recycled header always gets the headline
        // style.
        binding.sectionTitle.setTextAppearance(DesignSystemR.style.TextStyle_Degular_Headline2)
        binding.sectionTitle.text = entity.title
        binding.investYearlyDividendsTotal.setPerformance(total)
        // The listener is read at click time, so assigning sectionClickListener after binding
        // still takes effect; while it is null, a click does nothing.
        binding.investYearlyDividendsTotal.setOnClickListener {
            sectionClickListener?.invoke()
        }
    }

    private val seeMoreBinder =
        viewTypeBinder<SeePreviousYears, SeeMoreActionViewHolder>(
            R.layout.item_see_more_button,
            false,
            areItemTheSame = { _, _ -> true },
            areContentTheSame = { item1, item2 -> item1 == item2 }
        ) { _, holder: SeeMoreActionViewHolder ->


            val button = holder.binding.seeMoreAction
            // The label and click handler come only from resources and the navigator, so every
            // "see more" row looks the same.
            button.text = button.context.getString(R.string.invest_dividends_more_button)
            button.setOnClickListener {
                investNavigator.openAllDividends(button.context)
            }
        }

    private val dividendBinder =
        viewTypeBinder<InvestmentDividend, DividendViewHolder>(
            R.layout.item_invest_dividend,
            false,
            areItemTheSame = { _, _ -> true },
            areContentTheSame = { item1, item2 -> item1 == item2 }
        ) { entity: InvestmentDividend, holder: DividendViewHolder ->
            val binding = holder.binding
            binding.itemInvestDividendName.setText(entity.assetName)
            // The description fills one string resource with the euro-formatted amount and the
            // date in slash format.
            binding.itemInvestDividendDescription.text = context.getString(
                R.string.invest_dividend_earned_info,
                entity.amount.formatEuroAmount(),
                entity.date.printDateTimeSlash()
            )

            // Coil starts a new load on each bind, so a recycled holder shows the logo of its
            // current dividend.
            binding.dividendIcon.load(entity.logoUrl)
        }

    /**
     * The bound Callout is ignored; the text, CTA label and link are read from string resources,
     * not from the resource id that showSections stores in the Callout.
     */
    private val callOutBinder = viewTypeBinder<Callout, CallOutViewHolder>(
        R.layout.item_invest_dividends_callout,
        false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { item1, item2 -> item1 == item2 }
    ) { _: Callout, holder: CallOutViewHolder ->
        holder.binding.root.setCTA(ElectrumCallout.CTA.LINK)
        holder.binding.root.setCTAText(holder.binding.root.context.getString(R.string.invest_dividends_callout_button))
        holder.binding.root.setText(holder.binding.root.context.getString(R.string.invest_dividends_callout_description))
        holder.binding.root.setOnCTAClickListener {
            val context = holder.binding.root.context
            // The target URL is itself a string resource and is opened through the openUrl
            // extension on the view's context.
            val redirectLink = context.getString(R.string.invest_dividends_callout_url)
            context.openUrl(redirectLink)
        }
    }

    @Keep
    class CallOutViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemInvestDividendsCalloutBinding.bind(itemView)
    }

    @Keep
    class DividendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemInvestDividendBinding.bind(itemView)
    }

    @Keep
    class SeeMoreActionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ItemSeeMoreButtonBinding.bind(itemView)
    }

    object EmptyState

    @Keep
    class EmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = InvestDividendsEmptyStateItemBinding.bind(itemView)
    }

    /**
     * Data-class equality on title and total is what areContentTheSame compares for the header.
     */
    data class DividendSection(
        val title: String,
        val total: Float
    )

    @Keep
    class DividendSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDividendSectionBinding.bind(itemView)
    }

    /**
     * Besides the five binders defined here, this also registers AssetShimmerViewTypeBinder, so
     * shimmer items added to this adapter can be bound.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
        return listOf(
            emptyStateBinder,
            dividendSectionBinder,
            callOutBinder,
            seeMoreBinder,
            dividendBinder,
            AssetShimmerViewTypeBinder
        )
    }

    /**
     * The list always starts with the header and the callout. For example, seven actions with
     * isCTAShow true give the header, the callout, five dividends and the see-more row, eight
     * items in all; no actions with isCTAShow false give the header, the callout and EmptyState.
     */
    fun showSections(dividendsSectionScreen: DividendsSectionScreen) {

        // A copy is taken first because items is cleared in place and is needed as the old side of
        // the diff.
        val oldList = mutableListOf<Any>()
        oldList.addAll(items)

        // The caller's batchUpdate flag is saved and restored afterwards; if it was already true,
        // no diff is dispatched here and notifying the adapter is left to that caller.
        val batchUpdate = batchUpdate
        items.clear()
        this.batchUpdate = true

        addItem(DividendSection(context.getString(R.string.invest_dividends_title),
            dividendsSectionScreen.currentYearDividends.total))

        addItem(Callout(R.string.invest_dividends_callout_description))

        if(dividendsSectionScreen.currentYearDividends.actions.isEmpty()) {
            addItem(EmptyState)
        } else {
            // At most five dividends are listed in this section
            addItems(dividendsSectionScreen.currentYearDividends.actions.take(5))
        }

        if(dividendsSectionScreen.isCTAShow) {
            addItem(SeePreviousYears)
        }

        this.batchUpdate = batchUpdate
        if(!batchUpdate) {
            // The diff is computed between the snapshot and the rebuilt list and dispatched to
            // this adapter.
            DiffUtil.calculateDiff(TypeBinderDiffUtil(oldList, items)).dispatchUpdatesTo(this)
        }
    }

    var sectionClickListener: (() -> Unit)? = null

    object SeePreviousYears
}
