package com.jalbenex.feature.creditcard.api.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason

/**
 * Entry point for other features into the credit card screens. CreditCardModule binds it to
 * CreditCardNavigatorImpl as a singleton. Parameter order differs between methods: details and
 * settings take accountId before reason, while bank linking takes no accountId. Pass arguments by
 * name. ThreeDS callbacks default to no-ops, but the other callbacks default to null.
 */
interface CreditCardNavigator {

    /**
     * Navigate to Credit Card Details screen
     * @param context the context, which is used to navigate
     * @param creditCardId the [CreditCardV2.id] id of the card which will be presented in details
     * @param reason external reason for a user who comes on credit card feature
     * @param accountId account id from which user navigates (optional)
     */
    fun navigateToCreditCardDetails(
        context: Context,
        creditCardId: String,
        accountId: Long? = null,
        reason: ExternalCardReason? = null,
    )

    /**
     * Navigate to link a specific bank account.
     * @param context the context, which is used to navigate
     * @param bankAccountIdToLink the id of the bank account to link
     * @param reason external reason for a user who comes on credit card feature
     * @param onSuccess callback to call if the operation was successful
     * @param onCancel callback to call if the operation was cancelled
     */
    fun navigateToLinkBankAccount(
        context: Context,
        bankAccountIdToLink: String? = null,
        reason: ExternalCardReason? = null,
        onSuccess: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    )
    /**
     * Navigate to ThreeDS verification for the given url.
     */
    fun navigateToThreeDS(
        activity: AppCompatActivity,
        url: String,
        onSuccess: () -> Unit = {},
        onFailed: () -> Unit = {},
    )

    /**
     * Navigate to specific settings of a credit card
     * @param context the context, which is used to navigate
     * @param creditCard the credit card used for the settings
     * @param reason external reason for a user who comes on credit card feature
     * @param accountId account id from which user navigates (optional)
     * @param onCreditCardDeleted callback called after the credit card is deleted
     */
    fun navigateToCreditCardSettings(
        context: Context,
        creditCard: CreditCardV2,
        accountId: Long? = null,
        reason: ExternalCardReason? = null,
        onCreditCardDeleted: (() -> Unit)? = null,
    )
}
