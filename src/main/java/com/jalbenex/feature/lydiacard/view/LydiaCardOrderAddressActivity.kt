/*
 * Collects a delivery address for a physical card order and carries the order through limit
 * checks, the ordering use cases, payment and security verification. The mode comes from the
 * intent. CLASSIC orders one card. DUO_CARD_FIRST fills the first of two addresses and opens a
 * second screen in DUO_CARD_SECOND mode, which shows both addresses and submits them together. A
 * card to renew switches to a renewal path with no payment section. onCreate reads the extras,
 * configures the views for the mode, prefills the form and observes the view models for countries,
 * price, payment state and renewal results. pendingTransfer and requestId carry the order's
 * payment request and order id from the ordering step to payment and verification.
 */
package com.jalbenex.feature.lydiacard.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.jalbenex.core.extension.clearText
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.finishWithResult
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getParcelableExtraCompat
import com.jalbenex.core.extension.getSerializableExtraCompat
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadLeftDrawable
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.parseFlexibleDate
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetCountryPicker
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.form.AddressForm
import com.jalbenex.feature.address.api.ui.AddressFragmentProvider
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.lydiacard.network.usecase.OrderDuoCards
import com.jalbenex.feature.lydiacard.network.usecase.OrderPhysicalCard
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.view.model.LydiaCardType
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardOrderViewModel
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.network.dto.PhysicalCardOrderRequest
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ActivityLydiaCardOrderAddressBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import com.jalbenex.core.R as coreR

@AndroidEntryPoint
class LydiaCardOrderAddressActivity : Hilt_LydiaCardOrderAddressActivity() {
    /**
     * CLASSIC orders one card from pcoa. DUO_CARD_FIRST edits addressList[0] and forwards to a
     * second screen. DUO_CARD_SECOND edits addressList[1] and submits the whole list.
     */
    enum class OrderAddressType {
        CLASSIC, DUO_CARD_FIRST, DUO_CARD_SECOND
    }

    @Inject
    lateinit var orderPhysicalCard: OrderPhysicalCard

    @Inject
    lateinit var orderDuoCards: OrderDuoCards

    @Inject
    lateinit var checkLimits: CheckLimits

    /**
     * Every use calls get(), so each check reads the member the provider returns at that moment.
     */
    @Inject
    lateinit var member: Provider<Member>

    @Inject
    lateinit var cvvHelper: CvvHelper

    @Inject
    lateinit var tracker: LydiaCardOrderTracker

    @Inject
    lateinit var humanBankingTracker: HumanBankingTracker

    @Inject
    lateinit var featureSynchronizer: FeatureSynchronizer

    @Inject
    lateinit var addressFragmentProvider: AddressFragmentProvider

    /**
     * Supplies the country list and the payment state, and performs payKnownRequest.
     */
    private val cardViewModel by viewModels<LydiaCardV2ViewModel>()
    /**
     * Supplies the loaded price and the renewal result.
     */
    private val orderViewModel by viewModels<LydiaCardOrderViewModel>()
    /**
     * Only initPaymentSectionIfNeeded assigns this, and only for CLASSIC or DUO_CARD_SECOND
     * without a card to renew. The payment checks in validateAndOrder use the same mode and
     * renewal conditions, so they never read it when it is unassigned.
     */
    private lateinit var paymentSourceFragment: PaymentSourceFragment
    /**
     * Built by handleOrderRequest from the server's order response. orderSingleCard pays it again
     * instead of placing a new order, and it is cleared once payment succeeds.
     */
    private var pendingTransfer: PendingTransfer? = null
    /**
     * Card order id used by openSuccessInit to start security verification. While it is null, no
     * verification or success navigation starts.
     */
    private var requestId: String? = null
    /**
     * Address model for CLASSIC orders and renewals. onCreate sets it before any form code runs.
     */
    private lateinit var pcoa: PhysicalCardOrderAddress
    /**
     * Read from the intent only in duo modes. Index 0 holds the first address and index 1 holds
     * the second.
     */
    private var addressList: List<PhysicalCardOrderAddress>? = null

    /**
     * Created on first access, which is setContentView in onCreate. Every later access happens on
     * the main thread, so no lock is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLydiaCardOrderAddressBinding.inflate(layoutInflater)
    }

    private val cardOrderOrigin by lazy {
        intent.getSerializableExtraCompat<CardOrderOrigin>("CARD_ORDER_ORIGIN")
    }

    private var countryPhones: List<CountryPhone> = emptyList()

    private val pCardOrderInfos by lazy {
        // The !! makes the activity crash on first access if the launching intent omits this
        // extra.
        intent.getParcelableExtraCompat<PCardOrderInfos>("PARAM_PHYSICAL_CARD_ORDER_INFOS")!!
    }

    private val orderAddressType by lazy {
        // A missing extra falls back to a single-card order.
        intent.getSerializableExtraCompat<OrderAddressType>("PARAM_ORDER_ADDRESS_TYPE")
            ?: OrderAddressType.CLASSIC
    }

    private val reason by lazy {
        // Falls back to "other" and is only forwarded to tracking and navigation.
        intent.getStringExtraOr("reason", "other")
    }

    private val cardDesign by lazy {
        // A missing extra falls back to SUMERIA_CLASSIC, which then drives the price request, the
        // button text and the tracking design.
        intent.getSerializableExtraCompat<Design>("PARAM_CARD_DESIGN") ?: Design.SUMERIA_CLASSIC
    }

    private val cardToRenew by lazy {
        // A non-null card switches the screen to renewal: no payment section, a renewal button,
        // and renewCard instead of a new order.
        intent.getParcelableExtraCompat<LydiaCardV2>("PARAM_CARD_TO_RENEW")
    }

    private var canResetForm = true
    /**
     * The value stays 5 until the price observer delivers the loaded price, and initDefaultPrice
     * sets it to 10 in duo modes. A value of 0 means free: the payment container is hidden and the
     * button shows the free label.
     */
    private var totalPrice = 5f

    /**
     * Called by the price observer. The button update runs first and auto-selects a source, then
     * the fragment is re-attached and auto-selects again once the transaction commits.
     */
    internal fun updatePrice(price: Float) {
        totalPrice = price
        updateConfirmButton()
        updatePaymentFragment()
    }

    /**
     * Maps each payment outcome from cardViewModel onto the order button and the next step. Any
     * state not listed here is treated as a generic error.
     */
    internal fun onPaymentState(paymentState: PaymentState) {
        // A redirect counts as paid, the same as a success. Clearing pendingTransfer stops a later
        // tap from paying the same request again. The forced sync refreshes the card list so it
        // includes the new card.
        if (paymentState is PaymentState.PayRequestRedirect || paymentState is PaymentState.PayRequestSuccess) {
            binding.orderCard.resetProgress()
            openSuccessInit()
            pendingTransfer = null

            featureSynchronizer.requestSync(SyncFeature.LYDIA_CARDS, force = true)

        } else if (paymentState is PaymentState.PayRequestNeedCVV) {
            binding.orderCard.stopLoading()

            cvvHelper.askForCvv(this, paymentSourceFragment.selectedPaymentSource, true) {
                proceedToPayment()
            }
        } else if (paymentState is PaymentState.PayRequestNeedThreeDS) {
            // After 3DS validation, the same request is paid again with the 3DS result as the
            // third argument. proceedToPayment passes null in that slot.
            navigator.paymentNavigator.validate3DS(
                this,
                requireNotNull(paymentState.holder),
                onSuccess = {
                    cardViewModel.payKnownRequest(pendingTransfer!!, paymentSourceFragment.selectedPaymentSource!!, it)
                },
                failureCallback = {
                    binding.orderCard.stopLoading()
                }
            )
        } else if (paymentState is PaymentState.PayRequestKO) {
            binding.orderCard.stopLoading()
            handleError(paymentState.error, paymentState.errorName, paymentState.info, paymentState.title)
        } else {
            binding.orderCard.stopLoading()
            handleError()
        }
    }

    private fun updatePaymentFragment() {
        // Attaching the fragment happens in a transaction, so autoSelectPaymentSource runs in
        // runOnCommit, when the fragment is attached.
        if (totalPrice > 0) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, paymentSourceFragment)
                .runOnCommit { paymentSourceFragment.autoSelectPaymentSource(totalPrice) }
                .commit()
        } else {
            // Only the container is hidden. The fragment is not removed, and a later positive
            // price replaces it again.
            binding.fragmentContainer.hide()
        }
    }

    /**
     * Runs only as the completion callback of security verification, then closes this screen with
     * a result.
     */
    private fun navigateToCardOrderSuccess() {
        navigator.physicalLydiaCardNavigator.navigateAfterCardOrder(
            activityContext = this,
            cardOrderOrigin = cardOrderOrigin,
            pCardOrderInfos = pCardOrderInfos,
            lydiaCardType = LydiaCardType.toLydiaCardType(cardDesign)
        )
        finishWithResult()
    }

    /**
     * Handles renewal outcomes from orderViewModel. On success it stores the order id and follows
     * the same success path as a free order. On failure it only stops the button's loading.
     */
    private fun handleOrderResult(result: Result<PhysicalCardOrderRequest>) {
        if (result.isSuccess) {
            binding.orderCard.resetProgress()
            requestId = result.getOrNull()?.cardOrderId

            openSuccessInit()
        } else {
            binding.orderCard.stopLoading()
        }
    }

    /**
     * Used in DUO_CARD_SECOND to tell whether the form equals the first address. All seven fields
     * must match. A null list or a missing first entry yields false through the == true
     * comparison, and any exception also yields false.
     */
    private fun isFormMatchingAddress(): Boolean {
        return try {
            addressList?.firstOrNull()?.let { address ->
                address.fullName == binding.fullName.text &&
                        address.address == binding.address.text &&
                        address.addressComplement == binding.addressComp.text &&
                        address.zipcode == binding.postalCode.text &&
                        address.city == binding.city.text &&
                        address.country == binding.countryForm.text &&
                        address.letterboxName == binding.letterboxName.text
            } == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The dialog item receives the layout, this activity, the addresses to confirm and the sheet
     * itself.
     */
    private fun openCheckAddressesBottomSheet(addressList: List<PhysicalCardOrderAddress>) {
        LydiaBottomSheet.create(this, coreR.style.CustomBottomSheetTheme_Rounded).apply {
            addItem(
                CheckAddressesDialogItem(
                    R.layout.lydia_card_order_confirm_addresses_bottom_sheet,
                    this@LydiaCardOrderAddressActivity,
                    addressList,
                    this
                )
            )
            show()
        }
    }

    /**
     * An order needs payment only when the response carries both the card order request and the
     * remote request. Without either one, this returns without change.
     */
    private fun handleOrderRequest(orderRequest: PhysicalCardOrderRequest) {
        if (orderRequest.cardOrderRequest == null || orderRequest.remoteRequest == null) return

        // The pending transfer copies the request id, business id, amount and currency from the
        // response and is typed as a remote request to pay.
        pendingTransfer = PendingTransfer(
            id = orderRequest.cardOrderRequest!!.requestId.toInt(),
            businessId = orderRequest.remoteRequest!!.businessId.toInt(),
            amount = orderRequest.remoteRequest!!.remoteRequestAmount.amount,
            currency = orderRequest.remoteRequest!!.remoteRequestAmount.currency,
            type = PendingTransfer.Type.REMOTE_TO_PAY
        )
        requestId = orderRequest.cardOrderId

        // Payment starts at once with the source already selected in the fragment.
        proceedToPayment()
    }

    /**
     * Tracks the confirmed order, then, when an order id is known, opens security verification
     * with success navigation as its completion.
     */
    private fun openSuccessInit() {
        // tracking
        tracker.trackOrderConfirmed(
            source = intent.getStringExtraOr("Source", "app"),
            reason = reason,
            afRevenue = pendingTransfer?.amount?.toString(),
            afCurrency = pendingTransfer?.currency,
            cardType = getTrackingType()?.value,
            isCardRenewal = cardToRenew != null,
            design = cardDesign
        )

        humanBankingTracker.trackToDoCardOrderTicked()

        requestId?.let {
            navigator.physicalLydiaCardNavigator.navigateToSecurityVerification(
                this,
                cardOrderId = it,
                isDuoOrder = orderAddressType == OrderAddressType.DUO_CARD_SECOND
            ) {
                navigateToCardOrderSuccess()
            }
        }
    }

    /**
     * Internal and not called in this class. It runs orderCard only when the auth check succeeds.
     */
    internal fun checkAuthAndOrder() {
        navigator.checkAuthNavigator.checkAuth(
            this,
            onSuccess = { orderCard() }
        )
    }

    /**
     * Sends the whole address list as one order and routes the response through
     * handleOrderRequest. Nothing is sent when addressList is null.
     */
    private fun submitDuoCards() {
        addressList?.let {
            orderDuoCards.executeWithCallbacks(
                params = it,
                onSuccess = { orderResult ->
                    handleOrderRequest(orderResult)
                },
                onError = {
                    binding.orderCard.stopLoading()
                }
            )
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all invalid fields show
     * their errors together. Only when all checks pass does it move on to the mode's next step.
     */
    private fun validateAndOrder() {
        var isFormValid = true

        // Fullname
        if (binding.fullName.text.isEmpty()) {
            binding.fullName.setError(true)
            isFormValid = false
        } else {
            binding.fullName.setError(false)
        }

        // Letterbox name
        if (!binding.letterboxCheckbox.isChecked) {
            if (binding.letterboxName.text.isEmpty()) {
                binding.letterboxName.setError(true)
                isFormValid = false
            } else {
                binding.letterboxName.setError(false)
            }
        }

        // Birthdate
        if (!member.get().hasBirthday() && orderAddressType == OrderAddressType.CLASSIC) {
            if (binding.birthdate.text.isEmpty()) {
                binding.birthdate.setError(true)
                isFormValid = false
            } else {
                try {
                    binding.birthdate.text.parseFlexibleDate()
                } catch (e: Exception) {
                    binding.birthdate.setError(true)
                    isFormValid = false
                }
            }
        }

        // Card address
        if (binding.address.text.isEmpty()) {
            binding.address.setError(true)
            isFormValid = false
        } else {
            binding.address.setError(false)
        }

        // Postal code
        if (binding.postalCode.text.isEmpty()) {
            binding.postalCode.setError(true)
            isFormValid = false
        } else {
            binding.postalCode.setError(false)
        }

        // City
        if (binding.city.text.isEmpty()) {
            binding.city.setError(true)
            isFormValid = false
        } else {
            binding.city.setError(false)
        }

        // Country
        if (binding.countryForm.text.isEmpty()) {
            binding.countryForm.setError(true)
            isFormValid = false
        } else {
            binding.countryForm.setError(false)
        }

        // Payment source selected ?
        if (cardToRenew == null && orderAddressType != OrderAddressType.DUO_CARD_FIRST) {
            if (totalPrice > 0 && paymentSourceFragment.selectedPaymentSource == null) {
                paymentSourceFragment.reset()
                isFormValid = false
            }
        }

        // Payment source amount
        if ((orderAddressType == OrderAddressType.CLASSIC || orderAddressType == OrderAddressType.DUO_CARD_SECOND) && cardToRenew == null && totalPrice > 0) {
            // A source that is not a credit card must hold at least the price. For example, a
            // price of 10 with a balance of 7.5 fails, while a credit card passes whatever its
            // balance. A missing source reads as balance 0 with no means type, so it fails
            // whenever the price is positive.
            if ((paymentSourceFragment.selectedPaymentSource?.balance ?: 0f) < totalPrice &&
                paymentSourceFragment.selectedPaymentSource?.meansType != MeansType.CREDIT_CARD
            ) {
                paymentSourceFragment.reset()
                isFormValid = false
            }
        }

        if (isFormValid) {
            when (orderAddressType) {
                OrderAddressType.DUO_CARD_SECOND -> {
                    addressList?.let {
                        // Writes the form into the second address in place, then asks the user to
                        // confirm both addresses.
                        fillAddressFromForm(it[1])
                        openCheckAddressesBottomSheet(it)
                    }
                }

                OrderAddressType.DUO_CARD_FIRST -> {
                    // navigateToSecondAddressForm writes the form into the first address before
                    // opening the second screen.
                    navigateToSecondAddressForm()
                }

                OrderAddressType.CLASSIC -> {
                    // Only the single-card path records the birthdate in the address.
                    fillAddressFromForm(pcoa, true)
                    openCheckAddressesBottomSheet(listOf(pcoa))
                }
            }
        }
    }

    /**
     * Leaves the birthdate untouched. Re-checking the letterbox box also hides and clears the
     * letterbox name through its listener, and the country goes back to the default.
     */
    private fun resetAddressFields() {
        binding.fullName.input.clearText()
        binding.address.input.clearText()
        binding.addressComp.input.clearText()
        binding.postalCode.input.clearText()
        binding.city.input.clearText()
        binding.letterboxName.input.clearText()
        binding.letterboxCheckbox.isChecked = true
        selectDefaultCountry()
    }

    /**
     * Shows the flag as the field's left drawable. The country name set here is what
     * fillAddressFromForm copies into the address.
     */
    internal fun showCountryPhone(countryPhone: CountryPhone) {
        Picasso.get()
            .load(countryPhone.flagURL)
            .loadLeftDrawable(binding.countryForm.input)
        binding.countryForm.text = countryPhone.name
    }

    /**
     * Starts the button's loading state, which each failure path stops again through stopLoading.
     */
    private fun orderCard() {
        binding.orderCard.startLoading()

        // tracking
        tracker.trackOrderFlowEnded(
            reason = reason,
            cardType = getTrackingType()?.value,
            isCardRenewal = cardToRenew != null
        )

        // Both duo modes submit the full address list, whereas CLASSIC orders from pcoa.
        if (orderAddressType == OrderAddressType.CLASSIC) {
            orderSingleCard()
        } else {
            submitDuoCards()
        }
    }

    /**
     * Mutates the given object in place, so pcoa and the entries of addressList hold the form
     * values afterwards.
     */
    private fun fillAddressFromForm(address: PhysicalCardOrderAddress, withBirthdate: Boolean = false) {
        address.fullName = binding.fullName.text
        address.address = binding.address.text
        address.addressComplement = binding.addressComp.text
        address.zipcode = binding.postalCode.text
        address.city = binding.city.text
        address.country = binding.countryForm.text
        address.letterboxName = binding.letterboxName.text
        if (withBirthdate) {
            // Stores the parsed date's toString value, or null when the field is empty.
            address.birthdate =
                if (binding.birthdate.text.isNotEmpty()) binding.birthdate.text.parseFlexibleDate().toString() else null
        }
    }

    /**
     * Checks run in priority order. A renewal goes to the renewal request. An existing pending
     * transfer is paid again without placing a new order. Otherwise the limit check runs before a
     * new order is placed.
     */
    private fun orderSingleCard() {
        when {
            cardToRenew != null -> {
                renewCard()
            }

            pendingTransfer != null -> {
                proceedToPayment()
            }

            else -> {
                checkLimitAndContinue(
                    type = LimitType.LCARD_PHYSICAL_CREATION,
                    onContinue = {
                        orderPhysicalCard.executeWithCallbacks(
                            params = pcoa.toDto(),
                            onSuccess = { orderResult ->
                                if (orderResult.cardOrderRequest != null && orderResult.remoteRequest != null) {
                                    handleOrderRequest(orderResult)
                                } else {
                                    requestId = orderResult.cardOrderId
                                    binding.orderCard.resetProgress()
                                    openSuccessInit()
                                }
                            },
                            onError = {
                                binding.orderCard.stopLoading()
                            }
                        )
                    },
                    onCancel = {
                        binding.orderCard.stopLoading()
                    }
                )
            }
        }
    }

    /**
     * Requires both a pending transfer and a selected payment source, because the !! throws
     * otherwise. The null third argument means no 3DS result yet.
     */
    private fun proceedToPayment() {
        cardViewModel.payKnownRequest(pendingTransfer!!, paymentSourceFragment.selectedPaymentSource!!, null)
    }

    /**
     * CLASSIC and the first duo screen start from the member's profile. The second duo screen
     * starts from a previously entered second address, if there is one.
     */
    private fun prefillFormFromMember() {
        when {
            orderAddressType == OrderAddressType.CLASSIC || orderAddressType == OrderAddressType.DUO_CARD_FIRST -> {
                // The full name comes from the member's profile and is locked against editing.
                binding.fullName.text = member.get().firstName + " " + member.get().lastName
                binding.fullName.setNotEditable()
                if (member.get().hasBirthday()) {
                    // The birthdate field is hidden when the member already has a birthday on
                    // file, and validateAndOrder then skips it too.
                    binding.birthdate.isVisible = false
                }
                binding.address.input.setText(member.get().address)
                binding.addressComp.input.setText(member.get().addressComplement)
                binding.postalCode.input.setText(member.get().zipCode)
                binding.city.input.setText(member.get().city)
            }

            orderAddressType == OrderAddressType.DUO_CARD_SECOND -> {
                // Runs only when addressList[1] already has an address, for example on returning
                // to this screen. The switch turns on when the form matches the first address,
                // then the form is filled from the second.
                if (isSecondAddressFilled()) {
                    if (isFormMatchingAddress()) {
                        binding.useSameAddressCallout.binding.actionSwitch.isChecked = true
                    }

                    addressList?.let { fillFormFromAddress(it[1]) }
                }
            }
        }
    }

    /**
     * The order keeps the form address but takes its design from the card being renewed. The
     * outcome arrives through renewResult into handleOrderResult.
     */
    private fun renewCard() {
        cardToRenew?.let {
            orderViewModel.submitRenewal(
                it.id,
                pcoa.copy(design = it.design)
            )
        }
    }

    /**
     * The country is applied only when its name matches a loaded CountryPhone, so nothing changes
     * if the countries have not arrived yet. A blank letterbox name leaves the checkbox as it is.
     */
    private fun fillFormFromAddress(address: PhysicalCardOrderAddress) {
        binding.fullName.input.setText(address.fullName)
        binding.address.input.setText(address.address)
        binding.addressComp.input.setText(address.addressComplement)
        binding.postalCode.input.setText(address.zipcode)
        binding.city.input.setText(address.city)
        countryPhones.firstOrNull { it.name == address.country }?.let {
            showCountryPhone(it)
        }
        if (address.letterboxName.isNullOrEmpty().not()) {
            binding.letterboxCheckbox.isChecked = false
            binding.letterboxName.input.setText(address.letterboxName)
        }
    }

    private fun selectDefaultCountry() {
        // The default country is the one with ISO code FR. Nothing is selected if that code is
        // absent from the list.
        countryPhones.firstOrNull { it.iso == "FR" }?.let {
            showCountryPhone(it)
        }
    }

    /**
     * The letterbox name is shown only when the form is visible and the checkbox is unchecked.
     */
    private fun setFormVisibility(isVisible: Boolean) {
        binding.fullName.isVisible = isVisible
        binding.letterboxCheckbox.isVisible = isVisible
        binding.letterboxName.isVisible = isVisible && !binding.letterboxCheckbox.isChecked
        binding.address.isVisible = isVisible
        binding.addressComp.isVisible = isVisible
        binding.postalCityContainer.isVisible = isVisible
        binding.countryForm.isVisible = isVisible
    }

    /**
     * Re-runs payment source auto-selection for the current price. Any non-zero price shows a
     * priced button and the manufacturing notice. Zero shows the free label and drops the button
     * background.
     */
    private fun updateConfirmButton() {
        paymentSourceFragment.autoSelectPaymentSource(totalPrice)

        if (totalPrice != 0f) {
            binding.orderCard.setButtonText(
                getString(
                    when (cardDesign) {
                        // The PARIS2024 design uses its own button label. Both labels take the
                        // price formatted in the user's currency.
                        Design.PARIS2024 -> coreR.string.lydia_card_order_address_paris2024_card_confirm_button
                        else -> coreR.string.subscribe_lydia_card_bottom_sheet_subscribe
                    },
                    MappingManager.formatUserCurrency(this, totalPrice)
                )
            )
            binding.subscribeManufacturing.show()
            binding.orderCard.setBackgroundResource(coreR.drawable.progress_bar_button_radius_bottom)
        } else {
            binding.orderCard.setButtonText(getString(coreR.string.subscribe_lydia_card_for_free_button))

            binding.subscribeManufacturing.hide()
            binding.orderCard.background = null
        }
    }

    private fun getFormattedPrice(): String = MappingManager.formatWithCurrency(totalPrice)

    /**
     * Duo modes start from a placeholder of 10 until loadPrice's result reaches updatePrice
     * through the price observer.
     */
    private fun initDefaultPrice() {
        if (orderAddressType != OrderAddressType.CLASSIC) {
            totalPrice = 10f
        }

        orderViewModel.loadPrice(cardDesign)
    }

    /**
     * Both duo modes always report DUO_REQUESTOR. Renewing a duo card reports the renewed card's
     * design. Every other case uses the design from the intent.
     */
    private fun getTrackingType(): LydiaCardTracker.LCardTrackingType? {
        return when {
            orderAddressType != OrderAddressType.CLASSIC -> LydiaCardTracker.LCardTrackingType.DUO_REQUESTOR
            cardToRenew?.isDuoCard == true -> LydiaCardTracker.LCardTrackingType.fromDesign(cardToRenew?.design)
            else -> LydiaCardTracker.LCardTrackingType.fromDesign(cardDesign)
        }
    }

    /**
     * Stores the list so fillFormFromAddress and selectDefaultCountry can look countries up. Each
     * call registers a fresh picker listener bound to this list.
     */
    internal fun handleCountries(countryPhones: List<CountryPhone>) {
        this.countryPhones = countryPhones

        selectDefaultCountry()

        binding.countryForm.input.setOnClickListener {
            BottomSheetCountryPicker.show(this, countryPhones, null) { country ->
                showCountryPhone(country)
            }
        }
    }

    /**
     * Hosts the address lookup fragment in its own container and binds it to the address field.
     */
    private fun initAddressForm() {
        val addressForm = AddressForm(
            fragmentManager = this.supportFragmentManager,
            fragmentProvider = addressFragmentProvider,
            fragmentContainer = binding.fragmentContainerAddress,
        )

        // The postcode and city from a picked address replace the fields only when non-empty, so a
        // partial result keeps the user's values.
        addressForm.onAddressChanged = { addressResult ->
            if (!addressResult?.postcode.isNullOrEmpty()) {
                binding.postalCode.text = addressResult?.postcode ?: app.strings.O.a(22488)
            }
            if (!addressResult?.city.isNullOrEmpty()) {
                binding.city.text = addressResult?.city ?: app.strings.O.a(22488)
            }
            if (binding.addressComp.text.isNotEmpty()) {
                binding.addressComp.text = app.strings.O.a(22488)
            }
        }
        addressForm.bind(binding.address)
        // Checking the box hides the letterbox name field and clears it, so validation skips it
        // and fillAddressFromForm copies an empty value.
        binding.letterboxCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.letterboxName.hide()
                binding.letterboxName.input.clearText()
            } else {
                binding.letterboxName.show()
            }
        }
        // Appends a slash after the day and after the month while the user types. For example,
        // typing "12" becomes "12/" and "12/03" becomes "12/03/". The growth check stops a
        // deletion back down to 2 or 5 characters from adding a slash again, and the appended
        // slash makes the length 3 or 6, so the watcher does not loop.
        binding.birthdate.input.addTextChangedListener(object : TextWatcher {
            private var previousLength = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = binding.birthdate.text.length
            }

            override fun afterTextChanged(s: Editable) {
                if (previousLength < binding.birthdate.text.length && (s.length == 2 || s.length == 5)) {
                    binding.birthdate.input.append("/")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.postalCode.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Five characters in the postal code move focus to the city field.
                if (s.length == 5) binding.city.requestFocus()
            }
        })

        // The field is not focusable, so a tap opens the country picker set up in handleCountries
        // instead of the keyboard.
        binding.countryForm.input.isFocusable = false
        binding.countryForm.input.compoundDrawablePadding = dpToPixels(8f).toInt()
    }

    private fun initTermsClick() {
        binding.subscribeCgu.setOnClickListener {
            openWebView(
                getString(coreR.string.lydia_card_order_address_link),
            )
        }
    }

    /**
     * Reads the extras, then sets up views, the form, the payment section and the observers, in
     * that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        pcoa = intent.getParcelableExtraCompat("PARAM_PHYSICAL_CARD_ORDER_ADDRESS")
            ?: PhysicalCardOrderAddress(emitterType = null, emitterId = null, design = cardDesign)
        cardToRenew?.let {
            pcoa.emitterId = it.emitterId
            pcoa.emitterType = it.emitterType.toString()
        }

        if (orderAddressType != OrderAddressType.CLASSIC) {
            addressList = intent.getParcelableArrayListExtra("PARAM_ORDER_ADDRESS_LIST")
        }

        // The mode's views are set first. The address form's listeners come before
        // prefillFormFromMember, which may fill the fields and the switch.
        initViewsForMode()
        initAddressForm()
        prefillFormFromMember()

        // Inside, initPaymentSourceFragment has to run before initOrderButtonAndList, which adds
        // the fragment to the button's disabled views.
        initPaymentSectionIfNeeded()


        // Countries can arrive after prefill, in which case handleCountries resets the country to
        // the default.
        observe(cardViewModel.getPhoneCountriesData()) { result ->
            result.let {
                handleCountries(it)
            }
        }

        observeEvents(cardViewModel.paymentState()) {
            onPaymentState(it)
        }

        observe(orderViewModel.renewResult) {
            handleOrderResult(it)
        }

        observe(orderViewModel.price) { result ->
            result.let { orderPrice ->
                updatePrice(orderPrice)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the three use cases this screen runs.
        orderPhysicalCard.dispose()
        checkLimits.dispose()
        orderDuoCards.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button closes the screen without a result.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * A card to renew takes precedence over the address mode, so a renewal never shows the duo
     * titles or the duo buttons.
     */
    private fun initViewsForMode() {
        when {
            cardToRenew != null -> {
                binding.fragmentContainer.hide()
                binding.orderCard.setButtonText(getString(coreR.string.lcard_renewal_order_confirm_button))
                binding.orderCard.progressBar.progressDrawable = getDrawableOrNull(coreR.drawable.progress_bar_button)
                // In a renewal, only this branch wires the order button, because
                // initPaymentSectionIfNeeded skips renewals.
                binding.orderCard.setOnClickListener {
                    validateAndOrder()
                }
                binding.subscribeManufacturing.hide()
                val topMargin = resources.getDimension(com.jalbenex.designsystem.R.dimen.spacer_m)
                (binding.subscribeCgu.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    topMargin.toInt()
                binding.subscribeCgu.requestLayout()
                initTermsClick()
            }

            orderAddressType == OrderAddressType.DUO_CARD_FIRST -> {
                setTitleRes(coreR.string.duo_card_order_first_address_title)
                // The first duo screen hides the order button and payment sections, and uses a
                // continue button that leads to the second screen.
                initContinueButton()
                binding.fragmentContainer.hide()
                binding.orderCard.hide()
                binding.subscribeManufacturing.hide()
                binding.subscribeCgu.hide()
                binding.birthdate.hide()
            }

            orderAddressType == OrderAddressType.DUO_CARD_SECOND -> {
                setTitleRes(coreR.string.duo_card_order_second_address_title)
                initCallout()
                initTermsClick()
                binding.birthdate.hide()
            }

            else -> {
                initTermsClick()
            }
        }
    }

    private fun initPaymentSectionIfNeeded() {
        // Only paid, non-renewal screens (CLASSIC or DUO_CARD_SECOND) get a price, a payment
        // source fragment and the order button wiring.
        if ((orderAddressType == OrderAddressType.CLASSIC || orderAddressType == OrderAddressType.DUO_CARD_SECOND) && cardToRenew == null) {
            initDefaultPrice()
            initPaymentSourceFragment()
            initOrderButtonAndList()
        }
    }

    private fun initCallout() {
        binding.useSameAddressCallout.show()
        // Turning the switch on copies the first address into the form and hides the fields.
        // Turning it off clears the fields and shows them again.
        binding.useSameAddressCallout.setOnActionClickListener {
            if (it == true) {
                addressList?.firstOrNull()?.let { address ->
                    fillFormFromAddress(address)
                    setFormVisibility(false)
                }
            } else if (canResetForm) {
                resetAddressFields()
                setFormVisibility(true)
            }
        }
    }

    private fun initContinueButton() {
        binding.continueOrderButton.show()
        binding.continueOrderButton.setOnClickListener {
            validateAndOrder()
        }
    }

    private fun initOrderButtonAndList() {
        binding.orderCard.setOnClickListener {
            validateAndOrder()
        }
        // The list passed to setDisabledViews holds the address form's child views except the full
        // name, plus the postal and city children and the payment fragment.
        val ignoredFields = ArrayList<Any>(binding.addressForm.getChildViews())
        ignoredFields.remove(binding.fullName)
        ignoredFields.addAll(binding.postalCityContainer.getChildViews())
        ignoredFields.add(paymentSourceFragment)
        binding.orderCard.setDisabledViews(ignoredFields)
    }

    private fun initPaymentSourceFragment() {
        paymentSourceFragment = PaymentSourceFragment.create(this)
        // Each time a source is selected, the CVV prompt is requested for it.
        paymentSourceFragment.onPaymentSourceSelectedListener = {
            cvvHelper.askForCvv(this, paymentSourceFragment.selectedPaymentSource, true)
        }

        paymentSourceFragment.params = (
            paymentSourceFragment.params.copy(
                designType = PaymentSourceLayout.DesignType.NO_BACKGROUND,
                canAddCreditCards = true,
                canAddBankAccounts = true,
                trackingReason = PaymentSourceTrackingReason.CARD_ORDER,
                showSectionHeader = false
            )
        )
    }

    private fun isSecondAddressFilled(): Boolean {
        return try {
            // Returns true only when a second entry exists and its address is not blank. A list
            // with fewer than two entries throws in get(1), which is caught and yields false.
            !(addressList?.get(1)?.address?.isNullOrBlank() ?: true)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Writes the form into the first address, then opens the second screen with the whole list.
     * The returned data, or null when there is none, replaces addressList.
     */
    private fun navigateToSecondAddressForm() {
        addressList?.let { addresses ->
            fillAddressFromForm(addresses.first())
            navigator.physicalLydiaCardNavigator.navigateToDuoCardOrderAddresses(
                activity = this,
                addresses = addresses,
                orderAddressType = OrderAddressType.DUO_CARD_SECOND,
                reason = reason,
                cardOrderOrigin = cardOrderOrigin
            ) { data ->
                addressList = data?.getParcelableArrayListExtra<PhysicalCardOrderAddress>(app.strings.O.a(2464))
            }
        }
    }

    companion object

}
