/*
 * Binds DefaultAccountViewItem entities to account list rows for a RecyclerMultipleAdapter, and
 * supplies a comparator that picks between a full rebind and a partial payload update. A full bind
 * runs onBindEntity, which calls bindAccountView and then the three partial updaters. A payload
 * bind runs only the updaters named in the payload array. The warning button and avatar visibility
 * rules are shared by the full bind and the reordering transition, so both paths show the same
 * views. All rows share the two companion Shimmer configurations.
 */
package com.jalbenex.feature.account.view.adapter.binder

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.jalbenex.core.R
import com.jalbenex.core.extension.NoFadeTransition
import com.jalbenex.core.extension.beginTransition
import com.jalbenex.core.extension.constraintSetOf
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setPaddingLeft
import com.jalbenex.core.extension.setStartDrawable
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.view.adapter.item.AccountListViewHolder
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.investment.InvestAccount

/**
 * backgroundTransparent picks the row background and memberAvatars allows avatars at all. A null
 * warning callback keeps the warning button unconfigured and hidden by the visibility rules, and a
 * null reorder callback makes reorder touches unconsumed.
 */
class DefaultAccountViewItemListBinder(
    private val backgroundTransparent: Boolean = false,
    private val memberAvatars: Boolean = false,
    onWarningButtonClicked: ((DefaultAccountViewItem) -> Unit)? = null,
    onReorderButtonTouch: ((DefaultAccountViewItem, RecyclerView.ViewHolder, MotionEvent) -> Boolean)? = null
) : RecyclerMultipleAdapter.ViewTypeBinderPayload<DefaultAccountViewItem, AccountListViewHolder, DefaultAccountViewItemListBinder.AccountViewItemListPayload>(
    com.jalbenex.monolith.R.layout.item_account_list,
    comparator = object : RecyclerMultipleAdapter.ViewBinderEntityComparator<DefaultAccountViewItem, DefaultAccountViewItemListBinder.AccountViewItemListPayload> {
        // Only loading, opacity and reordering changes are bound as payloads; any other change gets a full rebind
        override fun getChangePayload(
            oldItem: DefaultAccountViewItem,
            newItem: DefaultAccountViewItem
        ): Array<DefaultAccountViewItemListBinder.AccountViewItemListPayload> {
            // These are the same fields that areContentsTheSame compares, apart from isActive,
            // alpha and isReordering. Contributors are compared only by count, so a change that
            // keeps the count the same does not trigger a rebind.
            if(oldItem.subtitle != newItem.subtitle
                || oldItem.description != newItem.description
                || oldItem.title != newItem.title
                || oldItem.balance != newItem.balance
                || oldItem.currency != newItem.currency
                || oldItem.isDisplayPicture != newItem.isDisplayPicture
                || oldItem.isDisplayBalance != newItem.isDisplayBalance
                || oldItem.isDisplayError != newItem.isDisplayError
                || oldItem.isDisplaySeasoningImage != newItem.isDisplaySeasoningImage
                || oldItem.contributors.size != newItem.contributors.size
                || oldItem.particleDrawable != newItem.particleDrawable
            ) {
                return emptyArray()
            }

            // For example, if only alpha goes from 1.0 to 0.5, this yields [Opacity]. If isActive
            // and alpha both change, it yields [Loading, Opacity] in that order.
            return mutableListOf<DefaultAccountViewItemListBinder.AccountViewItemListPayload>().apply {
                if (oldItem.isActive != newItem.isActive)
                    add(DefaultAccountViewItemListBinder.AccountViewItemListPayload.Loading)
                if (oldItem.alpha != newItem.alpha)
                    add(DefaultAccountViewItemListBinder.AccountViewItemListPayload.Opacity)
                if (oldItem.isReordering != newItem.isReordering)
                    add(DefaultAccountViewItemListBinder.AccountViewItemListPayload.Reordering)
            }.toTypedArray()
        }

        override fun areItemsTheSame(
            oldItem: DefaultAccountViewItem,
            newItem: DefaultAccountViewItem
        ): Boolean {
            // Row identity rests only on timestamp, so two accounts with equal timestamps would be
            // treated as the same row.
            return oldItem.timestamp == newItem.timestamp
        }

        override fun areContentsTheSame(
            oldItem: DefaultAccountViewItem,
            newItem: DefaultAccountViewItem
        ): Boolean {
            // Covers every field that getChangePayload checks plus the three payload fields, so
            // any difference in these makes the adapter ask for a change payload.
            return oldItem.subtitle == newItem.subtitle
                    && oldItem.description == newItem.description
                    && oldItem.title == newItem.title
                    && oldItem.isActive == newItem.isActive
                    && oldItem.balance == newItem.balance
                    && oldItem.currency == newItem.currency
                    && oldItem.isDisplayPicture == newItem.isDisplayPicture
                    && oldItem.isDisplayBalance == newItem.isDisplayBalance
                    && oldItem.isDisplayError == newItem.isDisplayError
                    && oldItem.isDisplaySeasoningImage == newItem.isDisplaySeasoningImage
                    && oldItem.contributors.size == newItem.contributors.size
                    && oldItem.particleDrawable == newItem.particleDrawable
                    && oldItem.alpha == newItem.alpha
                    && oldItem.isReordering == newItem.isReordering
        }
    }
) {

    // Kept as private vals so that the null check in bindAccountView smart-casts the callback for
    // the click listener.
    private val onWarningButtonClicked: ((DefaultAccountViewItem) -> Unit)? = onWarningButtonClicked

    private val onReorderButtonTouch: ((DefaultAccountViewItem, RecyclerView.ViewHolder, MotionEvent) -> Boolean)? = onReorderButtonTouch

    // Sets the static row content: background, title, amount text, warning button styling and
    // click handling, avatars, and the reorder touch listener. Visibility of the warning button,
    // avatars and reorder icon is then settled by animateReordering.
    private fun bindAccountView(holder: AccountListViewHolder, entity: DefaultAccountViewItem) {
        val context = holder.itemView.context

        holder.binding.root.background = context.getDrawableOrNull(
            if (backgroundTransparent)
                R.drawable.background_transparent_ripple_blue_10
            else
                R.drawable.background_white_ripple_blue_10
        )

        holder.binding.name.text = entity.title

        // When balances are hidden, the amount shows BalanceFormat's hidden placeholder instead of
        // the formatted value.
        if (entity.isDisplayBalance) {
            holder.binding.amount.text = BalanceFormat(entity.balance).formatBalance()
        } else {
            holder.binding.amount.text = BalanceFormat.SplittedBalance.SplittedBalanceHidden.balance
        }

        if (onWarningButtonClicked != null) {
            holder.binding.warningButton.isVisible = this.shouldShowWarningButton(entity)
            // Warning button styling depends on the runtime account type. Types other than these
            // three leave the button's text and icon as they are.
            when (val account = entity.account) {
                is InvestAccount -> {
                    when {
                        // The branches are checked in order, so a funded account gets the
                        // pending-registration label even if it is not closed. A closed, unfunded
                        // account matches neither branch and its icon and text are left unchanged.
                        account.isFunded -> {
                            holder.binding.warningButton.setStartDrawable(com.jalbenex.monolith.R.drawable.ic_error_bank)
                            holder.binding.warningButton.setText(R.string.invest_account_pending_registration)
                        }
                        !account.isClosed -> {
                            holder.binding.warningButton.setStartDrawable(com.jalbenex.monolith.R.drawable.ic_alert_warning_50)
                            holder.binding.warningButton.setText(R.string.invest_account_not_update_to_date)
                        }
                    }
                }
                is MainAccount -> {
                    // Main accounts restyle the button as an action: brand colour, action
                    // background, no start icon, and 12dp left padding to make up for the missing
                    // icon.
                    holder.binding.warningButton.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary))
                    holder.binding.warningButton.background = context.getDrawableOrNull(com.jalbenex.monolith.R.drawable.background_account_action)
                    holder.binding.warningButton.setStartDrawable(null)
                    holder.binding.warningButton.setPaddingLeft(context.dpToPixelsInt(12))

                    // The label follows shouldDisplayTopUpButton, the same flag that can make the
                    // button visible in shouldShowWarningButton.
                    if (entity.shouldDisplayTopUpButton) {
                        holder.binding.warningButton.setText(R.string.main_account_tag_topup_action)
                    } else {
                        holder.binding.warningButton.setText(R.string.main_account_tag_transfer_action)
                    }
                }
                is BankAccount -> {
                    holder.binding.warningButton.setStartDrawable(com.jalbenex.monolith.R.drawable.ic_error_bank)
                    holder.binding.warningButton.setText(R.string.account_transfer_error)
                }
            }
            // The listener captures this bind's entity, so a payload-only update keeps the entity
            // from the last full bind.
            holder.binding.warningButton.setOnClickListener {
                onWarningButtonClicked.invoke(entity)
            }
        }

        if (this.shouldShowAvatars(entity)) {
            holder.binding.avatarView.show()
            holder.binding.avatarView.setMembers(entity.contributors.map { it.toMemberAvatarViewItem() })
        } else {
            holder.binding.avatarView.hide()
        }

        // The holder is passed so the callback can start a drag on this row. Returning false when
        // there is no callback leaves the touch unconsumed.
        holder.binding.reorderIcon.setOnTouchListener { _, event ->
            onReorderButtonTouch?.invoke(entity, holder, event) ?: false
        }
    }

    // While isActive, the amount pulses with loadingShimmer. Otherwise idleShimmer is set and
    // stopped, which leaves the amount at full opacity.
    private fun updateLoadingState(holder: AccountListViewHolder, entity: DefaultAccountViewItem) {
        if (entity.isActive) {
            holder.binding.amountShimmerLayout.setShimmer(loadingShimmer)
            holder.binding.amountShimmerLayout.startShimmer()
        } else {
            holder.binding.amountShimmerLayout.setShimmer(idleShimmer)
            holder.binding.amountShimmerLayout.stopShimmer()
        }
    }

    private fun updateOpacity(holder: AccountListViewHolder, entity: DefaultAccountViewItem) {
        holder.binding.root.alpha = entity.alpha
    }

    // The transition is begun before the constraint set is applied, so the visibility changes made
    // by applyTo animate instead of jumping.
    private fun animateReordering(holder: AccountListViewHolder, entity: DefaultAccountViewItem) {
        holder.binding.root.beginTransition(NoFadeTransition())

        val ct = holder.binding.root.constraintSetOf()
        // Uses the same predicates as bindAccountView, so warning button and avatar visibility
        // match between full and payload binds.
        ct.setVisibility(holder.binding.warningButton.id, if (shouldShowWarningButton(entity)) View.VISIBLE else View.GONE)
        ct.setVisibility(holder.binding.avatarView.id, if (shouldShowAvatars(entity)) View.VISIBLE else View.GONE)
        // The reorder handle appears only while reordering, the opposite of the warning button and
        // avatars, which both require !isReordering.
        ct.setVisibility(holder.binding.reorderIcon.id, if (entity.isReordering) View.VISIBLE else View.GONE)
        ct.applyTo(holder.binding.root)
    }

    override fun onBindPayloads(
        entity: DefaultAccountViewItem,
        holder: AccountListViewHolder,
        payloads: Array<AccountViewItemListPayload>
    ) {
        // Handles each payload in array order and touches only the state it names. Text, styling
        // and listeners stay as set by the last full bind.
        payloads.forEach {
            when (it) {
                AccountViewItemListPayload.Loading -> this.updateLoadingState(holder, entity)
                AccountViewItemListPayload.Opacity -> this.updateOpacity(holder, entity)
                AccountViewItemListPayload.Reordering -> this.animateReordering(holder, entity)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindEntity(entity: DefaultAccountViewItem, holder: AccountListViewHolder) {
        // The superclass bind runs first. The row's own steps then follow, with animateReordering
        // last so its constraint-based visibility overrides the isVisible value set on the warning
        // button in bindAccountView.
        super.onBindEntity(entity, holder)

        this.bindAccountView(holder, entity)
        this.updateLoadingState(holder, entity)
        this.updateOpacity(holder, entity)
        this.animateReordering(holder, entity)
    }

    // For example, with memberAvatars true, isReordering false and isDisplayError true, this
    // returns false and the avatars are hidden.
    private fun shouldShowAvatars(entity: DefaultAccountViewItem): Boolean {
        return this.memberAvatars && !entity.isReordering && !entity.isDisplayError
    }

    // For example, with a callback set, isDisplayError false, shouldDisplayTopUpButton true and
    // isReordering false, this returns true. Turning reordering on returns false and hides the
    // button.
    private fun shouldShowWarningButton(entity: DefaultAccountViewItem): Boolean {
        return this.onWarningButtonClicked != null
                && (entity.isDisplayError || entity.shouldDisplayTopUpButton)
                && !entity.isReordering
    }

    // The payload markers are singleton objects, so the when in onBindPayloads matches them by
    // equality with no else branch.
    interface AccountViewItemListPayload {
        object Loading : AccountViewItemListPayload

        object Opacity : AccountViewItemListPayload

        object Reordering : AccountViewItemListPayload
    }

    companion object {

        /**
         * Shared by every row through the companion object. It sweeps a highlight at 0.80 alpha
         * across a 0.35 alpha base, once per 1000 ms, tilted 20 degrees.
         */
        val loadingShimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
            .setAutoStart(true)
            .setBaseAlpha(0.35f)
            .setDuration(1000L)
            .setHighlightAlpha(0.80f)
            .setTilt(20f)
            .build()

        /**
         * A base alpha of 1.0 with auto-start off means that once stopped, the amount is drawn
         * fully opaque with no highlight.
         */
        val idleShimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
            .setAutoStart(false)
            .setBaseAlpha(1.0f)
            .build()

    }

}
