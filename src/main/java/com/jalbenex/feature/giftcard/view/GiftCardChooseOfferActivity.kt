/*
 * Lets the user pick a gift card partner for an amount and a payment source, then routes to a
 * purchase, an offer choice or cashback. onCreate reads the account and amount from the intent,
 * mounts a PaymentSourceFragment, fills the list with shimmer placeholders and requests offers for
 * the amount, and onStart then selects a payment source for that amount. The amount is edited in
 * place: focus swaps the label for an edit field, and confirming parses the text, sends fractional
 * values to a popup and reloads offers only when the whole amount changed. A tap on a partner
 * first checks the payment source, then either shows a card denial for credit cards or navigates
 * on, tracking events along the way.
 */
package com.jalbenex.feature.giftcard.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.shake
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.DecimalDigitsInputFilter
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.cashback.api.CashbackNavigator
import com.jalbenex.feature.giftcard.impl.R
import com.jalbenex.feature.giftcard.impl.databinding.ActivityGiftCardChooseOfferBinding
import com.jalbenex.feature.giftcard.model.GiftCardOffers
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardOffers
import com.jalbenex.feature.payment.paymentsource.model.AccountPaymentSource
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class GiftCardChooseOfferActivity : Hilt_GiftCardChooseOfferActivity() {

    /**
     * Whole amount the offers were last loaded for. It starts from the PARAM_AMOUNT extra and is
     * replaced only in onAmountActionDone, when a new value with no fraction is confirmed.
     */
    private var amount: Float = 0f
    /**
     * Account from the "account" extra. When it is present, onStart preselects its emitter as the
     * payment source instead of auto-selecting one.
     */
    private var account: Account? = null

    /**
     * Fetches partner offers for an Int amount; loadOffers passes amount truncated with toInt.
     */
    @Disposable
    @Inject
    lateinit var getGiftCard: GetGiftCardOffers

    @Inject
    lateinit var cashbackNavigator: CashbackNavigator

    /**
     * Inflated on first access, which happens on the main thread in onCreate, so the lazy does no
     * locking.
     */
    private val binding: ActivityGiftCardChooseOfferBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGiftCardChooseOfferBinding.inflate(layoutInflater)
    }
    private lateinit var offersAdapter: GiftCardOffersAdapter
    /**
     * Number of placeholder rows. It is computed once from the recycler height, and every later
     * reload reuses it.
     */
    private var shimmerCount = 0
    private lateinit var paymentSourceFragment: PaymentSourceFragment

    companion object {}

    /**
     * Order matters here: the fragment must exist before onStart selects a source, and initAmount
     * must run before initAmountEdition, whose zero check reads amount. The adapter is created
     * only after initAmount starts loading, which is possible because showShimmer defers its
     * adapter access with post.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitleRes(R.string.gift_card_choose_partner_toolbar_title)
        account = intent.getSerializableExtra("account") as Account?
        setupPaymentSourceFragment()
        initAmount()
        initAmountEdition()
        initPartnerRecycler()
    }

    /**
     * Runs on every start, so coming back to this screen selects a source again for the current
     * amount, which may have been edited since onCreate.
     */
    override fun onStart() {
        super.onStart()
        if (account != null) {
            paymentSourceFragment.preSelectPaymentSource(account!!.emitterType, account!!.emitterId, amount)
        } else {
            paymentSourceFragment.autoSelectPaymentSource(amount)
        }
    }

    /**
     * A tap is dropped when validateSelectedSource returns true. It returns false only when a
     * source is set, which is what the !! on selectedPaymentSource relies on. Rows that are not
     * GiftCardOffers are ignored through as?, and the footer row reopens the amount editor by
     * clicking the amount card.
     */
    private fun initPartnerRecycler() {
        offersAdapter = GiftCardOffersAdapter()
        offersAdapter.footerClickListener = { binding.giftCardChooseOfferAmountCard.performClick() }
        binding.giftCardChooseOfferRecycler.adapter = offersAdapter
        binding.giftCardChooseOfferRecycler.layoutManager = LinearLayoutManager(this)
        showShimmer()
        offersAdapter.setOnItemClickListener { _, item ->
            if (validateSelectedSource()) return@setOnItemClickListener
            (item as? GiftCardOffers)?.also { partner ->
                when (paymentSourceFragment.selectedPaymentSource!!) {
                    is CreditCard -> {
                        // Credit cards are listed but not accepted here; the denial popup leads
                        // back to the source picker.
                        showCreditCardPopup()
                    }
                    else -> {

                        trackGiftCardEvent("giftcard_partner_selected", amount, partner = partner.storeName)

                        // Read on each tap and passed to the purchase screen as askForPinCode.
                        val isSecurityRequired = intent.getBooleanExtra("PARAM_SECURITY", false)
                        // A single offer skips the selection screen. For example, a partner with
                        // offers [X] tracks the bonus event with X's debitedAmount and amount,
                        // then goes straight to cashback or purchase.
                        if (partner.offers.size == 1) {
                            trackGiftCardEvent("giftcard_bonus_selected", partner.offers[0].debitedAmount.toFloat(), partner.offers[0].amount, partner.storeName)
                            // When isStoreNameMatch is set, the flow opens cashback with the
                            // confirmed amount and the source, and neither the partner nor its
                            // offer is passed on.
                            if (partner.isStoreNameMatch) {
                                cashbackNavigator.openCashbackWithAmount(
                                    activity = this,
                                    amount = amount,
                                    paymentSource = paymentSourceFragment.selectedPaymentSource,
                                )
                            } else {
                                navigator.giftCardNavigator.navigateToPurchaseGiftCard(
                                    context = this,
                                    partnerOffers = partner,
                                    offer = partner.offers[0],
                                    paymentSource = paymentSourceFragment.selectedPaymentSource!!,
                                    reason = intent.getStringExtra("reason"),
                                    source = intent.getStringExtra("Source"),
                                    askForPinCode = isSecurityRequired
                                )
                            }
                        } else {
                            // With several offers, the selection screen calls back with the chosen
                            // one. It is then tracked and purchased as in the single-offer case,
                            // and the payment source is read again when the callback runs.
                            navigator.giftCardNavigator.navigateToOfferSelection(
                                this,
                                partner,
                            ) { offer ->

                                trackGiftCardEvent("giftcard_bonus_selected", offer.debitedAmount.toFloat(), offer.amount, partner.storeName)
                                navigator.giftCardNavigator.navigateToPurchaseGiftCard(
                                    context = this,
                                    partnerOffers = partner,
                                    offer = offer,
                                    paymentSource = paymentSourceFragment.selectedPaymentSource!!,
                                    reason = intent.getStringExtra("reason"),
                                    source = intent.getStringExtra("Source"),
                                    askForPinCode = isSecurityRequired
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts placeholders in the list and then requests offers. On success, the offers plus one
     * trailing Footer row replace the placeholders. For example, an amount of 50.0f requests 50.
     */
    private fun loadOffers() {
        showShimmer()
        getGiftCard.execute(
            amount.toInt(),
            onSuccess = { offers ->
                offersAdapter.setItems(ArrayList<Any>(offers).apply { add(GiftCardOffersAdapter.Footer()) })
            }
        )
    }

    private fun showShimmer() {
        // Posted so that the recycler has been laid out and reports a real height. For example, a
        // 600px recycler and 60dp worth 120px give 5 rows. A zero height gives 0, which counts as
        // not yet computed, so it is worked out again on the next call.
        binding.giftCardChooseOfferCard.post {
            shimmerCount = if (shimmerCount == 0) {
                (binding.giftCardChooseOfferRecycler.height / dpToPixels(60f)).toInt()
            } else shimmerCount

            offersAdapter.setItems((0 until shimmerCount).map {
                GiftCardOffersAdapter.Shimmer()
            })
        }
    }

    /**
     * Returns true when the tap must be blocked, which is the opposite of valid: either no source
     * is selected, or an account source's balance is below the amount typed in the field. Any
     * other non-null source passes, credit cards included. For example, a balance of 40 with text
     * "50" blocks, while a balance of 50 passes because the check is <=. Blocking shakes the
     * source container.
     */
    private fun validateSelectedSource(): Boolean {
        val source = paymentSourceFragment.selectedPaymentSource
        if (source != null) {
            when (source) {
                is AccountPaymentSource -> {
                    if (MappingManager.parseAmount(text) <= source.balance) {
                        return false
                    }
                }
                else -> return false
            }
        }
        binding.giftCardChooseOfferFragmentContainer.shake()
        return true
    }

    /**
     * The denial screen's callback opens the payment source bottom sheet so the user can choose
     * another source.
     */
    private fun showCreditCardPopup() {
        navigator.giftCardNavigator.navigateToCardDenial(this, false) {
            paymentSourceFragment.layout.showBottomSheetDialog()
        }
    }

    private fun setupPaymentSourceFragment() {
        // The params copy is applied before the commit: cards are shown but cannot be added, and
        // balances are displayed.
        paymentSourceFragment = PaymentSourceFragment.create(this)
        paymentSourceFragment.params = paymentSourceFragment.params.copy(
            canAddCreditCards = false,
            displayCreditCards = true,
            designType = PaymentSourceLayout.DesignType.SUMMARY_VIEW,
            displayPaymentSourceBalance = true
        )
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.gift_card_choose_offer_fragment_container,
                paymentSourceFragment
            ).commit()

        // Selection is enabled unless the extra says otherwise. When it is disabled, the content
        // is hidden and its card dimmed, but onStart still selects a source.
        if (!intent.getBooleanExtra("PARAM_PAYMENT_SOURCE_SELECTION_ENABLED", true)) {
            paymentSourceFragment.hideContent()
            findViewById<View>(R.id.gift_card_choose_offer_payment_source_card)
                .alpha = 0.5f
        }
    }

    private fun initAmount() {
        // A missing extra gives 0, which later makes initAmountEdition open the editor with an
        // empty field.
        amount = intent.getFloatExtra("PARAM_AMOUNT", 0f)
        binding.giftCardChooseOfferAmount.text = MappingManager.formatUserCurrency(this, amount)
        // Seeds the field with two decimals, so 25f becomes "25.00". String.format here uses the
        // default locale, which decides the separator.
        binding.giftCardChooseOfferAmountEdit.setText(String.format("%.02f", amount))
        // The entry amount is tracked as confirmed before any edit.
        trackGiftCardEvent("giftcard_amount_confirmed", amount)
        loadOffers()
    }

    private fun initAmountEdition() {
        // requestFocus triggers the focus listener below, which shows the overlay hole, the
        // validate button and the keyboard. The cursor goes to the end of the text.
        binding.giftCardChooseOfferAmountCard.setOnClickListener {
            binding.giftCardChooseOfferAmount.visibility = View.GONE
            binding.giftCardChooseOfferAmountEdit.visibility = View.VISIBLE
            binding.giftCardChooseOfferAmountEdit.requestFocus()
            binding.giftCardChooseOfferAmountEdit.setSelection(binding.giftCardChooseOfferAmountEdit.text.length)
        }

        binding.giftCardChooseOfferAmountEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.giftCardChooseOfferAmountEdit.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2))
        binding.giftCardChooseOfferAmountEdit.addTextChangedListener(object : TextWatcher {

            // Field length before each edit, used to tell typing apart from deletion.
            var textLengthBefore = 0

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                textLengthBefore = binding.giftCardChooseOfferAmountEdit.text.toString().length
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Acts only when the text grows. When typing brings it to five characters, "." is
            // appended, so typing "1234" then "5" gives "12345.". The append fires the watcher
            // again, but the length is then six, so nothing more is added. Deleting down to five
            // characters adds nothing.
            override fun afterTextChanged(s: Editable) {
                // Inserts the decimal separator once the integer part is full
                if (textLengthBefore < binding.giftCardChooseOfferAmountEdit.text.length && s.length == 5)
                    binding.giftCardChooseOfferAmountEdit.append(".")
                // An empty field shows zero in the user's currency as its hint.
                binding.giftCardChooseOfferAmountEdit.hint =
                    if (s.isEmpty()) MappingManager.formatUserCurrency(
                        this@GiftCardChooseOfferActivity,
                        0F
                    ) else null
            }
        })

        // Returning false lets the default handling of the action run as well.
        binding.giftCardChooseOfferAmountEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onAmountActionDone()
            }
            false
        }

        // The overlay's done action confirms the amount the same way as the validate button.
        binding.giftCardChooseOfferOverlay.onActionDoneListener = {
            onAmountActionDone()
            KeyboardUtil.hideKeyboard(this)
        }

        (binding.giftCardChooseOfferValidateAmount.progressBar.progressDrawable as LayerDrawable)
            .findDrawableByLayerId(android.R.id.background).mutate().apply {
                (this as GradientDrawable).setColor(Color.WHITE)
            }
        // The progress background above is mutated before it is made white, so other users of the
        // shared drawable keep their colour. The label takes the brand primary colour.
        binding.giftCardChooseOfferValidateAmount.textView.setTextColor(
            ContextCompat.getColor(
                this,
                com.jalbenex.designsystem.R.color.brand_primary
            )
        )
        binding.giftCardChooseOfferValidateAmount.setOnClickListener {
            onAmountActionDone()
            KeyboardUtil.hideKeyboard(this)
        }

        // Focus drives the editing mode. Gaining focus shows the field, the overlay hole, the
        // validate button and the keyboard; losing it reverses all of these.
        binding.giftCardChooseOfferAmountEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.giftCardChooseOfferAmount.visibility = View.GONE
                binding.giftCardChooseOfferAmountEdit.visibility = View.VISIBLE
                binding.giftCardChooseOfferOverlay.showHole()
                binding.giftCardChooseOfferValidateAmount.visibility = View.VISIBLE
                KeyboardUtil.showKeyboard(binding.giftCardChooseOfferAmountEdit)
            } else {
                binding.giftCardChooseOfferValidateAmount.visibility = View.GONE
                binding.giftCardChooseOfferAmount.visibility = View.VISIBLE
                binding.giftCardChooseOfferAmountEdit.visibility = View.GONE

                // An empty field gets the last confirmed amount back. The label then shows the
                // field text formatted as currency, so an edit that was not confirmed still
                // appears on the label while amount and the offers stay unchanged.
                if (binding.giftCardChooseOfferAmountEdit.text.isEmpty()) {
                    binding.giftCardChooseOfferAmountEdit.setText(String.format("%.02f", amount))
                }
                binding.giftCardChooseOfferAmount.text =
                    MappingManager.formatUserCurrencyString(this@GiftCardChooseOfferActivity, text)
                binding.giftCardChooseOfferOverlay.hideHole()
                KeyboardUtil.hideKeyboard(this)
            }
        }

        // With no starting amount, the editor opens after 100 ms and the seeded text is cleared,
        // so the user starts from an empty field showing the zero hint.
        if (amount == 0f) {
            binding.giftCardChooseOfferAmountCard.postDelayed({
                binding.giftCardChooseOfferAmountCard.performClick()
                binding.giftCardChooseOfferAmountEdit.setText("")
            }, 100)
        }
    }

    /**
     * The local amount shadows the field, and this.amount keeps the last confirmed value. A
     * fractional input such as 12.5 opens the decimals popup and returns without clearing focus:
     * the first callback writes the value it is given and runs this check again, and the second
     * restores the previous amount. A different whole value, such as 30 after 25, is stored,
     * offers are reloaded and the event is tracked; an equal value only closes the editor.
     */
    private fun onAmountActionDone() {
        val amount = MappingManager.parseAmount(text)
        if (amount % 1 != 0F) {
            navigator.giftCardNavigator.openDecimalsErrorPopup(this, amount, {
                binding.giftCardChooseOfferAmountEdit.setText(String.format(O.a(17576), it.toFloat()))
                onAmountActionDone()
            }, {
                binding.giftCardChooseOfferAmountEdit.setText(String.format(O.a(17581), this.amount))
            })
            return
        } else if (amount != this.amount) {
            this.amount = amount
            loadOffers()
            trackGiftCardEvent("giftcard_amount_confirmed", this.amount)
        }

        binding.giftCardChooseOfferAmountEdit.clearFocus()
    }

    /**
     * Raw field text, parsed by validateSelectedSource and onAmountActionDone and formatted for
     * the amount label.
     */
    private val text: String
        get() = binding.giftCardChooseOfferAmountEdit.text.toString()

    /**
     * Every event carries Source, which defaults to "app", plus the optional reason and amount
     * truncated to an Int, so 12.99 is sent as 12. coupon_amount and partner are added only when
     * they are given.
     */
    private fun trackGiftCardEvent(event: String, amount: Float, couponAmount: Int? = null, partner: String? = null) {
        TrackingManager.getInstance(this).trackEvent(event, Bundle().apply {
            putString("Source", intent.getStringExtra("Source") ?: "app")
            intent.getStringExtra("reason")?.also { putString("reason", it) }
            putInt("amount", amount.toInt())
            couponAmount?.also { putInt("coupon_amount", it) }
            partner?.also { putString("partner", it) }
        })
    }

}
