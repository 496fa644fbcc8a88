/*
 * Drives a multi-type account list in which each binder field pairs one item class with a layout,
 * a diff comparator and its bind code. The private binders list hands every binder to
 * RecyclerMultipleAdapter through getPayloads. When a diffed item keeps its identity and only its
 * scale changed, the comparator returns an Opacity payload, and the binder's onBindPayloads then
 * sets the row alpha to the new scale. A full bind reaches the same alpha through each binder's
 * private payloads array. Warning clicks and reorder touches on default account rows leave through
 * the two listener properties, which the owner assigns after injection.
 */
package com.jalbenex.feature.account.view.adapter

import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setPaddingLeft
import com.jalbenex.core.extension.setStartDrawable
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine
import com.jalbenex.feature.account.view.adapter.binder.DefaultAccountViewItemListBinder
import com.jalbenex.feature.account.view.adapter.item.AccountEmptyStateListViewHolder
import com.jalbenex.feature.account.view.adapter.item.AccountEmptyStatePlaceHolderViewItem
import com.jalbenex.feature.account.view.adapter.item.AccountListShimmerViewHolder
import com.jalbenex.feature.account.view.adapter.item.AccountListViewHolder
import com.jalbenex.feature.account.view.adapter.item.AccountShimmerViewItem
import com.jalbenex.feature.account.view.adapter.item.ArchiveFolderViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.MyLoansViewItem
import com.jalbenex.feature.account.view.adapter.item.PendingAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.SubAccountCategoryAdViewItem
import com.jalbenex.feature.account.view.adapter.item.SubAccountCategoryViewItem
import com.jalbenex.monolith.databinding.ItemAccountListBinding
import com.jalbenex.monolith.databinding.MyloansItemBinding
import javax.inject.Inject

/**
 * Injected with no dependencies. Both listeners start null: a warning click is then dropped, and a
 * reorder touch reports false.
 */
class AccountListAdapter @Inject constructor(
): RecyclerMultipleAdapter() {
    /**
     * defaultBinder's warning callback reads this property only when a click happens, so a
     * listener assigned after construction still receives clicks.
     */
    var itemClickListener: ((DefaultAccountViewItem) -> Unit)? = null
    /**
     * A reorder touch is forwarded to itemLongClickListener, and that listener's Boolean becomes
     * the touch result; with no listener the result is false. The lambda reads
     * itemLongClickListener only when it runs, so it works even though that property is declared
     * further down the class.
     */
    val defaultBinder = DefaultAccountViewItemListBinder(
        backgroundTransparent = true,
        memberAvatars = true,
        onWarningButtonClicked = { itemClickListener?.invoke(it) },
        onReorderButtonTouch = { entity, holder, event -> itemLongClickListener?.invoke(entity, holder, event) ?: false }
    )
    /**
     * Binds SubAccountCategoryViewItem into item_account_list through AccountTypeViewHolder.
     * Because areItemsTheSame returns true for any pair, every old and new item of this class
     * counts as the same row, so a content change is reported as an update of that row.
     */
    val subAccountCategoryBinder = object : ViewTypeBinderPayload<SubAccountCategoryViewItem, AccountTypeViewHolder, SubAccountItemPayload>(
        layoutRes = com.jalbenex.monolith.R.layout.item_account_list,
        comparator = object : ViewBinderEntityComparator<SubAccountCategoryViewItem, SubAccountItemPayload> {
            override fun areContentsTheSame(oldItem: SubAccountCategoryViewItem, newItem: SubAccountCategoryViewItem) = oldItem == newItem
            override fun areItemsTheSame(oldItem: SubAccountCategoryViewItem, newItem: SubAccountCategoryViewItem) = true

            // Only scale drives the payload. For example, old scale 1f and new scale 0.4f give
            // Opacity, while equal scales give an empty array even if title or button differ.
            override fun getChangePayload(
                oldItem: SubAccountCategoryViewItem,
                newItem: SubAccountCategoryViewItem
            ): Array<SubAccountItemPayload>? =
                when (oldItem.scale == newItem.scale) {
                    true -> emptyArray()
                    false -> arrayOf(SubAccountItemPayload.Opacity)
                }
        }
    ) {
        // Payloads also applied on every full bind
        private val payloads = arrayOf<SubAccountItemPayload>(SubAccountItemPayload.Opacity)

        // Sets every styled property of warningButton on each bind: visibility, text, color,
        // background, start drawable and a 12 dp left padding. This keeps a reused view from
        // carrying earlier styling. The closing loop over the private payloads array sets alpha to
        // scale, so a full bind matches a payload bind.
        override fun onBindEntity(entity: SubAccountCategoryViewItem, holder: AccountTypeViewHolder) = with(holder.binding){
            val context = root.context
            name.text = entity.subAccountCategoryItem.title.resolve(context)
            amount.text = entity.subAccountCategoryItem.subTitle.resolve(context)
            warningButton.show()
            warningButton.text = context.getString(entity.subAccountCategoryItem.button)
            warningButton.setTextColor(context.getColorCompat(R.color.brand_primary))
            warningButton.background = context.getDrawableOrNull(com.jalbenex.monolith.R.drawable.background_account_action)
            warningButton.setStartDrawable(null)
            warningButton.setPaddingLeft(context.dpToPixelsInt(12))
            payloads.forEach { payload ->
                when (payload) {
                    is SubAccountItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }

        // Calls super first and then handles only the payloads the diff sent. Here the parameter
        // shadows the private payloads field.
        override fun onBindPayloads(entity: SubAccountCategoryViewItem, holder: AccountTypeViewHolder, payloads: Array<SubAccountItemPayload>
        ) {
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach { payload ->
                when (payload) {
                    is SubAccountItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }
    }

    /**
     * Binds MyLoansViewItem into myloans_item through AccountMyLoansViewHolder. As with the
     * sub-account rows, any two items of this class count as the same row.
     */
    val myLoansBinder = object : ViewTypeBinderPayload<MyLoansViewItem, AccountMyLoansViewHolder, MyLoansItemPayload>(
        layoutRes = com.jalbenex.monolith.R.layout.myloans_item,
        comparator = object : ViewBinderEntityComparator<MyLoansViewItem, MyLoansItemPayload> {
            override fun areContentsTheSame(oldItem: MyLoansViewItem, newItem: MyLoansViewItem) = oldItem == newItem
            override fun areItemsTheSame(oldItem: MyLoansViewItem, newItem: MyLoansViewItem) = true

            // Returns an empty array when the scales are equal and Opacity when they differ,
            // whatever else changed.
            override fun getChangePayload(
                oldItem: MyLoansViewItem,
                newItem: MyLoansViewItem
            ): Array<MyLoansItemPayload>? =
                when (oldItem.scale == newItem.scale) {
                    true -> emptyArray()
                    false -> arrayOf(MyLoansItemPayload.Opacity)
                }
        }
    ) {
        // Payloads also applied on every full bind
        private val payloads = arrayOf<MyLoansItemPayload>(MyLoansItemPayload.Opacity)

        override fun onBindEntity(entity: MyLoansViewItem, holder: AccountMyLoansViewHolder) = with(holder.binding){
            val context = holder.binding.root.context
            // The resolved title is converted to a String because InteractiveLine.name is assigned
            // a String here.
            myloansItemInteractiveLine.name = entity.title.resolve(context).toString()
            myloansItemInteractiveLine.setEndLine(InteractiveLine.EndLineStyle.ARROW)
            // Every row except the last shows the separator. With itemCount 5, positions 0 to 3
            // show it and position 4 does not. This value is set only on a full bind, so a
            // payload-only rebind keeps whatever the last full bind decided.
            myloansItemInteractiveLine.showBottomSeparator = holder.bindingAdapterPosition < itemCount - 1
            payloads.forEach { payload ->
                when (payload) {
                    is MyLoansItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }

        // Like the other binders, this updates only alpha. Text, end line and separator stay as
        // the last full bind set them.
        override fun onBindPayloads(entity: MyLoansViewItem, holder: AccountMyLoansViewHolder, payloads: Array<MyLoansItemPayload>
        ) {
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach { payload ->
                when (payload) {
                    is MyLoansItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }
    }

    /**
     * Binds ArchiveFolderViewItem into item_account_list through AccountListViewHolder. All
     * archive folder items count as the same row, so a new count arrives as an update of that row.
     */
    val archiveFolderBinder = object : ViewTypeBinderPayload<ArchiveFolderViewItem, AccountListViewHolder, ArchiveFolderViewItemPayload>(
        layoutRes = com.jalbenex.monolith.R.layout.item_account_list,
        comparator = object : ViewBinderEntityComparator<ArchiveFolderViewItem, ArchiveFolderViewItemPayload> {
            override fun areContentsTheSame(oldItem: ArchiveFolderViewItem, newItem: ArchiveFolderViewItem) = oldItem == newItem
            override fun areItemsTheSame(oldItem: ArchiveFolderViewItem, newItem: ArchiveFolderViewItem) = true

            override fun getChangePayload(
                oldItem: ArchiveFolderViewItem,
                newItem: ArchiveFolderViewItem
            ): Array<ArchiveFolderViewItemPayload>? = when (oldItem.scale == newItem.scale) {
                true -> emptyArray()
                false -> arrayOf(ArchiveFolderViewItemPayload.Opacity)
            }
        }
    ) {
        // Payloads also applied on every full bind
        private val payloads = arrayOf<ArchiveFolderViewItemPayload>(ArchiveFolderViewItemPayload.Opacity)

        override fun onBindEntity(entity: ArchiveFolderViewItem, holder: AccountListViewHolder) = with(holder.binding){
            val context = root.context
            // The ripple background is reassigned on every bind, so the row never depends on a
            // background left over from an earlier bind.
            root.background = context.getDrawableOrNull(com.jalbenex.core.R.drawable.background_transparent_ripple_blue_10)
            name.text = context.getString(com.jalbenex.core.R.string.account_archive_home_card_title)
            // The count is shown as plain decimal text, so 3 becomes "3".
            amount.text = entity.count.toString()
            // The folder row is visible only at exactly full scale. For example, a scale of 0.5f
            // hides it, although alpha is still set below. A payload-only rebind updates both alpha
            // and visibility.
            root.isVisible = entity.scale == 1f
            payloads.forEach { payload ->
                when (payload) {
                    is ArchiveFolderViewItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }

        // Unlike the other binders, this one also ties visibility to the Opacity payload, which
        // means visibility is recomputed only when scale changed.
        override fun onBindPayloads(entity: ArchiveFolderViewItem, holder: AccountListViewHolder, payloads: Array<ArchiveFolderViewItemPayload>
        ) {
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach { payload ->
                when (payload) {
                    is ArchiveFolderViewItemPayload.Opacity -> {
                        holder.binding.root.alpha = entity.scale
                        // This applies the same full-scale rule as onBindEntity: a scale of 1f
                        // shows the row, and any other value, such as 0.8f, hides it.
                        holder.binding.root.isVisible = entity.scale == 1f
                    }
                }
            }
        }
    }

    /**
     * Items match by type, so two ad items of different types are tracked as separate rows, while
     * an ad of the same type with new parameters updates in place.
     */
    val emptyStateAdBinder = object : ViewTypeBinderPayload<SubAccountCategoryAdViewItem, AccountEmptyStateListViewHolder, AccountEmptyStateAdViewItemPayload>(
        layoutRes = com.jalbenex.monolith.R.layout.item_empty_state_account_list,
        comparator = object : ViewBinderEntityComparator<SubAccountCategoryAdViewItem, AccountEmptyStateAdViewItemPayload> {
            override fun areContentsTheSame(oldItem: SubAccountCategoryAdViewItem, newItem: SubAccountCategoryAdViewItem) = oldItem == newItem
            // Identity comes from type alone, so only differences in other fields, including
            // scale, are left for areContentsTheSame and getChangePayload.
            override fun areItemsTheSame(oldItem: SubAccountCategoryAdViewItem, newItem: SubAccountCategoryAdViewItem) = oldItem.type == newItem.type

            override fun getChangePayload(
                oldItem: SubAccountCategoryAdViewItem,
                newItem: SubAccountCategoryAdViewItem
            ): Array<AccountEmptyStateAdViewItemPayload>? =
                when (oldItem.scale == newItem.scale) {
                    true -> emptyArray()
                    false -> arrayOf(AccountEmptyStateAdViewItemPayload.Opacity)
                }
        }
    ) {
        // Payloads also applied on every full bind
        private val payloads = arrayOf<AccountEmptyStateAdViewItemPayload>(AccountEmptyStateAdViewItemPayload.Opacity)

        // Title and description are string resources resolved through the context. The text color
        // flag passes straight to adView.
        override fun onBindEntity(entity: SubAccountCategoryAdViewItem, holder: AccountEmptyStateListViewHolder) {
            val context = holder.binding.root.context
            holder.binding.adView.setTitle(context.getString(entity.adParams.title))
            holder.binding.adView.setDescription(context.getString(entity.adParams.description))
            holder.binding.adView.setTextColorLight(entity.adParams.textColorLight)
            // After setTextOrHide, the let/run block below decides the final state: a non-null
            // sentence resource is set and shown, and a null sentence hides adSentence.
            holder.binding.adSentence.setTextOrHide(entity.adParams.sentence?.let { context.getString(it) })
            entity.adParams.sentence?.let {
                holder.binding.adSentence.setText(it)
                holder.binding.adSentence.show()
            } ?: run {
                holder.binding.adSentence.hide()
            }
            // A null adParams.background falls back to background_ad_grey, so the ad always
            // receives a drawable lookup.
            holder.binding.adView.setBackground(context.getDrawableOrNull(entity.adParams.background ?: com.jalbenex.designsystem.R.drawable.background_ad_grey))
            // Without a corner picture the view hides its picture explicitly, so a reused view
            // cannot show the previous ad's picture.
            entity.adParams.cornerPicture?.let {
                holder.binding.adView.setCornerPicture(it)
            } ?: run {
                holder.binding.adView.hideCornerPicture()
            }
            payloads.forEach { payload ->
                when (payload) {
                    is AccountEmptyStateAdViewItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }

        override fun onBindPayloads(entity: SubAccountCategoryAdViewItem, holder: AccountEmptyStateListViewHolder, payloads: Array<AccountEmptyStateAdViewItemPayload>
        ) {
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach { payload ->
                when (payload) {
                    is AccountEmptyStateAdViewItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }
    }

    /**
     * Binds AccountEmptyStatePlaceHolderViewItem into item_account_list. Rows match by type, so
     * placeholders of different types are separate rows.
     */
    val emptyStatePlaceHolderBinder = object : ViewTypeBinderPayload<AccountEmptyStatePlaceHolderViewItem, AccountListViewHolder, AccountEmptyStatePlaceHolderViewItemPayload>(
        layoutRes = com.jalbenex.monolith.R.layout.item_account_list,
        comparator = object : ViewBinderEntityComparator<AccountEmptyStatePlaceHolderViewItem, AccountEmptyStatePlaceHolderViewItemPayload> {
            override fun areContentsTheSame(oldItem: AccountEmptyStatePlaceHolderViewItem, newItem: AccountEmptyStatePlaceHolderViewItem) = oldItem == newItem
            override fun areItemsTheSame(oldItem: AccountEmptyStatePlaceHolderViewItem, newItem: AccountEmptyStatePlaceHolderViewItem) = oldItem.type == newItem.type

            override fun getChangePayload(
                oldItem: AccountEmptyStatePlaceHolderViewItem,
                newItem: AccountEmptyStatePlaceHolderViewItem
            ): Array<AccountEmptyStatePlaceHolderViewItemPayload>? =
                when (oldItem.scale == newItem.scale) {
                    true -> emptyArray()
                    false -> arrayOf(AccountEmptyStatePlaceHolderViewItemPayload.Opacity)
                }
        }
    ) {
        // Payloads also applied on every full bind
        private val payloads = arrayOf<AccountEmptyStatePlaceHolderViewItemPayload>(AccountEmptyStatePlaceHolderViewItemPayload.Opacity)

        // Each optional text controls its own view. A null id hides that view and leaves its
        // earlier text untouched, and a non-null id shows the view with that text.
        override fun onBindEntity(entity: AccountEmptyStatePlaceHolderViewItem, holder: AccountListViewHolder) = with(holder.binding) {
            val context = root.context
            root.background = context.getDrawableOrNull(com.jalbenex.core.R.drawable.background_transparent_ripple_blue_10)
            val params = entity.params
            name.text = context.getString(params.titleId)
            name.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_tertiary))
            amount.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_highlight_keyinfo))
            // amount shows buttonTextId when it is present, recolored with the key-info color on
            // every bind.
            amount.isVisible = params.buttonTextId != null
            params.buttonTextId?.let(amount::setText)
            subTitleButton.isVisible = params.subTitleId != null
            params.subTitleId?.let(subTitleButton::setText)
            // The button is visible when either text exists. If both warningButtonTextId and
            // infoButtonTextId are set, the info block runs last, so its color, background and
            // text are the ones shown.
            warningButton.isVisible = params.warningButtonTextId != null || params.infoButtonTextId != null
            params.warningButtonTextId?.let {
                warningButton.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.warning_50))
                warningButton.background = context.getDrawableOrNull(com.jalbenex.monolith.R.drawable.background_account_warning)
                warningButton.setText(it)
            }
            params.infoButtonTextId?.let {
                warningButton.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_disabled))
                warningButton.background = context.getDrawableOrNull(com.jalbenex.monolith.R.drawable.background_account_info)
                warningButton.setText(it)
            }
            // Alpha is set from scale here, and the payload loop below sets the same value again.
            holder.binding.root.alpha = entity.scale
            payloads.forEach { payload ->
                when (payload) {
                    is AccountEmptyStatePlaceHolderViewItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }

        override fun onBindPayloads(entity: AccountEmptyStatePlaceHolderViewItem, holder: AccountListViewHolder, payloads: Array<AccountEmptyStatePlaceHolderViewItemPayload>
        ) {
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach { payload ->
                when (payload) {
                    is AccountEmptyStatePlaceHolderViewItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }
    }

    /**
     * Pending rows match by timestamp, so two items with equal timestamps count as one row, and a
     * changed timestamp counts as a different row.
     */
    val pendingAccountBinder = object : ViewTypeBinderPayload<PendingAccountViewItem, AccountListViewHolder, PendingAccountViewItemPayload>(
        layoutRes = com.jalbenex.monolith.R.layout.item_account_list,
        comparator = object : ViewBinderEntityComparator<PendingAccountViewItem, PendingAccountViewItemPayload> {
            override fun areContentsTheSame(oldItem: PendingAccountViewItem, newItem: PendingAccountViewItem) = oldItem == newItem
            // A new title with the same timestamp arrives as an update; a scale change alone
            // arrives as an Opacity payload.
            override fun areItemsTheSame(oldItem: PendingAccountViewItem, newItem: PendingAccountViewItem) = oldItem.timestamp == newItem.timestamp

            override fun getChangePayload(
                oldItem: PendingAccountViewItem,
                newItem: PendingAccountViewItem
            ): Array<PendingAccountViewItemPayload>? =
                when (oldItem.scale == newItem.scale) {
                    true -> emptyArray()
                    false -> arrayOf(PendingAccountViewItemPayload.Opacity)
                }
        }
    ) {
        // Payloads also applied on every full bind
        private val payloads = arrayOf<PendingAccountViewItemPayload>(PendingAccountViewItemPayload.Opacity)

        override fun onBindEntity(entity: PendingAccountViewItem, holder: AccountListViewHolder) = with(holder.binding){
            val context = root.context
            // The background, the hidden amount and the shown subtitle are all set on every bind,
            // so a reused row matches this pending layout regardless of its previous content.
            root.background = context.getDrawableOrNull(com.jalbenex.core.R.drawable.background_transparent_ripple_blue_10)
            name.text = entity.title
            amount.hide()
            subTitleButton.show()
            subTitleButton.text = context.getString(com.jalbenex.core.R.string.pending_account_join)
            payloads.forEach { payload ->
                when (payload) {
                    is PendingAccountViewItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }

        override fun onBindPayloads(entity: PendingAccountViewItem, holder: AccountListViewHolder, payloads: Array<PendingAccountViewItemPayload>
        ) {
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach { payload ->
                when (payload) {
                    is PendingAccountViewItemPayload.Opacity -> holder.binding.root.alpha = entity.scale
                }
            }
        }
    }

    /**
     * Uses the plain ViewTypeBinder with no payload type. getChangePayload returns null and
     * onBindEntity binds nothing, so the row only inflates item_account_list_shimmer.
     */
    val shimmerBinder = object : ViewTypeBinder<AccountShimmerViewItem, AccountListShimmerViewHolder>(
        layoutId = com.jalbenex.monolith.R.layout.item_account_list_shimmer,
        comparator = object : ViewBinderEntityComparator<AccountShimmerViewItem, Any> {
            override fun areContentsTheSame(oldItem: AccountShimmerViewItem, newItem: AccountShimmerViewItem) = oldItem == newItem
            override fun areItemsTheSame(oldItem: AccountShimmerViewItem, newItem: AccountShimmerViewItem) = true

            override fun getChangePayload(
                oldItem: AccountShimmerViewItem,
                newItem: AccountShimmerViewItem): Array<Any>? = null
        }
    ) {
        override fun onBindEntity(entity: AccountShimmerViewItem, holder: AccountListShimmerViewHolder) = with(holder){}
    }

    /**
     * Returns the binders list declared at the bottom of the class.
     */
    override fun getPayloads() = binders

    /**
     * Creates its binding once per holder from the inflated view, so the view must be myloans_item
     * for MyloansItemBinding.bind to find its children.
     */
    @Keep
    class AccountMyLoansViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = MyloansItemBinding.bind(view)
    }

    /**
     * Creates its binding once per holder, so the view must come from item_account_list, the
     * layout that subAccountCategoryBinder inflates.
     */
    @Keep
    class AccountTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemAccountListBinding.bind(view)
    }

    /**
     * Each payload interface below holds one object, Opacity. It is the only payload its
     * comparator emits and the only case its binder's loops handle.
     */
    sealed interface MyLoansItemPayload {
        object Opacity : MyLoansItemPayload
    }

    sealed interface AccountEmptyStatePlaceHolderViewItemPayload {
        object Opacity : AccountEmptyStatePlaceHolderViewItemPayload
    }

    sealed interface SubAccountItemPayload {
        object Opacity : SubAccountItemPayload
    }

    sealed interface AccountEmptyStateAdViewItemPayload {
        object Opacity : AccountEmptyStateAdViewItemPayload
    }

    sealed interface PendingAccountViewItemPayload {
        object Opacity : PendingAccountViewItemPayload
    }

    sealed interface ArchiveFolderViewItemPayload {
        object Opacity : ArchiveFolderViewItemPayload
    }

    /**
     * Receives the default account entity, its holder and the touch event from defaultBinder. The
     * Boolean it returns becomes the result of the reorder touch.
     */
    public var itemLongClickListener : ((DefaultAccountViewItem, RecyclerView.ViewHolder, MotionEvent) -> Boolean)? = null

    /**
     * Kotlin runs property initializers in declaration order, and this list is built after every
     * binder field above it. Keep it below them so each entry is already initialized when listOf
     * reads it.
     */
    private val binders = listOf(
        defaultBinder,
        archiveFolderBinder,
        subAccountCategoryBinder,
        myLoansBinder,
        emptyStateAdBinder,
        emptyStatePlaceHolderBinder,
        sectionItemViewBinder,
        pendingAccountBinder,
        shimmerBinder
    )

}
