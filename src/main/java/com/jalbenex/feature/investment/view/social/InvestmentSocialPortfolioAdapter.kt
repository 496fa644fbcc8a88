/*
 * Builds the rows of a followed member's portfolio, and each row kind has its own binder: shimmer
 * placeholders, asset rows, the empty state and the footer. A caller first shows placeholders with
 * showShimmer and sets the unfollow callback with setFooterAction. It then replaces every row with
 * updatePortfolio. A tap on an asset row or on the empty state's button opens another screen
 * through the navigator. A tap on the footer runs the stored action.
 */
package com.jalbenex.feature.investment.view.social

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestSocialPortfolioAssetItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestSocialPortfolioEmptyStateBinding
import com.jalbenex.feature.investment.impl.databinding.InvestSocialPortfolioFooterItemBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowingMember
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams
import com.jalbenex.feature.investment.view.catalog.AssetShimmer
import com.jalbenex.feature.investment.view.catalog.AssetShimmerViewTypeBinder
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Lists the assets of a followed member's portfolio, then a footer with the follow date and the
 * unfollow action. An empty portfolio shows the empty state above the footer.
 */
@ActivityScoped
class InvestmentSocialPortfolioAdapter @Inject constructor(
    @ActivityContext
    private val context: Context,
    private val navigator: InvestmentNavigatorImpl,
) : RecyclerMultipleAdapter() {

    /**
     * Starts as a no-op, so a footer tap before setFooterAction does nothing. Because the adapter
     * is activity scoped, it keeps the last action set for the whole activity.
     */
    private var footerAction: () -> Unit = {}

    /**
     * Carries the member whose connection date the footer shows. The footer is always the last
     * row.
     */
    data class Footer(val followingMember: InvestmentSocialFollowingMember)

    /**
     * A single marker object stands for the empty state row, which carries no data.
     */
    object EmptyState

    @Keep
    class AssetViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = InvestSocialPortfolioAssetItemBinding.bind(rootView)
    }

    @Keep
    class EmptyStateViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = InvestSocialPortfolioEmptyStateBinding.bind(rootView)
    }

    @Keep
    class FooterViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = InvestSocialPortfolioFooterItemBinding.bind(rootView)
    }

    private val assetBinder = object : ViewTypeBinder<InvestmentAsset.ItemView, AssetViewHolder>(
        R.layout.invest_social_portfolio_asset_item
    ) {
        override fun onBindEntity(entity: InvestmentAsset.ItemView, holder: AssetViewHolder) {
            with(holder.binding) {
                itemInvestName.text = entity.asset.name
                itemInvestSymbol.text = entity.asset.symbol
                performance.setPerformance(entity.asset.performance)
                performance.setLoading(entity.isLoading)
                root.setOnClickListener {
                    // Opens the details of the tapped asset, with ASSET_DETAILS as the tracking
                    // reason.
                    navigator.openAssetDetails(
                        holder.context,
                        AssetDetailsNavigationParams.ParamsWithAsset(entity.asset, InvestTracker.Reason.ASSET_DETAILS)
                    )
                }
            }
        }
    }

    private val emptyStateBinder = object : ViewTypeBinder<EmptyState, EmptyStateViewHolder>(
        R.layout.invest_social_portfolio_empty_state
    ) {
        override fun onBindEntity(entity: EmptyState, holder: EmptyStateViewHolder) {
            holder.binding.description.setText(R.string.invest_social_portfolio_empty_state_description)
            holder.binding.button.setText(R.string.invest_social_portfolio_empty_state_see_other_portfolio)
            // The empty state's button leads to the social follow screen.
            holder.binding.button.setOnClickListener { navigator.openSocialFollow(holder.context) }
        }
    }

    private val footerBinder = object : ViewTypeBinder<Footer, FooterViewHolder>(
        R.layout.invest_social_portfolio_footer_item
    ) {
        override fun onBindEntity(entity: Footer, holder: FooterViewHolder) {
            with(holder.binding) {
                // The date is formatted with printDateTimeSlash and placed inside the connection
                // date string.
                followDateView.text = holder.context.getString(
                    R.string.invest_social_portfolio_connection_date,
                    entity.followingMember.connectedAt.printDateTimeSlash()
                )
                closeAccountView.setText(R.string.invest_social_portfolio_footer_unfollow)
                // footerAction is read when the tap happens, so an action set after binding is
                // still the one that runs.
                closeAccountView.setOnClickListener { footerAction() }
            }
        }
    }

    /**
     * Every row type in the list needs its binder here. The shimmer binder is what lets the
     * placeholder rows from showShimmer be displayed.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> =
        listOf(AssetShimmerViewTypeBinder, assetBinder, emptyStateBinder, footerBinder)

    /**
     * Runs when the footer's unfollow action is tapped.
     */
    fun setFooterAction(action: () -> Unit) {
        footerAction = action
    }

    /**
     * Replaces the list with [count] placeholder rows until the assets arrive.
     */
    fun showShimmer(count: Int) {
        // For example, count 3 gives three AssetShimmer rows, and count 0 empties the list.
        setItems((0 until count).map { AssetShimmer(withAlpha = true) })
    }

    fun updatePortfolio(assets: List<InvestmentAsset.ItemView>, followingMember: InvestmentSocialFollowingMember) {
        // With two assets the rows are asset, asset, Footer. With no assets they are EmptyState,
        // Footer.
        val rows: List<Any> = assets.ifEmpty { listOf(EmptyState) }
        setItems(rows + Footer(followingMember))
    }
}
