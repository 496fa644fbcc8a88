/*
 * Declares the contract between a payment source chooser view and the screen hosting it. Params
 * decide which sources are listed and how; setPaymentSources and setAmount supply the data; the
 * preselect and auto-select methods turn these into a selection. The selection is reported back
 * through nullable listener properties. Selection is held both as one source and as a list with an
 * all-accounts flag, covering single and multiple selection. Params is a data class of var fields,
 * so equals compares every field and copy is shallow: the preselection list and the MeansFilter
 * stay shared. The default MeansFilter holds every MeansType, so by default no type is filtered
 * out.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.os.Parcelable
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.payment.paymentsource.model.BalanceDisplayMode
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import kotlinx.parcelize.Parcelize

/**
 * What a payment source chooser offers to its screen: the current selection, the listeners it
 * notifies, and the [Params] that decide which sources it lists and how it shows them.
 */
interface PaymentSourceComponent {

    /**
     * The list and allAccountsSelected carry multiple selection; selectedPaymentSource carries the
     * single one.
     */
    var selectedPaymentSources: List<PaymentSource>?
    var selectedPaymentSource: PaymentSource?
    var allAccountsSelected: Boolean

    /**
     * Every listener is a nullable var, so a host assigns lambdas, and invoking one needs a null
     * check or safe call.
     */
    var shakeMeListener: (() -> Unit)?
    var onClickListener: (() -> Unit)?
    var preselectionListener: (() -> Unit)?
    var failedPreselectionListener: (() -> Unit)?
    var onAllAccountSelected: (() -> Unit)?
    var onPaymentSourceAutoSelectedListener: ((PaymentSource?) -> Unit)?
    var onPaymentSourceSelectedListener: ((PaymentSource) -> Unit)?
    var onMultiplePaymentSourceSelectedListener: ((List<PaymentSource>, Boolean) -> Unit)?

    var params: Params

    /**
     * disableSelection and enableSelection form a pair, and setLoadingState takes the loading flag
     * explicitly.
     */
    fun disableSelection()
    fun enableSelection()
    fun setLoadingState(loading: Boolean)
    fun preselectMultipleSources()
    fun preselectSingleSource()
    /**
     * newAmount defaults to null, so auto-selection can be rerun without supplying a new amount.
     */
    fun autoSelectPaymentSourceV2(newAmount: Float? = null): Boolean
    /**
     * amountFallback is a non-null Float here, unlike the nullable field of
     * PaymentSourceToPreSelect.
     */
    fun preselectPaymentSource(type: String?, id: String?, amountFallback: Float)
    /**
     * emitterId defaults to null, so a top-up auto-selection can be driven by the amount alone.
     */
    fun autoSelectPaymentSourceForTopUp(amount: Float?, emitterId: String? = null): Boolean
    fun applyDesignStyle()
    /**
     * With both defaults, a bare call passes no dismiss callback and false for the insufficient
     * label.
     */
    fun showBottomSheetDialog(onDismiss: (() -> Unit)? = null, isInsufficientLabelVisible: Boolean = false)
    fun refreshRequested()
    fun applyNameEllipsis()
    fun clearPreselection()
    fun setAmount(amount: Float)
    fun setDisplayCreditAd(displayCreditAd: Boolean)
    fun setLydiaOffer(lydiaOffer: LydiaOffer)
    fun setOnPaymentMeansBottomSheetDismissed(onDismiss: () -> Unit)
    fun setPaymentSources(paymentSources: List<PaymentSource>)

    /**
     * The source to select once the list is known: matched on its means type code and on its card
     * id or label. With [filterByAmount], only sources able to pay [amountFallback] are matched.
     */
    @Parcelize
    data class PaymentSourceToPreSelect(
        val type: String?,
        val id: String?,
        val amountFallback: Float?,
        val filterByAmount: Boolean = false,
    ) : Parcelable {
        // The source label that id holds, and the means type code.
        fun label(): String? = id

        // Neither accessor transforms its field, so matching sees the raw strings given at
        // construction. Through @Parcelize the class can travel in intents and bundles.
        fun typeCode(): String? = type
    }

    /**
     * What auto-selection falls back to when nothing is preselected.
     */
    enum class PaymentSourceToAutoSelect {
        /**
         * ANY_LYDIA_ACCOUNT is the default of Params.paymentSourceToAutoSelect.
         */
        ANY_LYDIA_ACCOUNT,
        /**
         * The second value widens the fallback to include credit cards.
         */
        ANY_LYDIA_ACCOUNT_CREDIT_CARD,
    }

    /**
     * The means types auto-selection may pick from.
     */
    data class MeansFilter(val meansTypes: Set<MeansType> = MeansType.values().toSet())

    /**
     * The chooser's settings. Assigning a new instance (for example a copy) to a component reapplies
     * its design; mutating the current one does not.
     */
    data class Params(
        var designType: PaymentSourceLayout.DesignType = PaymentSourceLayout.DesignType.COMMON,
        var paymentSourceToPreSelect: PaymentSourceToPreSelect? = null,
        var paymentSourcesToPreSelect: List<PaymentSourceToPreSelect>? = null,
        var paymentSourceToAutoSelect: PaymentSourceToAutoSelect = PaymentSourceToAutoSelect.ANY_LYDIA_ACCOUNT,
        var preselectPaymentSourceTitle: String? = null,
        var displayMainLydiaAccountOnly: Boolean = false,
        var displayLydiaCard: Boolean = false,
        var displayRemuneratedSavingAccount: Boolean = false,
        var displayCreditAd: Boolean = false,
        var displayBankAccount: Boolean = false,
        var displayBankAccounts: Boolean = false,
        var displayCreditCards: Boolean = false,
        var displayCreditLine: Boolean = false,
        var displayInsufficientFunds: Boolean = false,
        var preselectAllAccounts: Boolean = false,
        var refreshPaymentSource: Boolean = false,
        var displayPaymentSourceBalance: Boolean = true,
        var balanceDisplayMode: BalanceDisplayMode = BalanceDisplayMode.TOTAL,
        var displayBalanceInline: Boolean = false,
        var displayLoading: Boolean = false,
        var displayAddSubAccount: Boolean = false,
        var displayEditIcon: Boolean = true,
        var autoSelectPaymentSource: Boolean = true,
        var autoSelectEnabled: Boolean = true,
        var isEcommerce: Boolean = false,
        var closeKeyboard: Boolean = false,
        var isAccountDestinationSelector: Boolean = false,
        var isReceiveTransactionRequest: Boolean = false,
        var multiSelect: Boolean = false,
        var isMultipleSelection: Boolean = false,
        var isLydiaRecipient: Boolean = false,
        var enableAllAccounts: Boolean = false,
        var showSubtitle: Boolean = true,
        var showSeparator: Boolean = true,
        var paymentSourceSelectionEnabled: Boolean = true,
        var isSelectionEnabled: Boolean = true,
        var topUpSentAutomatically: Boolean = false,
        var noIbanRecipient: Boolean = false,
        var numberOfExternalCardTransactions: Int = 0,
        var externalCardTransactionCount: Int = 0,
        var allAccountsChecked: Boolean = false,
        var selectAllChecked: Boolean = false,
        var showSelectAll: Boolean = false,
        var allSourcesEnabled: Boolean = false,
        var allowEmptyBalance: Boolean = false,
        var allowNegativeBalance: Boolean = false,
        var allowMoneyPot: Boolean = true,
        var allowPiggyBankAndProject: Boolean = false,
        var checkBalance: Boolean = true,
        var skipSelectionChecks: Boolean = false,
        var minimumBalance: Float? = null,
        var excludedMeansType: String? = null,
        var excludedPaymentSourceId: String? = null,
        var excludedPaymentSourceType: String? = null,
        var excludedSourceId: String? = null,
        var hasAddSubAccount: Boolean = false,
        var hasCreditCards: Boolean = false,
        var hasExternalCards: Boolean = false,
        var ibanAccountId: String? = null,
        var ibanName: String? = null,
        var isDebitFlow: Boolean = false,
        var isFromPopup: Boolean = false,
        var isFromTopUp: Boolean = false,
        var isTopUp: Boolean = false,
        var topUpAmount: Float? = null,
        var isLydiaAccountsHidden: Boolean = false,
        var isModal: Boolean = false,
        var isRequestFlow: Boolean = false,
        var isSpendingsRelated: Boolean = false,
        var isSubmitEnabled: Boolean = false,
        var meansFilter: MeansFilter = MeansFilter(),
        var payOnlineFlowTitle: String? = null,
        var showBankAccountSection: Boolean = true,
        var showCreditCardSection: Boolean = true,
        var showDiscoverLoans: Boolean = false,
        var showFooter: Boolean = false,
        var showMaskedCardNumber: Boolean = false,
        var showSectionHeader: Boolean = true,
        var title: StringOrRes? = null,
        var subtitle: StringOrRes? = null,
        var toBeDisplayed: Boolean = false,
        var wasDisplayed: Boolean = false,
        var trackingReason: PaymentSourceTrackingReason? = null,
        var trackingOrigin: Boolean = false,
        var usesViewModelOffer: Boolean = false,
        var canAddCreditCards: Boolean = true,
        var canAddBankAccounts: Boolean = true,
        var noCreditCardsFooterShown: Boolean = false,
        var topUpEnabled: Boolean = false,
        var legacyRecipientId: String? = null,
        var legacyRecipientType: String? = null,
        var isPhoneEnabled: Boolean = true,
        var isSavingEnabled: Boolean = true,
        var isInstantTransferAllowed: Boolean = true,
        var isSavedIbanSelectable: Boolean = true,
        var isOwnAccountTransfer: Boolean = false,
        var isEmbedded: Boolean = false,
        var shouldConfirmOnChange: Boolean = false,
        var isSubscription: Boolean = false,
        var withBalanceSubscribe: Boolean = false,
        var hideSctSubTransfer: Boolean = false,
        var hideSctInTransfer: Boolean = false,
        var displaySctSubTransferRequestGuidance: Boolean = false,
        var userIsFlagged: Boolean = false,
        var isSavingAccount: Boolean = false,
        var isPayment: Boolean = false,
        var disableAutoSelectAfterSelection: Boolean = false,
        var pendingEnabled: Boolean = true,
        var getPaidEnabled: Boolean = true,
        var isTerminalCardImagesEnabled: Boolean = false,
        var isRIBIBANEnabled: Boolean = false,
        var showAddNewPaymentSourceRow: Boolean = true,
        var shouldCheckStatusUnavailable: Boolean = true,
        var isReceiver: Boolean = false,
        var isReceiverInHorizontalScrollView: Boolean = false,
        var excludeSocialPots: Boolean = false,
        var excludeSocialSubPots: Boolean = false,
        var displayAllSocialPots: Boolean = false,
        var displaySafetyMattress: Boolean = true,
        var displayProjects: Boolean = true,
        var updatingSponsorshipCard: Boolean = false,
        var unverifiedSourcesAllowed: Boolean = false,
        var selectableRestricted: Boolean = false,
    ) {

        // The filter questions the source list asks, answered from the fields above.
        fun excludedSourceLabel(): String? = excludedPaymentSourceId

        // Label and type are returned separately; both default to null, which excludes nothing.
        fun excludedSourceType(): String? = excludedPaymentSourceType

        // True only when displayMainLydiaAccountOnly is set; it defaults to false.
        fun isVirtualAccountAllowedOnly(): Boolean = displayMainLydiaAccountOnly

        // Inverts isLydiaAccountsHidden, so with the defaults these accounts are shown.
        fun showLydiaAccounts(): Boolean = !isLydiaAccountsHidden

        // Reads isSpendingsRelated unchanged; the default is false.
        fun isSpendingsSummary(): Boolean = isSpendingsRelated

        // With the default false, social pots are kept in the list.
        fun excludeSocialAccounts(): Boolean = excludeSocialPots

        // Social sub-pots are kept too unless excludeSocialSubPots is set.
        fun excludeSocialSubAccounts(): Boolean = excludeSocialSubPots

        // Defaults to false, so showing every social pot must be asked for.
        fun showAllSocialPots(): Boolean = displayAllSocialPots

        // Remunerated saving accounts stay hidden unless displayRemuneratedSavingAccount is set.
        fun showSavingAccounts(): Boolean = displayRemuneratedSavingAccount

        // Defaults to true, so the safety mattress is shown unless it is turned off.
        fun showSafetyMattress(): Boolean = displaySafetyMattress

        // Projects are also shown by default.
        fun showProjects(): Boolean = displayProjects

        // Either bank account flag turns the section on; both default to false, so it starts off.
        // Example: displayBankAccount true with displayBankAccounts false still shows the section.
        fun showBankAccounts(): Boolean = displayBankAccounts || displayBankAccount

        // Credit cards are hidden unless displayCreditCards is set.
        fun showCreditCards(): Boolean = displayCreditCards

        // The credit line is hidden unless displayCreditLine is set.
        fun showCreditLine(): Boolean = displayCreditLine

        // Reads updatingSponsorshipCard unchanged; the default is false.
        fun isUpdatingSponsorshipCard(): Boolean = updatingSponsorshipCard

        // Defaults to false, so unverified sources must be allowed explicitly.
        fun allowUnverifiedSources(): Boolean = unverifiedSourcesAllowed

        // Defaults to true; the add-card option is offered unless it is turned off.
        fun canAddCreditCard(): Boolean = canAddCreditCards

        // Likewise defaults to true for adding bank accounts.
        fun canAddBankAccount(): Boolean = canAddBankAccounts

        // Defaults to false.
        fun isNoCreditCardsFooterShown(): Boolean = noCreditCardsFooterShown

        // A function may share its property's name because Kotlin keeps functions and properties
        // in separate namespaces; the call form hasCreditCards() picks this function.
        fun hasCreditCards(): Boolean = hasCreditCards

        // Top-up stays off unless topUpEnabled is set.
        fun isTopUpEnabled(): Boolean = topUpEnabled
    }
}
