/*
 * Shows account cards in a RecyclerView, binding six kinds of home items (regular accounts,
 * pending invitations, empty-state ads, loading shimmers, the archive folder and campaigns)
 * through per-type binders returned by getPayloads. setItems is the entry point: it reads the
 * cents preference, filters the incoming list by the caller's flags and feature flipping, diffs it
 * against the current items and dispatches the changes, after which the base adapter binds each
 * item with the matching binder. All binders size their card through sizeCard from the chosen
 * LayoutManagerStyle, and the default binder formats balances using the centsEnabled value
 * captured in the latest setItems call.
 */
package com.jalbenex.feature.account.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.GlideException
import com.facebook.shimmer.Shimmer
import com.jalbenex.core.extension.ImageLoadListeners
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getScreenWidth
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.extension.setHeight
import com.jalbenex.core.extension.setStartDrawable
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.show
import com.jalbenex.core.featureflipping.model.ExternalBankAccountFlipping
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.RecyclerOverDragAdapter
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.AccountEmptyStateType
import com.jalbenex.feature.account.view.adapter.item.AccountCampaignCardViewHolder
import com.jalbenex.feature.account.view.adapter.item.AccountCardViewHolder
import com.jalbenex.feature.account.view.adapter.item.AccountEmptyStateAdViewItem
import com.jalbenex.feature.account.view.adapter.item.AccountEmptyStateCardViewHolder
import com.jalbenex.feature.account.view.adapter.item.AccountShimmerViewHolder
import com.jalbenex.feature.account.view.adapter.item.AccountShimmerViewItem
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.ArchiveFolderViewItem
import com.jalbenex.feature.account.view.adapter.item.ArchivedAccountsCardViewHolder
import com.jalbenex.feature.account.view.adapter.item.CampaignViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.HomeAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.PendingAccountViewItem
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.R
import com.plattysoft.leonids.ParticleSystem
import java.util.concurrent.atomic.AtomicBoolean
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignR

/**
 * The AtomicBoolean flags are only read inside setItems, so a change the caller makes to them
 * shows up on the next setItems call rather than immediately.
 */
class AccountCardAdapter(
    private val flippingState: FlippingState,
    private val accountEmptyStateEnabled: AtomicBoolean = AtomicBoolean(true),
    private val layoutManagerStyle: LayoutManagerStyle = LayoutManagerStyle.HORIZONTAL,
    private val pendingEnabled: AtomicBoolean = AtomicBoolean(true),
    private val lightLoading: AtomicBoolean = AtomicBoolean(false),
    private val prefs: SharedPreferencesManager
) : RecyclerOverDragAdapter() {

    /**
     * Invoked from onCardClick, which is attached only to the error view of regular account cards;
     * while null, those clicks do nothing.
     */
    var onItemClickListener: ((DefaultAccountViewItem) -> Unit)? = null

    /**
     * Starts true and is overwritten from preferences at the start of every setItems, before the
     * new items are bound.
     */
    private var centsEnabled: Boolean = true

    /**
     * Values consumed by sizeCard: how many cards fit fully across the screen, what fraction of
     * one more card peeks in, the dp margin removed from the screen width, and the card's
     * width:height ratio.
     */
    enum class LayoutManagerStyle(
        val thirdCardVisibility: Float, val horizontalExtraMarginDp: Float,
        val cardRatio: String, val numberOfFullVisibleCards: Int
    ) {
        /**
         * One full card plus 55% of the next is visible; two grid cards show no partial card.
         */
        HORIZONTAL(0.55f, 24f, "1.32:1", 1),
        GRID_2_SPAN_COUNT(0f, 16f, "0.80:1", 2)
    }

    private val defaultAccountViewItemBinder = object :
        RecyclerMultipleAdapter.ViewTypeBinder<DefaultAccountViewItem, AccountCardViewHolder>(R.layout.item_default_account_card) {
        override fun onBindViewType(account: DefaultAccountViewItem, holder: AccountCardViewHolder) {
            val context = holder.itemView.context
            holder.name.text = account.title
            sizeCard(holder, holder.card)
            // The last argument is true when cents are enabled or the balance is under 100, e.g.
            // 42.5 with cents disabled still passes true, while 250 passes false.
            if (account.isDisplayBalance) {
                holder.balance.setTextStyle(DesignR.style.TextStyle_Regular_SummaryText)
                holder.balance.text = MappingManager.formatAmountWithDecimals(
                    context,
                    account.balance.toString(),
                    holder.balance.textSize,
                    centsEnabled || account.balance < 100f
                )
            } else {
                // A hidden balance is masked and switched to the bold style, mirroring the pending
                // card.
                holder.balance.text = "* * * *"
                holder.balance.setTextStyle(DesignR.style.TextStyle_Bold_SummaryText)
            }
            // The description is used as the image URL, so a card shows a picture only when one is
            // present and the item allows it.
            val accountHasDisplayablePicture = account.description != null && account.isDisplayPicture
            if (accountHasDisplayablePicture) {
                // Cleared first so a recycled holder does not keep showing the previous account's
                // image while the new one loads.
                holder.picture.setImageDrawable(null)
                holder.picture.loadImage(
                    url = account.description,
                    addPlaceholder = false,
                    listeners = object : ImageLoadListeners {
                        // On a failed load the card falls back to the emoji and reapplies the
                        // non-picture state, replacing the picture state set below.
                        override fun onError(glideException: GlideException) {
                            bindEmoji(account.subtitle, holder)
                            applyCardState(holder, account, context, false)
                        }
                    }
                )
                // Applied right away, assuming the load succeeds; the error listener above
                // reverses it.
                applyCardState(holder, account, context, true)
            } else {
                holder.picture.setImageDrawable(null)
                bindEmoji(account.subtitle, holder)
                applyCardState(holder, account, context, false)
            }
            // Particles run only on cards without a picture.
            val particleDrawable = account.particleDrawable
            if (particleDrawable != null && !accountHasDisplayablePicture) {
                // The ParticleSystem is cached in the container's tag, so rebinding the same
                // holder reuses it instead of stacking a second emitter; the constructor takes at
                // most 30 particles that each live 10000 ms.
                if (holder.particleSystemContainer.tag as? ParticleSystem == null) {
                    val particleSystem = ParticleSystem(
                        holder.particleSystemContainer,
                        30,
                        context.getDrawableOrNull(particleDrawable),
                        10000
                    )
                    particleSystem.setRotationSpeedRange(4F, 20F)
                    particleSystem.setInitialRotationRange(-10, 20)
                    particleSystem.setSpeedModuleAndAngleRange(0.015f, 0.025f, 65, 65)
                    particleSystem.setFadeOut(2000)
                    particleSystem.setScaleRange(0.5f, 0.6f)
                    holder.particleSystemContainer.tag = particleSystem
                    // Posted so emitting starts after the emitter view has been laid out.
                    holder.particleSystemEmitter.post {
                        startParticles(particleSystem, holder)
                    }
                }
                holder.particleSystemContainer.show()
            } else {
                (holder.particleSystemContainer.tag as? ParticleSystem)?.cancel()
                holder.particleSystemContainer.tag = null
                holder.particleSystemContainer.hide()
            }
            holder.error.isVisible = account.isDisplayError
            // Invest accounts pick their error text from their state: funded shows pending
            // registration, otherwise an open account shows the out-of-date warning.
            if (account.account is InvestAccount) {
                if ((account.account as InvestAccount).isFunded()) {
                    holder.error.setStartDrawable(R.drawable.ic_error_bank)
                    holder.error.setText(CoreR.string.invest_account_pending_registration)
                } else if (!(account.account as InvestAccount).isClosed()) {
                    holder.error.setStartDrawable(R.drawable.ic_alert_warning_50)
                    holder.error.setText(CoreR.string.invest_account_not_update_to_date)
                }
            } else {
                holder.error.setStartDrawable(R.drawable.ic_error_bank)
                holder.error.setText(CoreR.string.account_transfer_error)
            }
            // Only the error view forwards clicks to onItemClickListener.
            holder.error.setOnClickListener { onCardClick(account, it) }
            // Runs after applyCardState, so for erroring cards these colors replace the
            // picture/no-picture colors; a disabled card gets the z5 color and half alpha on the
            // balance.
            if (account.isDisplayError) {
                val textColor = if (account.isEnabled) DesignR.color.background_neutral_z0
                else DesignR.color.background_neutral_z5
                val color = context.getColorCompat(textColor)
                holder.balance.alpha = if (account.isEnabled) 1f else 0.5f
                holder.balance.setTextColor(color)
                holder.name.setTextColor(color)
            }
            // Member avatars appear only for shared accounts with more than one contributor and no
            // error.
            if (!account.isDisplayError && account.contributors.size > 1) {
                holder.memberAvatars.show()
                holder.memberAvatars.setMembers(account.contributors.map { it.toMemberAvatarViewItem() })
            } else {
                holder.memberAvatars.hide()
            }
        }

        // Switches between picture mode (overlay, light text) and emoji mode (emoji, primary
        // text), and gives active accounts a picture or non-picture balance shimmer while inactive
        // ones get a separate configuration.
        private fun applyCardState(
            holder: AccountCardViewHolder,
            entity: DefaultAccountViewItem,
            context: Context,
            isPictureDisplayed: Boolean
        ) {
            holder.emoji.isVisible = !isPictureDisplayed
            holder.overlay.isVisible = isPictureDisplayed
            if (entity.isActive) {
                if (isPictureDisplayed) {
                    holder.balanceShimmer.b(
                        Shimmer.AlphaHighlightBuilder().e(true).f(0.4f)
                            .j(700).n(1f).t(30f).a()
                    )
                } else {
                    holder.balanceShimmer.b(
                        Shimmer.AlphaHighlightBuilder().e(true).f(0.2f)
                            .j(700).n(0.6f).t(20f).a()
                    )
                }
            } else {
                holder.balanceShimmer.b(Shimmer.AlphaHighlightBuilder().e(false).f(1f).a())
            }

            val textColor = if (isPictureDisplayed) DesignR.color.background_neutral_z0 else DesignR.color.text_primary
            holder.balance.setTextColor(context.getColorCompat(textColor))
            holder.name.setTextColor(context.getColorCompat(textColor))
            holder.balanceHidden.setTextColor(context.getColorCompat(textColor))
        }

        // The clicked view is not used; only the bound item is passed on.
        private fun onCardClick(entity: DefaultAccountViewItem, it: View) {
            onItemClickListener?.invoke(entity)
        }

        // Attaches the particles to the container and emits from the emitter view at one particle
        // per second.
        private fun startParticles(
            particleSystem: ParticleSystem,
            holder: AccountCardViewHolder
        ) {
            particleSystem.run {
                setParentViewGroup(holder.particleSystemContainer)
                emitWithGravity(holder.particleSystemEmitter, 48, 1)
            }
        }
    }

    /**
     * Pending cards reuse the regular card layout with a masked balance, the error view
     * permanently shown as a join prompt, the inactive shimmer setup and the emoji.
     */
    private val pendingAccountViewItemBinder = object :
        RecyclerMultipleAdapter.ViewTypeBinder<PendingAccountViewItem, AccountCardViewHolder>(R.layout.item_default_account_card) {
        override fun onBindViewType(entity: PendingAccountViewItem, holder: AccountCardViewHolder) {
            sizeCard(holder, holder.card)
            holder.name.text = entity.title
            holder.balance.text = "* * * *"
            holder.balance.setTextStyle(DesignR.style.TextStyle_Bold_SummaryText)
            holder.error.setText(CoreR.string.pending_account_join)
            holder.error.setStartDrawable(R.drawable.ic_pending_join)
            holder.error.show()
            holder.balanceShimmer.b(Shimmer.AlphaHighlightBuilder().e(false).f(1f).a())
            bindEmoji(entity.subtitle, holder)
            if (entity.contributors.size > 1) {
                holder.memberAvatars.show()
                holder.memberAvatars.setMembers(entity.contributors.map { it.toMemberAvatarViewItem() })
            } else {
                holder.memberAvatars.hide()
            }
        }
    }

    /**
     * Empty-state ad cards only need sizing and a title taken from their type's card parameters.
     */
    private val accountPlaceholderViewItemBinder =
        object : RecyclerMultipleAdapter.ViewTypeBinder<AccountEmptyStateAdViewItem, AccountEmptyStateCardViewHolder>(
            R.layout.item_empty_state_account_card
        ) {
            override fun onBindViewType(
                entity: AccountEmptyStateAdViewItem,
                holder: AccountEmptyStateCardViewHolder
            ) {
                val context = holder.itemView.context
                holder.binding.run {
                    sizeCard(holder, placeholderAccountCard)
                    cardTitle.text =
                        context.getText(entity.type.cardParams.a())
                }
            }
        }

    /**
     * Shimmer placeholders are only sized so they match the real cards they stand in for.
     */
    private val accountShimmerViewItemBinder =
        object : RecyclerMultipleAdapter.ViewTypeBinder<AccountShimmerViewItem, AccountShimmerViewHolder>(
            R.layout.item_shimmer_account_card
        ) {
            override fun onBindViewType(
                entity: AccountShimmerViewItem,
                holder: AccountShimmerViewHolder
            ) {
                sizeCard(holder, holder.card)
            }
        }

    /**
     * The comparator handed to the base adapter treats any two archive folders as the same item
     * and compares contents by equality, with no change payloads.
     */
    private val archivedAccountsBinder =
        object : RecyclerMultipleAdapter.ViewTypeBinder<ArchiveFolderViewItem, ArchivedAccountsCardViewHolder>(
            R.layout.item_archived_accounts_card,
            viewBinderEntityComparator = object : RecyclerMultipleAdapter.ViewBinderEntityComparator {
                override fun areItemsTheSame3(oldItem: Any?, newItem: Any?): Boolean = true
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame3(oldItem: Any?, newItem: Any?): Boolean =
                    oldItem == newItem
                override fun getChangePayloads(oldItem: Any?, newItem: Any?): Array<Any>? = null
            }
        ) {
            override fun onBindViewType(
                entity: ArchiveFolderViewItem,
                holder: ArchivedAccountsCardViewHolder
            ) {
                sizeCard(holder, holder.binding.card)
                holder.binding.archiveCount.text = entity.count.toString()
            }
        }

    private val campaignViewItemBinder =
        object : RecyclerMultipleAdapter.ViewTypeBinder<CampaignViewItem, AccountCampaignCardViewHolder>(
            R.layout.item_campaign_account_card
        ) {
            override fun onBindViewType(
                entity: CampaignViewItem,
                holder: AccountCampaignCardViewHolder
            ) {
                val context = holder.itemView.context
                sizeCard(holder, holder.binding.card)
                holder.binding.logo.setBackgroundResource(R.drawable.background_placeholder_account_dark_style)
                holder.binding.cardTitle.setTextColor(context.getColorCompat(DesignR.color.background_neutral_z0))
                holder.binding.cardSubtitle.setTextColor(context.getColorCompat(DesignR.color.text_disabled))
                holder.binding.cardCloseIcon.setColorFilter(context.getColorCompat(DesignR.color.text_disabled))
                // Falls back to the core account card background when the campaign type provides
                // no drawable.
                holder.binding.logo.background =
                    context.getDrawableOrNull(entity.type.a() ?: CoreR.drawable.background_account_card)
                holder.binding.cardTitle.text = entity.type.e()?.resolve(context)
                holder.binding.cardSubtitle.text = entity.type.d()?.resolve(context)
                // The illustration is set only when the type supplies a drawable id.
                entity.type.b()?.toInt()?.let { drawableRes ->
                    holder.binding.illustration.setImageDrawable(context.getDrawableOrNull(drawableRes))
                }
            }
        }

    // The item height comes from the screen width shared by the visible cards, divided by the card ratio.
    private fun sizeCard(holder: RecyclerView.ViewHolder, card: CardView) {
        val context = card.context
        (card.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = layoutManagerStyle.cardRatio
        // Only the part before the colon is parsed, e.g. "1.32:1" gives 1.32, so the ratio is read
        // as width over a height of 1.
        val ratio = layoutManagerStyle.cardRatio.split(":")[0].toFloat()
        // Example for HORIZONTAL on a 1080 px screen at density 3: (1080 - 72) / 1.55 / 1.32 ≈
        // 492.7; GRID_2_SPAN_COUNT gives (1080 - 48) / 2 / 0.80 = 645.
        val height = (context.getScreenWidth() - context.dpToPixels(layoutManagerStyle.horizontalExtraMarginDp)) /
            (layoutManagerStyle.numberOfFullVisibleCards + layoutManagerStyle.thirdCardVisibility) / ratio
        // Truncated to whole pixels, so 492.7 becomes 492.
        holder.itemView.setHeight(height.toInt())
    }

    /**
     * Shared by the regular card, its image-error fallback and the pending card; it clears any
     * picture and shows the subtitle text with no start icon.
     */
    fun bindEmoji(emoji: String?, holder: AccountCardViewHolder) {
        holder.picture.setImageDrawable(null)
        holder.emoji.isVisible = true
        holder.emoji.text = emoji
        holder.emoji.setStartDrawable(null)
    }

    /**
     * The base adapter picks the binder whose item class matches each item.
     */
    override fun getPayloads(): List<RecyclerMultipleAdapter.ViewTypeBinder<*, *>> = listOf(
        defaultAccountViewItemBinder,
        pendingAccountViewItemBinder,
        accountPlaceholderViewItemBinder,
        accountShimmerViewItemBinder,
        archivedAccountsBinder,
        campaignViewItemBinder
    )

    override fun setItems(items: List<Any>) {
        // Defaults to false when the preference is missing, so cents are disabled until the user
        // turns them on.
        centsEnabled = prefs.getBoolean("PREFERENCE_CENTS_ENABLED", false)
        // Every item must be a HomeAccountViewItem, otherwise the cast throws. Empty-state ads are
        // dropped when their flag is off, bank ads also when external bank accounts are not
        // flipped on, and pending cards when their flag is off; surviving account items are marked
        // selected from lightLoading, then each is replaced by its copy().
        val modifiedItems = items.map { it as HomeAccountViewItem }.filterNot {
            (!accountEmptyStateEnabled.get() && it is AccountEmptyStateAdViewItem) ||
                (it is AccountEmptyStateAdViewItem && it.type == AccountEmptyStateType.BANK && !flippingState.isFeatureEnabled(ExternalBankAccountFlipping)) ||
                (!pendingEnabled.get() && it is PendingAccountViewItem)
        }.onEach {
            (it as? AccountViewItem)?.setSelected(lightLoading.get())
        }.map { it.copy() }
        // The current list is captured before replaceItems so the diff compares the old items with
        // the new ones.
        val firstList = this.items.map { it as HomeAccountViewItem }
        val diffResult =
            DiffUtil.calculateDiff(AccountCardDiffCallback(firstList, modifiedItems))
        // Replaces without a blanket refresh, so the granular updates dispatched next drive the
        // animations.
        super.replaceItems(modifiedItems, false)
        diffResult.dispatchUpdatesTo(this)
    }

    companion object
}
