/*
 * Feeds a RecyclerView with payment source rows and helper rows (a callout, add buttons, a
 * select-all toggle, an all-accounts button and a footer), each row type handled by its own binder
 * object returned from getPayloads. A payment source row takes its background, padding, opacity,
 * name, balance and description from the concrete source type, the flags in params, the
 * preselected sources, the offer tier and the amount given at construction. Check state lives in
 * the row objects held in items. setAllChecked and toggleSelection replace those objects with
 * changed copies, then diff a snapshot of the old list against the new one unless batchUpdate is
 * set. On a full bind, the two payload binders run the same switch logic through boundPayloads, so
 * a recycled row shows the same check state a partial update would give it.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.util.StringUtil
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.creditline.paymentsource.CreditLinePaymentSource
import com.jalbenex.feature.payment.paymentsource.model.AccountPaymentSource
import com.jalbenex.feature.payment.paymentsource.model.formatPaymentSourceBalance
import com.jalbenex.feature.payment.paymentsource.model.isBankAccountRestricted
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ItemPaymentSourceAllAcountsButtonBinding
import com.jalbenex.monolith.databinding.ItemPaymentSourceBinding
import com.jalbenex.monolith.databinding.ItemPaymentSourceButtonBinding
import com.jalbenex.monolith.databinding.ItemPaymentSourceCalloutBinding
import com.jalbenex.monolith.databinding.ItemPaymentSourceFooterBinding
import com.jalbenex.monolith.databinding.ItemPaymentSourceSelectAllBinding
import java.util.ArrayList

/**
 * lydiaOffer is only a constructor parameter, read by the two card branches to pick a description,
 * and amount is the threshold isSelectable compares each balance against.
 */
class PaymentSourcesAdapter(
    private val selectedPaymentSources: List<PaymentSource>?,
    val params: PaymentSourceComponent.Params,
    lydiaOffer: LydiaOffer?,
    private val amount: Float,
) : RecyclerMultipleAdapter() {
    /**
     * Returns the seven binders declared below, one for each row type this list can show.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
        return listOf(
            paymentSourceBinder,
            sectionItemViewBinder,
            addButtonBinder,
            calloutBinder,
            selectAllBinder,
            allAccountsBinder,
            footerBinder
        )
    }

    /**
     * Sets the select-all row to isChecked and, when updatePaymentSourceItems is true, every
     * payment source row as well; all other rows are kept as they are. For example, three
     * unchecked source rows with isChecked true become three checked copies, and each gets a
     * CheckChanged payload in the diff.
     */
    fun setAllChecked(isChecked: Boolean, updatePaymentSourceItems: Boolean = true) {
        // Shallow copy taken before the change, so the diff still has the previous row objects to
        // compare with.
        val oldSources = ArrayList(items)
        run {
            // New copies are built instead of setting isChecked in place, because the snapshot
            // shares the row objects and an in-place change would leave old and new looking equal.
            val newSources = items.map {
                when {
                    it is SelectAll -> it.copy(checked = isChecked)
                    updatePaymentSourceItems && it is PaymentSourceItem -> it.copy(isChecked = isChecked)
                    else -> it
                }
            }
            replaceItems(newSources, false)
        }
        // When batchUpdate is true, the new list is in place but this method dispatches no change.
        if (!batchUpdate) {
            val diff = DiffUtil.calculateDiff(
                TypeBinderDiffUtil(
                    oldSources,
                    items
                )
            )
            diff.dispatchUpdatesTo(this)
        }
    }

    /**
     * Binds the callout row. The comparator treats any two callouts as the same item, compares
     * their contents by equality and returns no partial payload for a change.
     */
    private val calloutBinder = object : ViewTypeBinder<PaymentSourceCallout, PaymentSourceCalloutViewHolder>(
        layoutId = R.layout.item_payment_source_callout,
        singletonView = false,
        comparator = object : ViewBinderEntityComparator<PaymentSourceCallout, Any> {
            override fun getChangePayload(
                oldEntity: PaymentSourceCallout,
                newEntity: PaymentSourceCallout
            ): Array<Any>? {
                return null
            }

            override fun areItemsTheSame(
                oldEntity: PaymentSourceCallout,
                newEntity: PaymentSourceCallout
            ): Boolean {
                return true
            }

            override fun areContentsTheSame(
                oldEntity: PaymentSourceCallout,
                newEntity: PaymentSourceCallout
            ): Boolean {
                return oldEntity == newEntity
            }
        }
    ) {
        // Always uses the link-style CTA. Button and description text are resolved against the
        // holder's context on each bind, and the title is not read here.
        override fun onBindEntity(entity: PaymentSourceCallout, viewHolder: PaymentSourceCalloutViewHolder) {
            viewHolder.binding.root.apply {
                setCTA(ElectrumCallout.CTA.LINK)
                setCTAText(entity.button.resolve(viewHolder.holderContext).toString())
                setText(entity.description.resolve(viewHolder.holderContext).toString())
            }
        }
    }

    /**
     * Binds payment source rows. Any two rows count as the same item, and their contents count as
     * equal whenever the check state matches, so in this diff only a check change marks a row as
     * changed.
     */
    private val paymentSourceBinder = object : ViewTypeBinderPayload<PaymentSourceItem, PaymentSourceViewHolder, PaymentSourcePayload>(
        layoutRes = R.layout.item_payment_source,
        singleton = false,
        comparator = object : ViewBinderEntityComparator<PaymentSourceItem, PaymentSourcePayload> {
            override fun areItemsTheSame(
                oldEntity: PaymentSourceItem,
                newEntity: PaymentSourceItem
            ): Boolean {
                return true
            }

            override fun areContentsTheSame(
                oldEntity: PaymentSourceItem,
                newEntity: PaymentSourceItem
            ): Boolean {
                return oldEntity.isChecked == newEntity.isChecked
            }

            // Returns CheckChanged only when the check state differs, otherwise an empty array;
            // for example, false to true gives one CheckChanged.
            override fun getChangePayload(
                oldEntity: PaymentSourceItem,
                newEntity: PaymentSourceItem
            ): Array<PaymentSourcePayload> {
                val payloads = mutableListOf<PaymentSourcePayload>()
                if (oldEntity.isChecked != newEntity.isChecked) {
                    payloads.add(PaymentSourcePayload.CheckChanged)
                }
                return payloads.toTypedArray()
            }

        }
    ) {
        // Payloads applied on every full bind as well
        private val boundPayloads = arrayOf<PaymentSourcePayload>(PaymentSourcePayload.CheckChanged)

        // Partial bind: after the base handling, only the switch is updated, and name, balance and
        // background keep what the last full bind set.
        override fun onBindPayloads(
            entity: PaymentSourceItem,
            viewHolder: PaymentSourceViewHolder,
            payloads: Array<PaymentSourcePayload>
        ) {
            super.onBindPayloads(entity, viewHolder, payloads)
            payloads.forEach {
                if (it is PaymentSourcePayload.CheckChanged) {
                    viewHolder.binding.selectSwitch.isChecked = entity.isChecked
                }
            }
        }

        // Full bind: sets background, padding, opacity, texts and visibility from the source type
        // and params, then applies the check state through boundPayloads.
        override fun onBindEntity(entity: PaymentSourceItem, viewHolder: PaymentSourceViewHolder) {
            val paymentSourceItem = entity
            val paymentSource = entity.paymentSource
            val context = viewHolder.itemView.context

            // Highlights a row whose label matches a preselected source, but only in single
            // selection. A null preselection list, or multiple selection, gives the ripple
            // background.
            if ((selectedPaymentSources?.any { it.label == paymentSource.label } == true) && !params.isMultipleSelection) {
                viewHolder.binding.root.setBackgroundColor(
                    context.getColorCompat(com.jalbenex.designsystem.R.color.background_highlight_z0)
                )
            } else {
                viewHolder.binding.root.background =
                    context.getDrawableOrNull(com.jalbenex.core.R.drawable.background_white_ripple_blue_10)
            }

            // In multiple selection, the main account row gets an extra top padding of the xl
            // spacer.
            if (params.isMultipleSelection && entity.paymentSource is MainAccount) {
                viewHolder.binding.root.setPaddingTop(
                    context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xl).toInt()
                )
            }

            if (params.isMultipleSelection && entity.paymentSource is MainAccount) {
                viewHolder.binding.root.setPaddingTop(
                    context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xl).toInt()
                )
            }

            // Opacity is changed only for account payment sources; no other branch of this method
            // sets the row alpha.
            if (paymentSource is AccountPaymentSource) {

                if (params.allSourcesEnabled) {
                    viewHolder.binding.root.alpha = 1f
                } else {
                    // Dims to 0.5 when the source cannot transfer, is unverified, has a zero
                    // balance, or matches both the excluded id and the excluded means type. The
                    // exclusion test applies only when both excluded params are non-null. For
                    // example, a verified account that can transfer, with a balance of 12.5 and
                    // another id, stays at 1.
                    viewHolder.binding.root.alpha = if (
                        !paymentSource.isAbleToTransfer
                        || !paymentSource.isVerified
                        || (params.excludedSourceId != null
                                && params.excludedMeansType != null
                                && (paymentSource.id == params.excludedSourceId
                                && paymentSource.meansType.`is`(params.excludedMeansType)))
                        || paymentSource.balance == 0f
                    ) 0.5f else 1f
                }

            }

            // A Lydia-type source with an empty display name falls back to the localized account
            // label.
            if (paymentSource.meansType == MeansType.LYDIA && paymentSource.displayName.isEmpty()) {
                viewHolder.binding.name.text = context.getString(com.jalbenex.core.R.string.lydia_account)
            } else {
                viewHolder.binding.name.text = paymentSource.displayName
            }

            // Resets the error icon and text opacity before the type branches, because a recycled
            // view may carry values from an earlier bind; only the BankAccount branch changes them
            // again.
            viewHolder.binding.errorIcon.hide()
            viewHolder.binding.name.alpha = 1f
            viewHolder.binding.balance.alpha = 1f
            viewHolder.binding.description.alpha = 1f

            // Branches are tried in order and the first match wins; a source that matches none
            // gets no balance or description handling here.
            when {
                paymentSource is CreditCard -> {
                    // Keeps the characters after index 12. A shorter or missing number yields an
                    // empty string.
                    val creditCardNumber = paymentSource.cardNumber.orEmpty().drop(12)
                    // Without masking, the digits kept above are appended to the name. With
                    // masking, the name stays as it is and the digits go to the description.
                    if (!params.showMaskedCardNumber) {
                        viewHolder.binding.name.append(" $creditCardNumber")
                    }
                    viewHolder.binding.balance.hide()
                    val description = if (params.showMaskedCardNumber) {
                        // For a 16-digit number, drop(12) leaves four digits and takeLast(4) keeps
                        // all of them, before maskHalf is applied.
                        StringUtil.maskHalf(creditCardNumber.takeLast(4))
                    } else {
                        // The description depends on the offer tier, checked in the order black,
                        // blue, green; a null offer, or none of the three, gives the free-tier
                        // text.
                        context.getString(
                            when {
                                lydiaOffer?.isBlack == true -> com.jalbenex.core.R.string.credit_card_payment_source_item_description_black
                                lydiaOffer?.isBlue == true -> com.jalbenex.core.R.string.credit_card_payment_source_item_description_blue
                                lydiaOffer?.isGreen == true -> com.jalbenex.core.R.string.credit_card_payment_source_item_description_green
                                else -> com.jalbenex.core.R.string.credit_card_payment_source_item_description_free
                            }
                        )
                    }

                    // The description shows only when coming from top-up or when masking is on;
                    // otherwise it is hidden.
                    viewHolder.setCreditCardDescriptionIfPossible(description, params.isFromTopUp || params.showMaskedCardNumber)
                }

                // Sponsor cards show the formatted balance and no description.
                paymentSource.meansType == MeansType.SPONSOR_CARD -> {
                    viewHolder.binding.balance.text = paymentSource.formatPaymentSourceBalance(context)
                    viewHolder.binding.balance.show()
                    viewHolder.binding.description.hide()
                }

                // Account sources with a non-empty image show the balance and hide the
                // description; a source matching here never reaches the later branches, even if it
                // also matches their types.
                paymentSource is AccountPaymentSource && !paymentSource.image.isNullOrEmpty() -> {
                    viewHolder.binding.balance.text = paymentSource.formatPaymentSourceBalance(context)
                    viewHolder.binding.balance.show()
                    viewHolder.binding.description.hide()
                }

                // Same rules as the CreditCard branch, but the digits come straight from lastFour
                // with nothing dropped.
                paymentSource is CreditCardV2 -> {
                    val creditCardNumber = paymentSource.lastFour
                    if (!params.showMaskedCardNumber) {
                        viewHolder.binding.name.append(" $creditCardNumber")
                    }
                    viewHolder.binding.balance.hide()
                    val description = if (params.showMaskedCardNumber) {
                        StringUtil.maskHalf(creditCardNumber)
                    } else {
                        context.getString(
                            when {
                                lydiaOffer?.isBlack == true -> com.jalbenex.core.R.string.credit_card_payment_source_item_description_black
                                lydiaOffer?.isBlue == true -> com.jalbenex.core.R.string.credit_card_payment_source_item_description_blue
                                lydiaOffer?.isGreen == true -> com.jalbenex.core.R.string.credit_card_payment_source_item_description_green
                                else -> com.jalbenex.core.R.string.credit_card_payment_source_item_description_free
                            }
                        )
                    }

                    viewHolder.setCreditCardDescriptionIfPossible(description, params.isFromTopUp || params.showMaskedCardNumber)
                }

                paymentSource is BankAccount -> {
                    // Replaces the name set above with formattedDisplayName.
                    viewHolder.binding.name.text = paymentSource.formattedDisplayName
                    // The error icon shows only for a provider error on a source where
                    // isBiProvider is true, in single selection.
                    if (paymentSource.hasProviderError
                        && paymentSource.isBiProvider
                        && !params.isMultipleSelection
                    ) {
                        viewHolder.binding.errorIcon.show()
                    }
                    viewHolder.binding.balance.text = paymentSource.formatPaymentSourceBalance(context)
                    // The balance is hidden only for a provider error where isBiProvider is false;
                    // with isBiProvider true, the balance stays visible beside the error icon.
                    viewHolder.binding.balance.isVisible = !(paymentSource.hasProviderError && !paymentSource.isBiProvider)

                    // Fades the texts to 0.3 for an unverified account unless all sources are
                    // enabled. Child alpha multiplies with the row alpha, so inside a row already
                    // at 0.5 they render at about 0.15.
                    if (!paymentSource.isVerified && !params.allSourcesEnabled) {
                        viewHolder.binding.name.alpha = 0.3f
                        viewHolder.binding.balance.alpha = 0.3f
                        viewHolder.binding.description.alpha = 0.3f
                    }

                    // The two descriptions differ by restriction, and either one shows only when
                    // coming from top-up.
                    if (!paymentSource.isBankAccountRestricted()) {
                        viewHolder.setDescriptionIfPossible(
                            context.getString(com.jalbenex.core.R.string.budget_insight_bank_account_payment_source_item_description),
                            params.isFromTopUp
                        )

                    } else
                        viewHolder.setDescriptionIfPossible(
                            context.getString(com.jalbenex.core.R.string.instant_transfer_bank_account_payment_source_item_description),
                            params.isFromTopUp
                        )
                }

                paymentSource is LydiaAccount -> {
                    viewHolder.binding.balance.text = paymentSource.formatPaymentSourceBalance(context)
                    // The balance colour signals whether isSelectable holds for this amount:
                    // tertiary when it does, warning when it does not.
                    if (isSelectable(paymentSource)) {
                        viewHolder.binding.balance.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_tertiary))
                    } else {
                        viewHolder.binding.balance.setTextColor(
                            context.getColorCompat(com.jalbenex.designsystem.R.color.text_status_warning)
                        )
                    }
                    viewHolder.binding.balance.show()
                    // Three states follow. Without a balance check, the generic description shows
                    // and the colour goes back to tertiary, overriding the warning set above. A
                    // selectable balance shows nothing below it. Otherwise the warning text and
                    // the top-up button appear; for example, an amount of 20 and a balance of 15
                    // take this last path.
                    if (!params.checkBalance) {
                        viewHolder.binding.description.text = context.getString(com.jalbenex.core.R.string.lydia_account_payment_source_item_description)
                        viewHolder.binding.balance.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_tertiary))
                        viewHolder.binding.description.show()
                        viewHolder.binding.topupButton.hide()
                    } else if (isSelectable(paymentSource)) {
                        viewHolder.binding.description.hide()
                        viewHolder.binding.topupButton.hide()
                    } else {
                        viewHolder.binding.description.text =
                            context.getString(com.jalbenex.core.R.string.lydia_account_payment_source_item_insufficient_balance)
                        viewHolder.binding.description.setTextColor(
                            context.getColorCompat(com.jalbenex.designsystem.R.color.text_status_warning)
                        )
                        viewHolder.binding.description.show()
                        viewHolder.binding.topupButton.show()
                    }
                    // Set on every bind, whatever the button's visibility, and calls the callback
                    // of the item bound now, so a recycled view never triggers an earlier item's
                    // callback.
                    viewHolder.binding.topupButton.setOnClickListener {
                        paymentSourceItem.onTopUpClicked.invoke()
                    }

                }

                paymentSource is CreditLinePaymentSource -> {
                    // The euro-formatted balance is wrapped in parentheses.
                    viewHolder.binding.balance.text =
                        "(${MappingManager.formatEuro(paymentSource.balance)})"
                    viewHolder.binding.balance.show()
                    viewHolder.binding.description.hide()

                }

            }

            // The switch is visible only in multiple selection, but its checked state is still set
            // below in every case.
            viewHolder.binding.selectSwitch.isVisible = params.isMultipleSelection

            // Applies CheckChanged on a full bind too, so the switch matches isChecked even in a
            // recycled view.
            boundPayloads.forEach {
                if (it is PaymentSourcePayload.CheckChanged) {
                    viewHolder.binding.selectSwitch.isChecked = entity.isChecked
                }
            }
        }
    }

    /**
     * Binds add buttons. AddButton is a plain class, so the equality used for contents compares
     * references, and two separate instances with the same type count as different.
     */
    private val addButtonBinder = object : ViewTypeBinder<AddButton, PaymentSourceButtonViewHolder>(
        layoutId = R.layout.item_payment_source_button,
        singletonView = false,
        comparator = object : ViewBinderEntityComparator<AddButton, Any> {
            override fun getChangePayload(oldEntity: AddButton, newEntity: AddButton): Array<Any>? {
                return null
            }

            override fun areItemsTheSame(oldEntity: AddButton, newEntity: AddButton): Boolean {
                return true
            }

            override fun areContentsTheSame(oldEntity: AddButton, newEntity: AddButton): Boolean {
                return oldEntity == newEntity
            }
        }
    ) {
        override fun onBindEntity(entity: AddButton, viewHolder: PaymentSourceButtonViewHolder) {
            val context = viewHolder.itemView.context
            // The when covers every AddButtonType, so a new enum value needs a string here before
            // the code compiles.
            val text = when (entity.type) {
                AddButtonType.ADD_SUB_ACCOUNT -> {
                    context.getString(com.jalbenex.core.R.string.payment_source_popup_add_sub_account)
                }
                AddButtonType.ADD_CARD -> {
                    context.getString(com.jalbenex.core.R.string.payment_source_bottom_sheet_add_card)
                }
                AddButtonType.ADD_BANK -> {
                    context.getString(com.jalbenex.core.R.string.payment_source_bottom_sheet_connect_bank)
                }
            }
            viewHolder.binding.root.text = text

            // Applies the tertiary button colour state list to the inner text view after its text
            // is set.
            viewHolder.binding.root.binding.text.setTextColor(
                ContextCompat.getColorStateList(context, com.jalbenex.designsystem.R.color.text_color_button_tertiary)
            )
        }
    }

    /**
     * Follows the same pattern as the payment source binder: rows always match, contents compare
     * check state, and a change yields the SelectAllPayload marker.
     */
    private val selectAllBinder = object : ViewTypeBinderPayload<SelectAll, SelectAllViewHolder, SelectAllPayload>(
        layoutRes = R.layout.item_payment_source_select_all,
        singleton = false,
        comparator = object : ViewBinderEntityComparator<SelectAll, SelectAllPayload> {
            override fun areItemsTheSame(
                oldEntity: SelectAll,
                newEntity: SelectAll
            ): Boolean {
                return true
            }

            override fun areContentsTheSame(oldEntity: SelectAll, newEntity: SelectAll): Boolean {
                return oldEntity.isChecked() == newEntity.isChecked()
            }

            override fun getChangePayload(
                oldEntity: SelectAll,
                newEntity: SelectAll
            ): Array<SelectAllPayload> {
                val payloads = mutableListOf<SelectAllPayload>()
                if (oldEntity.isChecked() != newEntity.isChecked()) {
                    payloads.add(SelectAllPayload)
                }
                return payloads.toTypedArray()
            }
        }
    ) {
        // Payloads applied on every full bind as well
        private val boundPayloads = arrayOf(SelectAllPayload)

        override fun onBindPayloads(
            entity: SelectAll,
            viewHolder: SelectAllViewHolder,
            payloads: Array<SelectAllPayload>
        ) {
            super.onBindPayloads(entity, viewHolder, payloads)
            // The payload carries no data, so each entry simply copies the entity's state onto the
            // toggle.
            payloads.forEach {
                viewHolder.binding.selectAll.isChecked = entity.isChecked()
            }
        }

        override fun onBindEntity(entity: SelectAll, viewHolder: SelectAllViewHolder) {
            // The array holds one marker, so the toggle is set once on each full bind.
            boundPayloads.forEach {
                viewHolder.binding.selectAll.isChecked = entity.isChecked()
            }
        }
    }

    /**
     * AllAccounts is an object, so the content equality check always holds for it.
     */
    private val allAccountsBinder = object : ViewTypeBinder<AllAccounts, AllAccountsButtonViewHolder>(
        layoutId = R.layout.item_payment_source_all_acounts_button,
        singletonView = false,
        comparator = object : ViewBinderEntityComparator<AllAccounts, Any> {
            override fun getChangePayload(oldEntity: AllAccounts, newEntity: AllAccounts): Array<Any>? {
                return null
            }

            override fun areItemsTheSame(oldEntity: AllAccounts, newEntity: AllAccounts): Boolean {
                return true
            }

            override fun areContentsTheSame(oldEntity: AllAccounts, newEntity: AllAccounts): Boolean {
                return oldEntity == newEntity
            }
        }
    ) {
        // Nothing to bind: the row's content comes entirely from its layout.
        override fun onBindEntity(entity: AllAccounts, viewHolder: AllAccountsButtonViewHolder) {
        }
    }

    /**
     * Footer is a data class, so contents compare by text and a new text counts as a change.
     */
    private val footerBinder = object : ViewTypeBinder<Footer, FooterViewHolder>(
        layoutId = R.layout.item_payment_source_footer,
        singletonView = false,
        comparator = object : ViewBinderEntityComparator<Footer, Any> {
            override fun getChangePayload(oldEntity: Footer, newEntity: Footer): Array<Any>? {
                return null
            }

            override fun areItemsTheSame(oldEntity: Footer, newEntity: Footer): Boolean {
                return true
            }

            override fun areContentsTheSame(oldEntity: Footer, newEntity: Footer): Boolean {
                return oldEntity == newEntity
            }
        }
    ) {
        override fun onBindEntity(entity: Footer, viewHolder: FooterViewHolder) {
            // Sets the footer text on every full bind.
            viewHolder.binding.footerText.text = entity.text
        }
    }

    /**
     * A zero balance is rejected unless allowEmptyBalance is set; otherwise the balance must reach
     * amount. With an amount of 10, a balance of 10 passes and 9.99 fails. A zero balance with a
     * zero amount passes only when allowEmptyBalance is set.
     */
    private fun isSelectable(source: PaymentSource): Boolean {
        return when {
            source.balance == 0f && !params.allowEmptyBalance -> false
            else -> source.balance >= amount
        }
    }

    @Keep
    class PaymentSourceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val _binding = ItemPaymentSourceBinding.bind(view)
        val binding: ItemPaymentSourceBinding get() = _binding


        /**
         * Shows the given text when descriptionVisible is true; otherwise it hides the description
         * and leaves its text unchanged.
         */
        fun setCreditCardDescriptionIfPossible(description: String, descriptionVisible: Boolean) {
            if (descriptionVisible) {
                binding.description.text = description
                binding.description.show()
            } else {
                binding.description.hide()
            }
        }

        /**
         * Same as the card variant, but the description shows only when coming from top-up.
         */
        fun setDescriptionIfPossible(description: String, isFromTopUp: Boolean) {
            if (isFromTopUp) {
                binding.description.text = description
                binding.description.show()
            } else {
                binding.description.hide()
            }
        }
    }

    @Keep
    class PaymentSourceButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val _binding = ItemPaymentSourceButtonBinding.bind(view)
        val binding: ItemPaymentSourceButtonBinding get() = _binding
    }

    @Keep
    class AllAccountsButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val _binding = ItemPaymentSourceAllAcountsButtonBinding.bind(view)
        val binding: ItemPaymentSourceAllAcountsButtonBinding
            get() = _binding
    }


    @Keep
    class SelectAllViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val _binding = ItemPaymentSourceSelectAllBinding.bind(view)
        val binding: ItemPaymentSourceSelectAllBinding
            get() = _binding
    }

    /**
     * Matches by label, not by identity. The first payment source row with an equal label is
     * flipped, and when labels repeat, only that first row changes. No match leaves the list and
     * the adapter untouched.
     */
    fun toggleSelection(paymentSource: PaymentSource) {
        val itemIndex = items.indexOfFirst {
            it is PaymentSourceItem && it.paymentSource.label == paymentSource.label
        }
        if (itemIndex >= 0) {
            // Shallow snapshot of the list before the row is replaced, used as the old side of the
            // diff.
            val oldSources = ArrayList(items)
            run {
                val sourceToUpdate = items[itemIndex] as PaymentSourceItem
                // Stores a copy instead of setting isChecked on the shared object, so the snapshot
                // keeps the old state and the diff can see the change.
                items[itemIndex] = sourceToUpdate.copy(isChecked = !sourceToUpdate.isChecked)
            }
            // Under batchUpdate the list is changed but no update is dispatched from here.
            if (!batchUpdate) {
                val diff = DiffUtil.calculateDiff(
                    TypeBinderDiffUtil(
                        oldSources,
                        items
                    )
                )
                diff.dispatchUpdatesTo(this)
            }
        }
    }

    @Keep
    class PaymentSourceCalloutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val _binding = ItemPaymentSourceCalloutBinding.bind(view)
        val binding: ItemPaymentSourceCalloutBinding get() = _binding
    }

    /**
     * The only payload for payment source rows; it tells the binder to refresh the switch alone.
     */
    sealed class PaymentSourcePayload {
        object CheckChanged: PaymentSourcePayload()
    }

    @Keep
    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val _binding = ItemPaymentSourceFooterBinding.bind(view)
        val binding: ItemPaymentSourceFooterBinding get() = _binding
    }

    class AddButton(
        val type: AddButtonType
    )

    /**
     * Each value maps to one button label in the add button binder.
     */
    enum class AddButtonType {
        ADD_BANK,
        ADD_CARD,
        ADD_SUB_ACCOUNT
    }

    /**
     * checked is private and read through isChecked(); copy(checked = ...) still sets it, as
     * setAllChecked does.
     */
    data class SelectAll(
        private val checked: Boolean,
    ) {
        fun isChecked(): Boolean {
            return checked
        }
    }

    /**
     * Marker payload with no data, meaning the select-all state changed.
     */
    object SelectAllPayload

    object AllAccounts

    data class Footer(
        val text: String,
    )

    /**
     * Data class equality also covers the callback, but the comparator above looks only at
     * isChecked. onTopUpClicked is called from the top-up button of Lydia account rows.
     */
    data class PaymentSourceItem(
        val paymentSource: PaymentSource,
        var isChecked: Boolean,
        var onTopUpClicked: () -> Unit,
    )

    /**
     * title defaults to null and the callout binder never reads it; description and button are
     * resolved on bind.
     */
    sealed class PaymentSourceCallout(
        val title: StringOrRes? = null,
        val description: StringOrRes,
        val button: StringOrRes,
    ) {

        /**
         * Fixed callout whose description and button text both come from resources.
         */
        object Iban : PaymentSourceCallout(
            description = styledOrPlain(com.jalbenex.core.R.string.cashin_iban_callout_description),
            button = styledOrPlain(com.jalbenex.core.R.string.cashin_iban_callout_button),
        )
    }
}
