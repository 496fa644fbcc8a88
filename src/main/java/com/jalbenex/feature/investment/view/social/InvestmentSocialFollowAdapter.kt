/*
 * Adapters for lists of social follow members, built on a multi-type recycler adapter where each
 * item class is drawn by a matching view-type binder. The abstract base supplies an empty-state
 * cell and a shimmer placeholder. Each subclass appends its own binders to the base list through
 * getPayloads. An empty list passed to setItems becomes the single EmptyState item, whose text,
 * click action and top padding come from the subclass. The portfolio-tab variant assembles its own
 * section, capped member list and "more" cell, then dispatches one diff.
 */
package com.jalbenex.feature.investment.view.social

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.loadUrlImage
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.entityComparator
import com.jalbenex.core.platform.view.recycler.item.CellShimmeredItem
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestSocialFollowDisplayMoreItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestSocialFollowerMemberItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestSocialFollowingMemberItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestSocialListEmptyStateItemBinding
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowerMember
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowingMember
import com.jalbenex.feature.investment.view.performance.PerformanceItemView.PayloadLoading
import com.jalbenex.feature.investment.view.performance.loadingChangedPayload
import com.jalbenex.feature.investment.view.tracking.InvestTracker.Reason
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Subclasses must supply the empty-state text and click action; the shared binder reads them only
 * when a cell is bound.
 */
abstract class InvestmentSocialFollowAdapter : RecyclerMultipleAdapter() {
    abstract val emptyStateClick: () -> Unit

    abstract val emptyStateTitle: StringOrRes

    /**
     * Value in dp, converted to pixels at bind time, so an override such as 16 in the portfolio
     * tab applies to every empty-state cell.
     */
    open val topPadding = 40
    private val emptyStateTypeBinder =
            object : ViewTypeBinder<EmptyState, EmptyStateViewHolder>(
                    R.layout.invest_social_list_empty_state_item
            ) {
                override fun onBindEntity(entity: EmptyState, holder: EmptyStateViewHolder) {
                    holder.binding.root.apply {
                        // The qualified this is needed because the local topPadding shadows the
                        // adapter property.
                        val topPadding = context.dpToPixelsInt(this@InvestmentSocialFollowAdapter.topPadding)
                        setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
                    }
                    holder.binding.button.setText(emptyStateTitle.resolve(holder.context))
                    holder.binding.button.setOnClickListener { emptyStateClick() }
                }
            }
    /**
     * One shared marker instance that stands for the whole empty state; it carries no data.
     */
    object EmptyState
    @Keep
    class EmptyStateViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = InvestSocialListEmptyStateItemBinding.bind(rootView)
    }

    /**
     * Base binders only; subclasses call super and append theirs, so the empty-state and shimmer
     * cells work in every variant.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(emptyStateTypeBinder, cellShimmeredItemViewBinder)

    /**
     * An empty list is swapped for EmptyState so the user sees the call-to-action cell instead of
     * a blank list.
     */
    override fun setItems(items: List<Any>) {
        if (items.isEmpty()) {
            super.setItems(listOf(EmptyState))
        } else {
            super.setItems(items)
        }
    }

    /**
     * Shows one shimmered block of [count] cells until the real items are set.
     */
    fun showShimmerPlaceholders(count: Int) {
        // Calls the parent implementation directly, replacing all current items with one shimmer
        // entry.
        super.setItems(listOf(CellShimmeredItem(count)))
    }

    @ActivityScoped
    open class Following @Inject constructor(
            @ActivityContext
            context: Context,
            open val navigator: InvestmentNavigatorImpl
    ) : InvestmentSocialFollowAdapter() {
        override val emptyStateTitle: StringOrRes = R.string.invest_social_empty_state_scan_qr_code.toStringOrRes()

        /**
         * The constructor context is captured by this lambda; it is not kept as a property.
         */
        override val emptyStateClick: () -> Unit = { navigator.openSocialQrScan(context) }

        /**
         * A one-element array lets a full bind reuse the same loading-state step as the payload
         * path.
         */
        private val loadings = arrayOf(PayloadLoading)

        /**
         * The comparator is built with loadingChangedPayload as its change payload; that payload
         * is what reaches onBindPayloads as PayloadLoading.
         */
        private val followingViewBinder = object : ViewTypeBinderPayload<InvestmentSocialFollowingMember, SocialFollowingViewHolder, PayloadLoading>(
                R.layout.invest_social_following_member_item,
                comparator = entityComparator(changePayload = loadingChangedPayload)
        ) {
            override fun onBindPayloads(entity: InvestmentSocialFollowingMember, holder: SocialFollowingViewHolder, payloads: Array<PayloadLoading>) {
                super.onBindPayloads(entity, holder, payloads)
                // The row data and loading state are refreshed once per received payload, but the
                // thumbnail is left alone, so loading changes do not reload the image.
                payloads.forEach { holder.bind(entity, navigator); holder.binding.performance.setLoading(entity.isLoading) }
            }

            override fun onBindEntity(entity: InvestmentSocialFollowingMember, holder: SocialFollowingViewHolder) {
                holder.bind(entity, navigator)
                holder.binding.thumbnail.loadUrlImage(entity.thumbnailUrl, circle = true)
                // Runs once, because loadings holds a single element, giving a full bind the same
                // result as a payload bind plus the thumbnail.
                loadings.forEach { holder.bind(entity, navigator); holder.binding.performance.setLoading(entity.isLoading) }
            }
        }

        /**
         * Keeps the empty-state and shimmer binders from the base and adds the following-member
         * row.
         */
        override fun getPayloads() = super.getPayloads() + listOf(followingViewBinder)

        @Keep
        class SocialFollowingViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
            val binding = InvestSocialFollowingMemberItemBinding.bind(rootView)

            fun bind(item: InvestmentSocialFollowingMember, investmentNavigatorImpl: InvestmentNavigatorImpl) {
                binding.displayName.text = item.displayName

                // Any count of zero or below uses the "none" string. For 3, the plural is chosen
                // for quantity 3, and 3 is also the format argument.
                if (item.positionAssetsCount > 0) {
                    binding.assetCountPosition.text = context.resources.getQuantityString(
                            R.plurals.invest_social_following_asset_count_position_plurals,
                            item.positionAssetsCount,
                            item.positionAssetsCount
                    )
                } else {
                    binding.assetCountPosition.text = context.getString(R.string.invest_social_following_asset_count_position_none)
                }

                binding.performance.setPerformance(item.performance)
                // The listener is replaced on every bind, so a recycled holder always opens the
                // portfolio of the member it now shows.
                binding.root.setOnClickListener { investmentNavigatorImpl.openSocialPortfolio(context, item) }
            }
        }
    }

    @ActivityScoped
    class Followers @Inject constructor(
            @ActivityContext
            context: Context,
            val navigator: InvestmentNavigatorImpl
    ) : InvestmentSocialFollowAdapter() {

        override val emptyStateTitle: StringOrRes = R.string.invest_social_empty_state_share_portfolio.toStringOrRes()

        /**
         * Same pattern as Following: the injected context is captured only by this lambda.
         */
        override val emptyStateClick: () -> Unit = { navigator.navigateToSocialSharing(context) }

        private val followerViewBinder = object : ViewTypeBinder<InvestmentSocialFollowerMember, SocialFollowerViewHolder>(
                R.layout.invest_social_follower_member_item,
        ) {
            override fun onBindEntity(entity: InvestmentSocialFollowerMember, holder: SocialFollowerViewHolder) {
                holder.binding.displayName.text = entity.displayName
                holder.binding.remove.setOnClickListener {
                    // Removal goes through a confirmation popup; onFollowerClick runs only from
                    // the popup's callback and does nothing while it is null.
                    navigator.navigateToRemoveSocialFollowPopup(holder.context, entity) {
                        onFollowerClick?.invoke(entity)
                    }
                }
                holder.binding.thumbnail.loadUrlImage(entity.thumbnailUrl, circle = true)
            }
        }
        /**
         * Assigned by the screen that owns this adapter; it receives the follower whose removal
         * was confirmed.
         */
        var onFollowerClick: ((InvestmentSocialFollowerMember) -> Unit)? = null

        override fun getPayloads() = super.getPayloads() + listOf(followerViewBinder)

        @Keep
        class SocialFollowerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
            val binding = InvestSocialFollowerMemberItemBinding.bind(rootView)
        }
    }

    @ActivityScoped
    class FollowingPortfolioTab @Inject constructor(
            @ActivityContext
            context: Context,
            override val navigator: InvestmentNavigatorImpl
    ) : Following(context, navigator) {
        override val emptyStateTitle: StringOrRes = R.string.invest_social_follow_investors_empty_state.toStringOrRes()

        /**
         * The empty-state action and the "more" cell both open the follow screen with the
         * PORTFOLIO reason.
         */
        override val emptyStateClick: () -> Unit = { navigator.openSocialFollow(context, Reason.PORTFOLIO) }

        /**
         * Smaller than the base 40 dp, because a section header already sits above the empty state
         * in this tab.
         */
        override val topPadding: Int = 16

        private val displayMoreViewBinder = object : ViewTypeBinder<More, DisplayMoreViewHolder>(
                R.layout.invest_social_follow_display_more_item,
        ) {
            override fun onBindEntity(entity: More, holder: DisplayMoreViewHolder) {
                holder.binding.root.setText(entity.stringRes)

                holder.binding.root.setOnClickListener {
                    navigator.openSocialFollow(context, Reason.PORTFOLIO)
                }
            }
        }

        /**
         * Adds the "more" cell and section header binders, which updateFollowingItems places in
         * the list.
         */
        override fun getPayloads() = super.getPayloads() + listOf(displayMoreViewBinder, sectionItemViewBinder)

        @Keep
        class DisplayMoreViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
            val binding = InvestSocialFollowDisplayMoreItemBinding.bind(rootView)
        }

        fun updateFollowingItems(items: List<InvestmentSocialFollowingMember>) {
            // The current items are copied before clearing, because the diff at the end needs the
            // old list and items is cleared in place.
            val oldItems = mutableListOf<Any>().apply { addAll(this@FollowingPortfolioTab.items) }
            // The previous batch flag is kept so an outer batch stays in force and that caller
            // dispatches the changes itself.
            val wasBatchUpdating = batchUpdate
            batchUpdate = true
            this.items.clear()
            val sectionItem = SectionItem(
                    R.string.invest_follow_investors_tab_section_title.toStringOrRes(),
                    paddingLeft = 16,
                    paddingRight = 16,
                    paddingBottom = 8,
                    sectionTextStyle = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem_Header
            )
            // The section header is always first, whether or not there are members.
            addItem(sectionItem)

            if (items.isNotEmpty()) {
                // The cell text depends on the list size. With 3 members, all 3 are shown followed
                // by the invite-or-follow cell. With 5 or more, such as 8, only the first 5 are
                // shown, followed by "display more".
                val moreText = if (items.size < 5) {
                    R.string.invest_social_follow_invite_or_follow
                } else {
                    R.string.invest_social_follow_display_more
                }
                addItems(items.take(5) + More(moreText))
            } else {
                // EmptyState is added directly, bypassing setItems, so the section header stays
                // above the empty-state cell.
                addItem(EmptyState)
            }
            batchUpdate = wasBatchUpdating
            // Changes made while batching were not notified; dispatch them as a single diff
            if (!wasBatchUpdating) {
                DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, this.items)).dispatchUpdatesTo(this)
            }
        }

        /**
         * A data class, so two More cells with the same string resource compare equal.
         */
        data class More(@StringRes val stringRes: Int)
    }
}
