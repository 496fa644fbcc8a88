/*
 * Opens the gift card screens and shows the dialogs that go with them. Each screen is launched by
 * an Intent that carries string-keyed extras such as "reason", "Source", "PARAM_SECURITY" and
 * "account", so the receiving activity must read exactly those keys and types. The dialog methods
 * report the user's choice back through callbacks, not return values. No state is shared between
 * calls except the injected AccountNavigator provider, which is only resolved when the top-up
 * button of the card-denial popup is tapped.
 */
package com.jalbenex.feature.giftcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.StringRes
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.giftcard.impl.R
import com.jalbenex.feature.giftcard.model.GiftCard
import com.jalbenex.feature.giftcard.model.GiftCardOffers
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.view.GiftCardBuyActivity
import com.jalbenex.feature.giftcard.view.GiftCardChooseAmountActivity
import com.jalbenex.feature.giftcard.view.GiftCardChooseOfferActivity
import com.jalbenex.feature.giftcard.view.GiftCardInitActivity
import com.jalbenex.feature.giftcard.view.GiftCardListActivity
import com.jalbenex.feature.giftcard.view.GiftCardReceiptActivity
import javax.inject.Inject
import javax.inject.Provider
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import com.jalbenex.core.R as CoreR

/**
 * The AccountNavigator is wrapped in a Provider, so an instance is only fetched through get() when
 * the top-up button is tapped, not when this navigator is constructed.
 */
class GiftCardNavigatorImpl @Inject constructor(
    private val accountNavigator: Provider<AccountNavigator>
) : GiftCardNavigator {
    override fun navigateToChooseAmount(
        context: Activity,
        account: LydiaAccount?,
        reason: String?,
        source: String?,
        askForPinCode: Boolean,
        additionalExtras: Bundle?
    ) {
        // Reason and source are only added when non-null, so the screen sees those keys as absent
        // rather than holding null.
        context.startActivity(Intent(context, GiftCardChooseAmountActivity::class.java).apply {
            reason?.let { putExtra("reason", it) }
            source?.let { putExtra("Source", it) }
            // Unlike reason and source, the inner account value is written even when account is
            // null, so the "account" key is always present.
            putExtra("account", account?.account)
            putExtra("PARAM_SECURITY", askForPinCode)
            // The extra bundle is merged last, so any key it holds, for example "reason",
            // overwrites the value set from the parameters above.
            additionalExtras?.let { putExtras(it) }
        })
    }

    override fun navigateToPurchaseGiftCard(
        context: Activity,
        partnerOffers: GiftCardOffers,
        offer: GiftCard,
        paymentSource: PaymentSource,
        reason: String?,
        source: String?,
        askForPinCode: Boolean
    ) {
        context.startActivity(Intent(context, GiftCardBuyActivity::class.java).apply {
            putExtra("PARAM_GIFT_CARD", offer)
            putExtra("PARAM_GIFT_CARD_OFFERS", partnerOffers)
            putExtra("PARAM_PAYMENT_SOURCE", paymentSource)
            putExtra("PARAM_SECURITY", askForPinCode)
            // Here reason and source are put unconditionally, so a null reason is stored as an
            // explicit null extra rather than left out.
            putExtra("reason", reason)
            putExtra("Source", source)
        })
    }

    override fun navigateToGiftCardHub(context: Context) {
        // Launches the gift card list screen with no extras.
        context.startActivity<GiftCardListActivity>()
    }

    private fun onRoundUpClicked(onRoundedAmountChooseListener: (Int) -> Unit, roundedUpAmount: Int, popup: CustomPopUp, view: View?) {
        // The caller's listener runs before the close animation starts, so it sees the popup still
        // on screen.
        onRoundedAmountChooseListener(roundedUpAmount)
        popup.closeWithAnimation()
    }

    private fun onRoundDownClicked(onRoundedAmountChooseListener: (Int) -> Unit, roundedDownAmount: Int, popup: CustomPopUp, view: View?) {
        onRoundedAmountChooseListener(roundedDownAmount)
        popup.closeWithAnimation()
    }

    /**
     * The close callback is optional; the popup is closed whether or not one was given.
     */
    private fun onCloseClicked(onCloseListener: (() -> Unit)?, popup: CustomPopUp, v: View?) {
        onCloseListener?.invoke()
        popup.closeWithAnimation()
    }

    /**
     * Looks up each view of the offer bottom sheet lazily, on first access. It must be built from
     * a root view of the bottom_sheet_choose_gift_card_offer layout, because the !! on each lookup
     * throws if an id is missing.
     */
    class GiftCardOfferBottomSheetHolder(private val rootView: View) {
        val title: TextView by lazy { rootView.findViewById<TextView>(R.id.bs_choose_gift_card_title)!! }
        val titleBonus: TextView by lazy { rootView.findViewById<TextView>(R.id.bs_choose_gift_card_title_bonus)!! }
        val topRadio: RadioButton by lazy { rootView.findViewById<RadioButton>(R.id.bs_choose_gift_card_top_radio)!! }
        val bottomRadio: RadioButton by lazy { rootView.findViewById<RadioButton>(R.id.bs_choose_gift_card_bottom_radio)!! }
        val topTitle: TextView by lazy { rootView.findViewById<TextView>(R.id.bs_choose_gift_card_top_title)!! }
        val topDescription: TextView by lazy { rootView.findViewById<TextView>(R.id.bs_choose_gift_card_top_description)!! }
        val bottomTitle: TextView by lazy { rootView.findViewById<TextView>(R.id.bs_choose_gift_card_bottom_title)!! }
        val bottomDescription: TextView by lazy { rootView.findViewById<TextView>(R.id.bs_choose_gift_card_bottom_description)!! }
        val topBackground: View by lazy { rootView.findViewById<View>(R.id.bs_choose_gift_card_top_background)!! }
        val bottomBackground: View by lazy { rootView.findViewById<View>(R.id.bs_choose_gift_card_bottom_background)!! }
        val topBackgroundContainer: View by lazy { rootView.findViewById<View>(R.id.bs_choose_gift_card_top_background_container)!! }
        val bottomBackgroundContainer: View by lazy { rootView.findViewById<View>(R.id.bs_choose_gift_card_bottom_background_container)!! }
        val topBackgroundLayout: View by lazy { rootView.findViewById<View>(R.id.bs_choose_gift_card_top_layout)!! }
        val bottomBackgroundLayout: View by lazy { rootView.findViewById<View>(R.id.bs_choose_gift_card_bottom_layout)!! }
        val confirmButton: TextView by lazy { rootView.findViewById<TextView>(R.id.bs_choose_gift_card_confirm_button)!! }
    }

    override fun navigateToCardDenial(context: Activity, isAmazon: Boolean, onDenyListener: (() -> Unit)?) {
        @StringRes
        val title = if (isAmazon) {
            CoreR.string.summary_view_cashback_credit_card_popup_title
        } else {
            R.string.summary_view_gift_card_credit_card_popup_title
        }
        val popUp = LydiaPopup.create(context, null)
        popUp.addTitle(StringOrRes.fromRes(title),
            description = StringOrRes.fromRes(CoreR.string.summary_view_cashback_credit_card_popup_text))
        popUp.addItem(LydiaDialogItem.Button(
            StringOrRes.fromRes(CoreR.string.summary_view_cashback_credit_card_popup_edit_source_button).resolve(popUp.context),
            false, Gravity.CENTER, false)
            .setOnClick {
                // The popup is dismissed before the deny callback runs, so the callback can open
                // another screen without the popup staying on top.
                popUp.dismiss()
                onDenyListener?.invoke()
            })
        popUp.addItem(LydiaDialogItem.Button(
            StringOrRes.fromRes(CoreR.string.summary_view_cashback_credit_card_popup_topup_button).resolve(popUp.context),
            false, Gravity.CENTER, false)
            .setOnClick {
                popUp.dismiss()
                // The provider is resolved only at tap time, and the account screen is opened from
                // the same activity that showed the popup.
                accountNavigator.get().navigateToAccountFromEmitter(context)
            })
        // The popup is shown only when the activity is not finishing and the popup is not already
        // visible. If getAppCompatActivity returns null, the comparison with true still passes and
        // the popup is shown.
        if (context.getAppCompatActivity()?.isFinishing != true && popUp.isShowing.not()) {
            popUp.show()
        }
    }

    @JvmOverloads
    override fun openDecimalsErrorPopup(context: Activity, amount: Float, onRoundedAmountChooseListener: (Int) -> Unit,
                                        onCloseListener: (() -> Unit)?) {
        // toInt truncates the fraction. For example, 12.5 gives 12 for rounding down and 13 for
        // rounding up. A whole amount such as 12.0 also gives 12 and 13, because the up value is
        // always the down value plus one.
        val roundedDownAmount = amount.toInt()
        val roundedUpAmount = roundedDownAmount + 1

        // The blue button carries the rounded-up label and the first button the rounded-down
        // label, and both are styled blue. showPopUp displays the popup and returns it, so the
        // click listeners are attached below, once it is already visible.
        val popup = CustomPopUp.Builder()
            .setTitleStringRef(R.string.gift_card_decimal_error_popup_title)
            .setBlueButtonString(context.getString(R.string.gift_card_decimal_error_popup_round_to,
                MappingManager.formatWholeUserCurrency(context, roundedUpAmount)))
            .setFirstButtonString(context.getString(R.string.gift_card_decimal_error_popup_round_to,
                MappingManager.formatWholeUserCurrency(context, roundedDownAmount)))
            .setFirstButtonBlue(true)
            .setCloseButtonStringRef(R.string.gift_card_decimal_error_popup_close)
            .setTextStringRef(R.string.gift_card_decimal_error_popup_text)
            .showPopUp(context)


        // Each listener captures its own precomputed amount, so the callback receives a whole
        // number and never the original float.
        popup.blueButton.setOnClickListener { view -> onRoundUpClicked(onRoundedAmountChooseListener, roundedUpAmount, popup, view) }
        popup.firstButton.setOnClickListener { view -> onRoundDownClicked(onRoundedAmountChooseListener, roundedDownAmount, popup, view) }
        popup.closeButton.setOnClickListener { view -> onCloseClicked(onCloseListener, popup, view) }

    }

    override fun navigateToGiftCardReceipt(activity: Activity, giftCardReceipt: GiftCardReceipt, fromPurchaseFlow: Boolean, showPurchasedToast: Boolean) {
        // The receipt is launched for a result with request code 113, so the calling activity's
        // onActivityResult has to check that code to receive it.
        activity.startActivityForResult<GiftCardReceiptActivity>(113,
            Pair("PARAM_GIFT_CARD_RECEIPT", giftCardReceipt),
            Pair("PARAM_FROM_PURCHASE_FLOW", fromPurchaseFlow),
            Pair("PARAM_SHOW_PURCHASED_TOAST", showPurchasedToast)
        )
    }

    override fun navigateToGiftCard(context: Context, bundle: Bundle?) {
        // Only "Source" and "reason" are copied from the bundle. Bundle.get gives null when the
        // key is missing, and the safe call gives null when the bundle itself is null. PIN
        // checking is always requested here, whatever the caller wants.
        context.startActivity<GiftCardInitActivity>(
            "Source" to bundle?.get("Source"),
            "reason" to bundle?.get("reason"),
            "PARAM_SECURITY" to true
        )
    }
    override fun navigateToEnterGiftCardFeature(context: Activity, account: LydiaAccount?,
                                                reason: String?, source: String?, askForPinCode: Boolean) {
        // Opens the same init screen as navigateToGiftCard, but with the caller's account and PIN
        // choice and no extra bundle.
        context.startActivity(Intent(context, GiftCardInitActivity::class.java).apply {
            reason?.let { putExtra("reason", it) }
            source?.let { putExtra("Source", it) }
            putExtra("account", account?.account)
            putExtra("PARAM_SECURITY", askForPinCode)
        })
    }

    override fun navigateToOfferSelection(context: Activity, offers: GiftCardOffers, onOfferSelected: (offer: GiftCard) -> Unit) {
        // With exactly one offer, it is chosen straight away and synchronously, without showing
        // any sheet.
        if (offers.offers.size == 1) {
            onOfferSelected(offers.offers[0])
            return
        }

        val diag = LydiaBottomSheet.create(context)
        diag.addItem(object: LydiaDialogItem.Custom(R.layout.bottom_sheet_choose_gift_card_offer) {
            override fun onBindView(rootView: View?) {
                // The sheet shows only the first two offers of the list, one on top and one at the
                // bottom.
                val topOffer = offers.offers[0]
                val bottomOffer = offers.offers[1]

                val holder = GiftCardOfferBottomSheetHolder(rootView!!)

                // When this radio is checked, its background is revealed over 400 ms and the other
                // radio is unchecked. Unchecking the other radio fires that radio's own listener
                // with false, which runs its 300 ms hide animation. Together the two listeners
                // keep the radios mutually exclusive.
                holder.topRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        circleShow(
                            holder.topRadio,
                            holder.topBackground,
                            400,
                            holder.topBackgroundContainer
                        )

                        holder.bottomRadio.isChecked = false
                        holder.confirmButton.setText(R.string.bs_choose_gift_card_button_text)

                    } else {
                        circleHide(
                            holder.topRadio,
                            holder.topBackground,
                            300,
                            holder.topBackgroundContainer
                        )
                    }
                }

                holder.title.text = offers.storeName

                // When both offers have the same discount, one value is shown. Otherwise the top
                // discount and then the bottom discount are formatted into the two-value string.
                if (topOffer.discount == bottomOffer.discount) {
                    holder.titleBonus.text = context.getString(R.string.bs_choose_gift_card_title_bonus_single,
                        MappingManager.formatWholeUserCurrency(context, topOffer.discount))
                } else {
                    holder.titleBonus.text = context.getString(
                        R.string.bs_choose_gift_card_title_bonus_multiple,
                        MappingManager.formatWholeUserCurrency(context, topOffer.discount),
                        MappingManager.formatWholeUserCurrency(context, bottomOffer.discount)
                    )
                }

                holder.bottomRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        circleShow(
                            holder.bottomRadio,
                            holder.bottomBackground,
                            400,
                            holder.bottomBackgroundContainer
                        )


                        holder.topRadio.isChecked = false
                        holder.confirmButton.setText(R.string.bs_choose_gift_card_button_text)
                    } else {
                        circleHide(
                            holder.bottomRadio,
                            holder.bottomBackground,
                            300,
                            holder.bottomBackgroundContainer
                        )
                    }
                }

                // The default check is set after both listeners are registered, so the top reveal
                // animation and button text run at bind time. The bottom listener stays silent
                // here, because setting an already-unchecked radio to false is no change.
                holder.topRadio.isChecked = true

                // Tapping anywhere on an offer row checks its radio, which triggers the same
                // listeners as tapping the radio itself.
                holder.topBackgroundLayout.setOnClickListener { holder.topRadio.isChecked = true }
                holder.bottomBackgroundLayout.setOnClickListener { holder.bottomRadio.isChecked = true }

                // Titles show each offer's face amount. The descriptions below show the debited
                // amount, which can differ from it.
                holder.topTitle.text = context.getString(R.string.bs_choose_gift_card_offer_title,
                    MappingManager.formatWholeUserCurrency(context, topOffer.amount))

                holder.bottomTitle.text = context.getString(R.string.bs_choose_gift_card_offer_title,
                    MappingManager.formatWholeUserCurrency(context, bottomOffer.amount))

                holder.topDescription.text = context.getString(R.string.bs_choose_gift_card_description,
                    MappingManager.formatWholeUserCurrency(context, topOffer.debitedAmount))
                holder.bottomDescription.text = context.getString(R.string.bs_choose_gift_card_description,
                    MappingManager.formatWholeUserCurrency(context, bottomOffer.debitedAmount))

                holder.confirmButton.setOnClickListener {
                    // The bottom offer is chosen whenever the top radio is not checked. The sheet
                    // is dismissed only after the callback returns.
                    if (holder.topRadio.isChecked) {
                        onOfferSelected(topOffer)
                    } else {
                        onOfferSelected(bottomOffer)
                    }
                    diag.dismiss()
                }

            }
        })


        // The custom item is bound once the sheet is shown, so the holder, the listeners and the
        // default selection are all set up from inside onBindView.
        diag.show()


    }
    override fun navigateToGiftCardDetails(context: Activity, giftCardId: String) {
        // Opens the receipt screen by card id instead of a receipt object, marked as not coming
        // from the purchase flow. It uses plain startActivity, so unlike navigateToGiftCardReceipt
        // no result comes back.
        context.startActivity(Intent(context, GiftCardReceiptActivity::class.java).apply {
            putExtra("PARAM_GIFT_CARD_ID", giftCardId)
            putExtra("PARAM_FROM_PURCHASE_FLOW", false)
        })
    }
    override fun navigateToChooseOfferActivity(
        context: Activity,
        account: LydiaAccount?,
        amount: Float,
        askForPinCode: Boolean,
        reason: String?,
        source: String?
    ) {
        // The whole LydiaAccount goes under "account" here, while the other launchers put
        // account?.account under that key, so this screen must read the matching type.
        context.startActivity<GiftCardChooseOfferActivity>(
            "account" to account,
            "PARAM_SECURITY" to askForPinCode,
            "PARAM_AMOUNT" to amount,
            "reason" to reason,
            "Source" to source
        )
    }
}
