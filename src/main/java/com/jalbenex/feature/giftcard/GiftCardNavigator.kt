package com.jalbenex.feature.giftcard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.giftcard.model.GiftCard
import com.jalbenex.feature.giftcard.model.GiftCardOffers
import com.jalbenex.feature.giftcard.model.GiftCardReceipt

/**
 * Interface defining the navigation contract for the Gift Card feature.
 *
 * This interface provides methods to navigate to various screens within the Gift Card flow,
 * from entering gift card details to viewing receipts and managing gift card offers.
 */
interface GiftCardNavigator {

    /**
     * Opens the choose amount screen.
     *
     * @param context The activity used to launch the feature.
     * @param account Optional Lydia account.
     * @param reason A descriptive reason for opening the gift card feature (used for tracking).
     * @param source The source from which the feature was opened (used for tracking).
     * @param askForPinCode Whether to prompt for pin code before proceeding.
     * @param additionalExtras Extra values passed to the screen.
     */
    fun navigateToChooseAmount(
        context: Activity,
        account: LydiaAccount? = null,
        reason: String? = null,
        source: String? = "app",
        askForPinCode: Boolean = false,
        additionalExtras: Bundle? = bundleOf(),
    )

    /**
     * Opens the purchase gift card flow.
     *
     * @param context The activity used to launch the feature.
     * @param partnerOffers The available partner offers.
     * @param offer The selected gift card offer.
     * @param paymentSource The payment source used for the purchase.
     * @param reason A descriptive reason for opening the gift card feature (used for tracking).
     * @param source The source from which the feature was opened (used for tracking).
     * @param askForPinCode Whether to prompt for pin code before proceeding.
     */
    fun navigateToPurchaseGiftCard(
        context: Activity,
        partnerOffers: GiftCardOffers,
        offer: GiftCard,
        paymentSource: PaymentSource,
        reason: String?,
        source: String?,
        askForPinCode: Boolean,
    )

    /**
     * Opens the gift card hub.
     *
     * @param context The context used to launch the feature.
     */
    fun navigateToGiftCardHub(context: Context)

    /**
     * Opens the card denial screen.
     *
     * @param context The activity used to launch the feature.
     * @param isAmazon Whether the card denial is for an Amazon card specifically.
     * @param onDenyListener Optional callback to be invoked on denial.
     */
    fun navigateToCardDenial(
        context: Activity,
        isAmazon: Boolean,
        onDenyListener: (() -> Unit)?,
    )

    /**
     * Shows a popup to select a rounded amount.
     *
     * @param context The activity context used for the popup.
     * @param amount The original amount with decimals to round.
     * @param onRoundedAmountChooseListener Callback invoked when user selects a rounded amount.
     * @param onCloseListener Optional callback invoked when the popup is dismissed.
     */
    fun openDecimalsErrorPopup(
        context: Activity,
        amount: Float,
        onRoundedAmountChooseListener: (Int) -> Unit,
        onCloseListener: (() -> Unit)? = null,
    )

    /**
     * Opens the gift card receipt screen.
     *
     * @param activity The activity used to launch the feature.
     * @param giftCardReceipt The gift card receipt data to be displayed.
     * @param fromPurchaseFlow Optional boolean flag to indicate if the navigation is from the purchase gift card flow.
     * @param showPurchasedToast Optional boolean flag to indicate if a purchased gift card toast should be shown.
     */
    fun navigateToGiftCardReceipt(
        activity: Activity,
        giftCardReceipt: GiftCardReceipt,
        fromPurchaseFlow: Boolean = false,
        showPurchasedToast: Boolean = false,
    )

    /**
     * Opens the gift card feature.
     *
     * @param context The context used to launch the feature.
     * @param bundle Optional bundle containing parameters for the gift card screen.
     */
    fun navigateToGiftCard(
        context: Context,
        bundle: Bundle? = null,
    )

    /**
     * Opens the enter gift card feature.
     *
     * @param context The activity used to launch the feature.
     * @param account Optional Lydia account.
     * @param reason A descriptive reason for opening the gift card feature (used for tracking).
     * @param source The source from which the feature was opened (used for tracking).
     * @param askForPinCode Whether to prompt for pin code before proceeding.
     */
    fun navigateToEnterGiftCardFeature(
        context: Activity,
        account: LydiaAccount? = null,
        reason: String? = null,
        source: String? = "app",
        askForPinCode: Boolean = false,
    )

    /**
     * Opens the gift card offer selection screen.
     *
     * @param context The activity used to launch the feature.
     * @param offers The available gift card offers.
     * @param onOfferSelected Callback invoked when an offer is selected.
     */
    fun navigateToOfferSelection(
        context: Activity,
        offers: GiftCardOffers,
        onOfferSelected: (GiftCard) -> Unit,
    )

    /**
     * Opens the gift card details screen.
     *
     * @param context The activity used to launch the feature.
     * @param giftCardId The ID of the gift card to display details for.
     */
    fun navigateToGiftCardDetails(
        context: Activity,
        giftCardId: String,
    )

    /**
     * Opens the choose offer activity.
     *
     * @param context The context used to launch the activity.
     * @param account The account to be used for the gift card offer.
     * @param amount The amount for which the gift card offer is considered.
     * @param askForPinCode Whether to prompt for pin code before proceeding.
     * @param reason The reason for launching the gift card offer activity.
     * @param source The source from which the feature was opened (used for tracking).
     */
    fun navigateToChooseOfferActivity(
        context: Activity,
        account: LydiaAccount? = null,
        amount: Float,
        askForPinCode: Boolean,
        reason: String? = null,
        source: String? = "app",
    )

    /**
     * The empty companion lets extension members be declared on GiftCardNavigator.Companion and
     * called through the interface name. Removing it breaks any such extension.
     */
    companion object

}
