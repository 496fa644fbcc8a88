/*
 * Shows one gift card offer and runs its purchase. onCreate reads the offer, card and payment
 * source from the intent, draws the card at once, then asks the server for card details and
 * redraws with the reply. The buy button leads to buy(), either directly or after a
 * re-authentication screen whose result comes back through onActivityResult. buy() checks the
 * gift-card limit, calls the purchase use case, and on success sends analytics and opens the
 * receipt screen. The giftCard field is shared across these steps: the detail load replaces it, so
 * a purchase made after that load uses the server's values.
 */
package com.jalbenex.feature.giftcard.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.util.DateUtil
import com.jalbenex.designsystem.R as designsystemR
import com.jalbenex.feature.giftcard.impl.R
import com.jalbenex.feature.giftcard.impl.databinding.ActivityGiftCardBuyBinding
import com.jalbenex.feature.giftcard.model.GiftCard
import com.jalbenex.feature.giftcard.model.GiftCardOffers
import com.jalbenex.feature.giftcard.network.usecase.BuyGiftCard
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardDetail
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.tracking.TrackingManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GiftCardBuyActivity : Hilt_GiftCardBuyActivity() {

    /**
     * Hilt injects these use cases during super.onCreate, so no code may touch them before that
     * call.
     */
    @Disposable
    @Inject
    lateinit var giftCardDetailUseCase: GetGiftCardDetail

    @Disposable
    @Inject
    lateinit var buyGiftCardUseCase: BuyGiftCard

    @Disposable
    @Inject
    lateinit var checkLimitsUseCase: CheckLimits

    /**
     * Set from intent extras in onCreate; giftCard is replaced again when the detail load
     * succeeds.
     */
    private lateinit var giftCardOffers: GiftCardOffers
    private lateinit var giftCard: GiftCard
    private lateinit var paymentSource: PaymentSource
    // Picasso holds its target weakly; this keeps the logo's target until the logo arrives.
    private var logoTarget: Target? = null

    /**
     * Built on first access, which is setContentView in onCreate; NONE skips locking, so it must
     * only be read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGiftCardBuyBinding.inflate(layoutInflater)
    }

    companion object {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Successful re-authentication: proceed with the purchase
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                buy()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both parcelables are required: a missing extra makes requireNotNull throw before
        // anything is drawn.
        giftCardOffers = requireNotNull(intent.getParcelableExtra<GiftCardOffers>("PARAM_GIFT_CARD_OFFERS"))
        giftCard = requireNotNull(intent.getParcelableExtra<GiftCard>("PARAM_GIFT_CARD"))
        paymentSource = intent.getSerializableExtra("PARAM_PAYMENT_SOURCE") as PaymentSource
        setToolbarTitle(getString(R.string.gift_card_buy_toolbar_title, giftCardOffers.storeName))
        // The cards are drawn and the button wired before the detail request, because the request
        // reads giftCardOffers and giftCard and its reply redraws the card.
        loadBackground(giftCardOffers)
        bindGiftCard(giftCard)
        setupBuyButton()
        loadGiftCardDetail()
    }

    @SuppressLint("CheckResult")
    private fun buy() {
        // The button stays in loading state until one of the three callbacks below stops it:
        // purchase error, purchase success, or the second limit callback.
        binding.activityGiftCardBuyButton.startLoading()
        checkLimitAndContinue(
            LimitType.GIFT_CARD,
            giftCard.amount.toFloat(),
            {
                // Reads the giftCard field when the callback runs, so amounts loaded by
                // loadGiftCardDetail replace those from the intent.
                buyGiftCardUseCase.executeWithCallbacks(
                    BuyGiftCard.Params(
                        id = giftCardOffers.id,
                        amount = giftCard.amount,
                        initialAmount = giftCardOffers.initialCouponAmount,
                        debitedAmount = giftCard.debitedAmount,
                        paymentSource = paymentSource
                    ),
                    onError = { exception ->
                        binding.activityGiftCardBuyButton.stopLoading()
                        exception.printStackTrace()
                    },
                    onSuccess = { receipt ->
                        val giftCard = giftCard
                        sendPurchaseAnalytics(giftCard)
                        binding.activityGiftCardBuyButton.stopLoading()
                        val toast = Toast.makeText(
                            this,
                            R.string.gift_card_buy_success_toast,
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                        navigator.giftCardNavigator.navigateToGiftCardReceipt(
                            activity = this,
                            giftCardReceipt = receipt!!,
                            fromPurchaseFlow = true
                        )
                    }
                )
            },
            { binding.activityGiftCardBuyButton.stopLoading() }
        )
    }

    /**
     * Example: no "Source" extra, no "reason", debitedAmount 45 and amount 50 give Source=app,
     * amount=45, coupon_amount=50; partner is added only when storeName is non-null.
     */
    private fun sendPurchaseAnalytics(giftCard: GiftCard) {
        val trackingManager = TrackingManager.getInstance(this)
        val bundle = Bundle()
        bundle.putString("Source", intent.getStringExtra("Source") ?: "app")
        intent.getStringExtra("reason")?.let {
            bundle.putString("reason", it)
        }
        bundle.putInt("amount", giftCard.debitedAmount)
        bundle.putInt("coupon_amount", giftCard.amount)
        giftCard.storeName?.let { bundle.putString("partner", it) }
        trackingManager.trackEvent("giftcard_purchased", bundle)
    }

    private fun setupBuyButton() {
        binding.activityGiftCardBuyButton.setOnClickListener {
            // Without PARAM_SECURITY the purchase starts straight away; with it, buy() runs only
            // after onActivityResult gets RESULT_OK for request 0.
            if (intent.getBooleanExtra("PARAM_SECURITY", false)) {
                val intent = navigator.checkAuthNavigator.intentToCheckAuth(this)
                startActivityForResult(intent, 0)
            } else {
                buy()
            }
        }
    }

    private fun loadGiftCardDetail() {
        // The shimmer stays visible until either callback hides it.
        binding.activityGiftCardBuyShimmerLayout.visibility = View.VISIBLE
        giftCardDetailUseCase.executeWithCallbacks(
            GetGiftCardDetail.Params(giftCardOffers.id, giftCard.amount, giftCardOffers.initialCouponAmount, giftCard.debitedAmount),
            onError = { error ->
                binding.activityGiftCardBuyShimmerLayout.visibility = View.GONE
                if (error is GetGiftCardDetail.JackpotError) {
                    // This popup cannot be dismissed by tapping outside or by back, so the user
                    // must pick retry or close.
                    val popUp = CustomPopUp.Builder()
                        .setTitleStringRef(R.string.gift_card_buy_jackpot_error_title)
                        .setTextStringRef(R.string.gift_card_buy_jackpot_error_text)
                        .setStringResource(R.string.gift_card_buy_jackpot_error_retry).setFirstButtonStringRef(R.string.gift_card_buy_jackpot_error_close)
                        .setCancelable(false).showPopUp(this)
                    popUp.blueButton.setOnClickListener {
                        popUp.closeWithAnimation()
                        // Retry repeats the whole request, showing the shimmer again; each failure
                        // opens a new popup.
                        loadGiftCardDetail()
                    }
                    popUp.firstButton.setOnClickListener {
                        popUp.closeWithAnimation()
                        finish()
                    }
                } else {
                    // For other errors only the trace is printed, and the card keeps the values
                    // taken from the intent.
                    error.printStackTrace()
                }
            },
            onSuccess = { giftCard ->
                this.giftCard = giftCard!!
                binding.activityGiftCardBuyShimmerLayout.visibility = View.GONE
                bindGiftCard(giftCard)
            }
        )
    }

    private fun bindGiftCard(giftCard: GiftCard) {
        // Called twice per screen: first with the intent's card, then with the server's card, so
        // every view must be set on each call, including when hidden.
        binding.activityGiftCardBuyCardTitle.text = MappingManager.formatWholeUserCurrency(this, giftCard.amount)
        // Cashback wins over discount: cashback 2 and discount 5 show the cashback text; cashback
        // 0 and discount 5 show the discount text; if both are 0 the text is set but hidden below.
        if(giftCard.cashback>0){
            binding.activityGiftCardBuyCardDescription.text = getString(R.string.gift_card_buy_card_cashback_description, MappingManager.formatUserCurrency(
                this,
                giftCard.cashback))
        }else{
            binding.activityGiftCardBuyCardDescription.text = getString(R.string.gift_card_buy_card_description, MappingManager.formatWholeUserCurrency(
                this,
                giftCard.discount))
        }
        binding.activityGiftCardBuyCardDescription.visibility =
            if (giftCard.discount > 0 || giftCard.cashback>0) View.VISIBLE else View.GONE
        binding.activityGiftCardBuyExpiration.visibility =
            if (giftCard.validityDate != null) View.VISIBLE else View.GONE
        giftCard.validityDate?.let {
            binding.activityGiftCardBuyExpiration.text = getString(R.string.gift_card_buy_expiration, DateUtil.formatDate(it))
        }
        binding.activityGiftCardBuyShippingInfo.visibility =
            if (giftCard.shippingInfos != null) View.VISIBLE else View.GONE
        // Assigned even when null; the view is already hidden in that case.
        binding.activityGiftCardBuyShippingInfo.text = giftCard.shippingInfos
        binding.activityGiftCardBuyMentions.visibility = giftCard.mentions?.let { View.VISIBLE } ?: View.GONE
        giftCard.mentions?.let {
            // Mentions arrive as HTML markup and are shown as styled text.
            binding.activityGiftCardBuyMentions.text = Html.fromHtml(it)
        }
    }

    private fun loadBackground(offers: GiftCardOffers) {
        // Picasso calls the target on the main thread once the logo has loaded; the callback sets
        // the logo and then tints the card.
        Picasso.get().load(offers.logo).into(object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                binding.activityGiftCardBuyCardLogo.setImageBitmap(bitmap)
                // Palette works out the colours off the main thread and hands the result to this
                // callback.
                Palette.from(bitmap).generate { colors ->
                    colors?.let {
                        // Fallback chain: light vibrant, else dark muted, else vibrant, else the
                        // design system's text_primary colour, so the card always gets some
                        // colour.
                        val bg = it.getLightVibrantColor(it.getDarkMutedColor(it.getVibrantColor(ContextCompat.getColor(this@GiftCardBuyActivity, designsystemR.color.text_primary))))
                        binding.activityGiftCardBuyCard.setCardBackgroundColor(bg)
                    }
                }
            }

            // On failure the logo stays empty and the card keeps its layout background.
            override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {}
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }.also { logoTarget = it })
    }
}
