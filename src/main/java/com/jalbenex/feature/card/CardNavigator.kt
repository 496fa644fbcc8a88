/*
 * Declares the navigation contract for card features: composable popups, screens for cards and
 * credit cards, card-creation flows, and retry or identity-verification prompts. Every
 * non-composable method returns Unit. Callers pass the host activity or context, and results such
 * as a chosen card, a created virtual card type, a deletion or a cancellation come back only
 * through optional callbacks.
 */
package com.jalbenex.feature.card

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.card.domain.model.CardsActivityParams
import com.jalbenex.feature.card.domain.model.CardsTypeFilters
import com.jalbenex.feature.card.tracking.model.CardOrderStartReason
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.kyc.tracking.IdvBottomSheetReason
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos

interface CardNavigator {
    /**
     * Being composable, it is shown by calling it from a composition. Dismissal is only reported
     * through onDismissRequested, so the caller decides when to stop composing it.
     */
    @Composable
    fun CVVInfoPopup(
        onDismissRequested: () -> Unit,
    )

    /**
     * onPositiveClick is handed a String on confirmation, while dismissal carries no value.
     */
    @Composable
    fun CheckHolderNamePopup(
        onPositiveClick: (String) -> Unit,
        onDismissRequested: () -> Unit,
    )

    /**
     * card and allCards are typed Any, so the compiler does not limit which card models are
     * passed. intent defaults to a new empty Intent. skipCardCustomization has no default, so
     * every caller must choose it.
     */
    fun navigate(
        context: BaseActivity,
        card: Any,
        allCards: List<Any>? = null,
        reason: ExternalCardReason? = null,
        cardOrderStartReason: CardOrderStartReason? = null,
        intent: Intent = Intent(),
        skipCardCustomization: Boolean,
        onCreateVirtualCard: ((VirtualCardType) -> Unit)? = null,
        onCreditCardDeleted: (() -> Unit)? = null,
    )

    /**
     * Every parameter after context is optional, so a call with only the activity is valid.
     */
    fun navigateToAllCards(
        context: BaseActivity,
        cardsActivityParams: CardsActivityParams? = null,
        onResult: ((LydiaCardV2) -> Unit)? = null,
        onResultHelpBot: ((String) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    )

    /**
     * By default all card types are listed (CardsTypeFilters.ALL) and none is preselected.
     */
    fun navigateToCardsList(
        context: BaseActivity,
        reason: ExternalCardReason? = null,
        typeFilter: CardsTypeFilters = CardsTypeFilters.ALL,
        selectDefaultCard: Boolean = false,
        onResult: ((LydiaCardV2) -> Unit)? = null,
    )

    fun navigateToCreateVirtualCard(
        activity: BaseActivity,
        createVirtualCardClicked: () -> Unit,
    )

    /**
     * Takes only an id and a plain Context. The V2 variant below takes the whole CreditCardV2,
     * needs a BaseActivity and adds a deletion callback.
     */
    fun navigateToEditCreditCard(
        context: Context,
        creditCardId: String,
        accountId: Long? = null,
        reason: ExternalCardReason? = null,
    )

    fun navigateToEditCreditCardV2(
        context: BaseActivity,
        creditCard: CreditCardV2,
        accountId: Long? = null,
        reason: ExternalCardReason? = null,
        onCreditCardDeleted: (() -> Unit)? = null,
    )

    fun navigateToAddCreditCard(
        context: Context,
        reason: ExternalCardReason? = null,
        accountEmitterIdToLink: String? = null,
        onSuccess: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    )

    fun navigateToCreateVirtualCardFlow(
        activity: BaseActivity,
        account: ActiveAccount,
        userHasContactlessCard: Boolean,
        skipCardCustomization: Boolean,
        isUserLydiaPlus: Boolean,
        onCreateVirtualCard: (VirtualCardType) -> Unit,
    )

    /**
     * reason and cardV2 are nullable but have no defaults, so callers must pass them explicitly,
     * null included.
     */
    fun navigateToContactlessProvider(
        activity: BaseActivity,
        contactLessProvider: LydiaCardContactlessProvider,
        reason: String?,
        cardV2: LydiaCardV2?,
    )

    /**
     * onCreateVirtualCard is optional here but required in addVirtualCard, which also takes the
     * current cards list.
     */
    fun addCard(
        activity: BaseActivity,
        vCard: Boolean,
        contactlessCard: Boolean,
        addExternalCreditCardReason: ExternalCardReason? = null,
        onCreateVirtualCard: ((VirtualCardType) -> Unit)? = null,
        onCreditCardAdded: (() -> Unit)? = null,
    )

    fun addVirtualCard(
        activity: BaseActivity,
        vCard: Boolean,
        cards: List<Any>,
        addExternalCreditCardReason: ExternalCardReason? = null,
        onCreateVirtualCard: (VirtualCardType) -> Unit,
        onCreditCardAdded: (() -> Unit)? = null,
    )

    /**
     * Needs a FragmentActivity, unlike most methods here, which take BaseActivity or Context.
     */
    fun showIdvBottomSheet(
        context: FragmentActivity,
        idvBottomSheetReason: IdvBottomSheetReason,
        reason: String,
    )

    fun navigateToPhysicalOrderStatusActivity(
        context: Context,
        pCardOrderInfos: PCardOrderInfos,
        design: Design? = null,
    )

    /**
     * This method and showErrorWithRetry share one signature. onRetry is the only way the caller
     * learns that a retry was chosen.
     */
    fun showRetryDialog(
        context: Context,
        onRetry: () -> Unit,
    )

    fun showErrorWithRetry(
        context: Context,
        onRetry: () -> Unit,
    )
}
