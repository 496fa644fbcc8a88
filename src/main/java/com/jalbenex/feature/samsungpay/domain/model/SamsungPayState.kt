/*
 * Models Samsung Pay outcomes as one sealed hierarchy: initialization, wallet lookup, card
 * addition and per-device card checks, each tagged with the card's last four digits where
 * relevant. Phone and watch data sit in parallel types. CardsResult turns the two device results
 * into a single decision about where the card can still be added.
 */
package com.jalbenex.feature.samsungpay.domain.model

import com.samsung.android.sdk.samsungpay.v2.card.Card

sealed class SamsungPayState {

    data class SamsungPayDefaultError(val error: Int, val reason: Int?): SamsungPayState()

    data class InitSuccess(
        val phoneResult: PhoneResult,
        val watchResult: WatchResult,
        val cardLastFour: String
    ): SamsungPayState()

    data class InitError(
        var errorCode: Int
    ): SamsungPayState()


    data class WalletInfo(
        val phoneWallet: PhoneWallet,
        val watchWallet: WatchWallet,
        val cardLastFour: String
    ): SamsungPayState()

    data class CardAdded(
        val card: Card,
        val cardLastFour: String
    ): SamsungPayState()

    object CardAlreadyRegistered: SamsungPayState()

    /**
     * At most one of the three helpers returns true, and all return false when neither device can
     * take the card.
     */
    data class CardsResult(
        val phoneResult: PhoneCardResult,
        val watchResult: WatchCardResult?,
        val cardLastFour: String
    ): SamsungPayState() {
        /**
         * Both devices must be available and not already have the card
         */
        fun canAddOnBoth(): Boolean {
            // The explicit == false check makes a null watchResult fail here, because the error
            // check alone would pass for null.
            return phoneResult.error == null && !phoneResult.isAlreadyAdded &&
                    watchResult?.error == null && watchResult?.isAlreadyAdded == false
        }

        /**
         * Only phone must be available and not already have the card
         */
        fun canAddOnlyOnPhone(): Boolean {
            // Example: phone has no error and is not added, and the watch already has the card, so
            // this returns true.
            return phoneResult.error == null && !phoneResult.isAlreadyAdded &&
                    (watchResult == null || watchResult.error != null || watchResult.isAlreadyAdded)

        }

        /**
         * Only watch must be available and not already have the card
         */
        fun canAddOnlyOnWatch(): Boolean {
            // A null watchResult always yields false, even when the phone cannot take the card.
            return watchResult != null && watchResult.error == null && !watchResult.isAlreadyAdded &&
                    (phoneResult.error != null || phoneResult.isAlreadyAdded)
        }

    }

    /**
     * These per-device types extend SamsungPayState even though InitSuccess and WalletInfo hold
     * them as fields.
     */
    data class PhoneResult(
        val status: Int?,
        val reason: Int?,
        val error: Int?
    ): SamsungPayState()

    data class WatchResult(
        val status: Int?,
        val reason: Int?,
        val error: Int?
    ): SamsungPayState()



    data class PhoneWallet(
        val deviceId: String?,
        val walletId: String?,
        val error: Int?
    ): SamsungPayState()

    data class WatchWallet(
        val deviceId: String?,
        val walletId: String?,
        val error: Int?
    ): SamsungPayState()

    /**
     * Unlike the other nested types, these two do not extend SamsungPayState and only feed
     * CardsResult.
     */
    data class PhoneCardResult(
        val deviceId: String,
        val walletId: String,
        val isAlreadyAdded: Boolean,
        val error: Int?,
        val reason: Int?
    )

    data class WatchCardResult(
        val deviceId: String,
        val walletId: String,
        val isAlreadyAdded: Boolean,
        val error: Int?,
        val reason: Int?
    )


}
