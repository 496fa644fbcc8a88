/*
 * Builds the payment-source bottom sheet's content when its view is bound. It sets the title and
 * subtitle from the layout's params, fills a new PaymentSourcesAdapter with rows, and registers
 * one click listener per row class. Rows are added in this order: an optional select-all row, then
 * accounts, bank, card and credit-line sections, then a footer. The listeners receive the layout,
 * the sheet and often this adapter, so taps flow back into PaymentSourceLayout to change the
 * selection, navigate or refresh. The adapter is stored on layout.adapter before the recycler gets
 * it. The submit button runs onComplete through SubmitClickListener.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R
import com.jalbenex.core.extension.addDivider
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setOnClick
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.vibrate
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.item.RecyclerSectionViewHolder
import com.jalbenex.monolith.databinding.FragmentPaymentSourceBottomSheetBinding

/**
 * Within this class, list is used only to decide whether a footer is built; hasSelectedSource only
 * triggers the warning when the sheet opens.
 */
class PaymentSourceBottomSheetItem(
    layoutId: Int,
    private val hasSelectedSource: Boolean,
    private val layout: PaymentSourceLayout,
    private val sheet: LydiaBottomSheet,
    private val list: List<Any?>,
    private val onComplete: () -> Unit
) : LydiaDialogItem.Custom(layoutId) {

    override fun onBindView(rootView: View?) {
        // rootView is force-unwrapped, so binding with a null view throws.
        with(FragmentPaymentSourceBottomSheetBinding.bind(rootView!!)) {

            dismissArrow.setOnClickListener(DismissSheetClickListener(sheet))

            // When the sheet opens with a source already chosen, it vibrates and animates the
            // shortfall. For example, an amount of 50 against a balance of 30 shows 20.
            if (hasSelectedSource) {
                layout.selectedPaymentSource?.let {
                    sheet.context.vibrate(200)
                    layout.animateInsufficientLabelOf(rootView, layout.amountOf() - it.balance)
                }
            }

            // An explicit title in params wins. Otherwise the first matching case is used, so
            // isFromPopup beats any design type and isRequestFlow is checked last. For example, a
            // popup opened in a request flow gets the popup title.
            title.text = layout.params.title?.resolve(sheet.context)
                ?: when {
                    layout.params.isFromPopup -> sheet.context.getString(R.string.payment_source_from_popup_title)
                    layout.params.designType == PaymentSourceLayout.DesignType.FILTERING -> sheet.context.getString(R.string.payment_source_from_popup_title)
                    layout.params.designType == PaymentSourceLayout.DesignType.SPENDINGS || layout.params.isSpendingsRelated -> sheet.context.getString(R.string.payment_source_spendings_popup_title)
                    layout.params.designType == PaymentSourceLayout.DesignType.TOP_UP || layout.params.designType == PaymentSourceLayout.DesignType.THREE_DS -> sheet.context.getString(R.string.payment_source_top_up_popup_title)
                    layout.params.isRequestFlow -> sheet.context.getString(R.string.payment_source_request_popup_title)
                    else -> sheet.context.getString(R.string.payment_source_popup_title)
                }

            // The subtitle view is shown only when params carry a subtitle; otherwise it is
            // hidden.
            layout.params.subtitle?.let { res ->
                subTitle.show()
                subTitle.text = res.resolve(sheet.context)
            } ?: subTitle.hide()

            title.show()
            recycler.show()

            recycler.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(sheet.context)

                addDivider(
                    listOf(
                        RecyclerSectionViewHolder::class.java,
                        PaymentSourcesAdapter.PaymentSourceButtonViewHolder::class.java,
                        PaymentSourcesAdapter.FooterViewHolder::class.java
                    ),
                    sheet.context.getDrawableOrNull(com.jalbenex.monolith.R.drawable.payment_source_separator),
                    sheet.context.dpToPixelsInt(16)
                )
            }

            // usesViewModelOffer decides where the offer comes from: the view model's current
            // value, which may be null, or the layout's own lydiaOffer field.
            val offer = if (layout.params.usesViewModelOffer) {
                layout.viewModel.lydiaOffer.value as LydiaOffer?
            } else {
                layout.lydiaOffer
            }

            PaymentSourcesAdapter(layout.selectedPaymentSources, layout.params, offer, layout.amountOf()).apply {

                if (params.showSelectAll) {
                    addItem(
                        PaymentSourcesAdapter.SelectAll(params.selectAllChecked)
                    )
                }

                // An add-sub-account button is offered only when both params and app config allow
                // it; otherwise the accounts section gets a null addButtonType.
                val addAccountType =
                    if (params.hasAddSubAccount && layout.appConfig.isSubAccountEnabled) {
                        PaymentSourcesAdapter.AddButtonType.ADD_SUB_ACCOUNT
                    } else {
                        null
                    }

                // The section header is forced off for the SPENDINGS and FILTERING designs,
                // whatever showSectionHeader says.
                if (params.isLydiaAccountsHidden.not()) {
                    addSectionItems(
                        layout = layout,
                        sheet = sheet,
                        filter = PaymentSourcesAdapter.LydiaAccountsFilter,
                        titleRes = R.string.payment_source_popup_section_lydia_accounts_title,
                        addButtonType = addAccountType,
                        showSectionHeader = params.designType != PaymentSourceLayout.DesignType.SPENDINGS && params.designType != PaymentSourceLayout.DesignType.FILTERING && params.showSectionHeader
                    )
                }

                // Bank account section
                if (layout.appConfig.isBankAccountEnabled) {
                    // Added only when bank accounts are enabled in app config. The section's own
                    // visibility flag comes from showBankAccountSection.
                    addSectionItems(
                        layout = layout,
                        sheet = sheet,
                        filter = PaymentSourcesAdapter.BankAccountsFilter,
                        titleRes = R.string.payment_source_popup_section_bank_accounts_title,
                        addButtonType = PaymentSourcesAdapter.AddButtonType.ADD_BANK,
                        showSection = params.showBankAccountSection,
                        null
                    )
                }

                // The two flags split the card case. External cards only gives the external-card
                // section; both gives the credit-card section. Without external cards, neither is
                // true and no card section is added.
                val hasExternalCardsButNoCreditCards = params.hasExternalCards && !params.hasCreditCards
                val hasCreditCards = params.hasExternalCards && params.hasCreditCards

                // External cards section
                if (hasExternalCardsButNoCreditCards && !layout.hasMainAccountCoveringAmountOf()) {
                    // Skipped when the main account already covers the amount. In that case the
                    // else-if below is false too, so no card section appears.
                    addSectionItems(
                        layout = layout,
                        sheet = sheet,
                        filter = PaymentSourcesAdapter.ExternalCardsFilter,
                        titleRes = R.string.cashin_external_card_section_title,
                        addButtonType = PaymentSourcesAdapter.AddButtonType.ADD_CARD,
                        showSection = false,
                        textStyleId = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem_Header_Secondary_PaymentSource
                    )
                } // Credit cards section
                else if (hasCreditCards) {
                    addSectionItems(
                        layout = layout,
                        sheet = sheet,
                        filter = PaymentSourcesAdapter.CreditCardsFilter,
                        titleRes = R.string.payment_source_popup_section_credit_card_title,
                        addButtonType = PaymentSourcesAdapter.AddButtonType.ADD_CARD,
                        showSection = params.showCreditCardSection,
                        textStyleId = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem_Header_PaymentSource
                    )
                }

                // The credit-line section is added unconditionally, with no add button and the
                // default header style.
                addSectionItems(
                    layout = layout,
                    sheet = sheet,
                    filter = PaymentSourcesAdapter.CreditLineFilter,
                    titleRes = R.string.credit_line_account_name_default
                )

                // Footer text is worked out only for a non-empty list, and the row is added only
                // when showFooter is set.
                if (list.isNotEmpty()) {
                    val count = params.externalCardTransactionCount
                    // With credit cards, a count of 0 uses the no-transaction string. A count of 1
                    // passes 1 and 2 - 1 = 1 as the format arguments. External cards alone, with
                    // an uncovered amount, use the no-credit-card string. Any other case passes an
                    // empty text.
                    val translationId = when {
                        hasCreditCards -> when (count) {
                            0 -> {
                                sheet.context.getString(R.string.footer_payment_source_item_no_external_card_transaction)
                            }
                            else -> layout.resources.getQuantityString(
                                R.plurals.footer_payment_source_item_external_card_transaction,
                                count,
                                count,
                                2 - count
                            )
                        }

                        hasExternalCardsButNoCreditCards && layout.hasMainAccountCoveringAmountOf().not() -> {
                            sheet.context.getString(R.string.footer_payment_source_item_no_credit_cards)
                        }
                        else -> ""
                    }
                    if (params.showFooter) {
                        addItem(
                            PaymentSourcesAdapter.Footer(translationId)
                        )
                    }
                }

                // Each listener is keyed by the exact row class it casts its entity to, so a key
                // and listener mismatch would throw on tap.
                clickListeners[PaymentSourcesAdapter.PaymentSourceItem::class.java] =
                    PaymentSourceItemClickListener(layout, this, list, sheet, rootView)
                clickListeners[PaymentSourcesAdapter.AllAccounts::class.java] =
                    AllAccountsClickListener(layout, sheet)
                clickListeners[PaymentSourcesAdapter.AddButton::class.java] =
                    AddButtonClickListener(layout, sheet, this)
                clickListeners[PaymentSourcesAdapter.PaymentSourceCallout::class.java] =
                    PaymentSourceCalloutClickListener(this, layout)
                clickListeners[PaymentSourcesAdapter.SelectAll::class.java] = SelectAllClickListener(layout)

                // In the SPENDINGS design, footer taps get no listener.
                if (params.designType != PaymentSourceLayout.DesignType.SPENDINGS) clickListeners[PaymentSourcesAdapter.Footer::class.java] =
                    FooterClickListener(this, layout, sheet)

                // Set inside apply, so layout.adapter already points at this instance before the
                // recycler is given it below.
                layout.adapter = this
            }.also { adapter -> recycler.adapter = layout.adapter }

            // The submit button gets the same sheet, layout and onComplete callback this item was
            // built with.
            addPaymentSource.setOnClickListener(SubmitClickListener(sheet, layout, onComplete))

            // Shown only when both the params flag and the app config flag are on; otherwise the
            // button keeps its default visibility from the layout.
            if (layout.params.showDiscoverLoans && layout.appConfig.isDiscoverLoansEnabled) {
                discoverLoansButton.show()
                discoverLoansButton.setOnClickListener(DiscoverLoansClickListener(layout, sheet))
            }
            // The info button is visible only when the layout supplies a listener for it.
            infoButton.visibility =
                if (layout.bottomSheetInfoClickListener == null) View.GONE else View.VISIBLE
            infoButton.setOnClick(layout.bottomSheetInfoClickListener)
        }
    }
}
