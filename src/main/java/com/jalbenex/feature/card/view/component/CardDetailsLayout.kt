/*
 * Shows a card's number, expiry date, CVV and owner, with a reveal animation and a shimmer, by
 * handing its own inflated views to CardInfoLayout through the overridden view properties. The
 * binding is inflated lazily and attached in init. A layout attribute can set whether sensitive
 * data is visible by default. The two credit-card setters reset the views, hide the owner, fill in
 * masked values and hide the numbers. isDifferentPanCard compares a card with lastPanCardId, which
 * is kept by the parent.
 */
package com.jalbenex.feature.card.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalbenex.core.R
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setTextWithStatus
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.monolith.databinding.CardDetailsLayoutBinding

class CardDetailsLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CardInfoLayout(context, attrs, defStyle) {

    // The view is inflated with attachToRoot false and then added in init.
    // LazyThreadSafetyMode.NONE has no locking, so every access must happen on one thread.
    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            CardDetailsLayoutBinding.inflate(LayoutInflater.from(this.context), this, false)
        }

    val binding by bindingLazy

    override val monospacedText: Boolean = true
    // Each override returns a view from this layout's binding. Reading any of them forces
    // inflation if it has not happened yet.
    override val cardDateTextView: TextView get() = binding.cardDate
    override val cardCvvTextView: TextView get() = binding.cardCvv
    override val cardNumberTextView: TextView get() = binding.cardNumber
    override val copyNumbersImageView: ImageView get() = binding.copyNumbers
    override val cvvLabelTextView: TextView get() = binding.cvv
    override val ownerLabelTextView: TextView get() = binding.owner
    override val dateLabelTextView: TextView get() = binding.date
    override val cardOwnerTextView: TextView get() = binding.cardOwner
    override val displayNumbersLottieAnimation: LottieAnimationView get() = binding.displayNumbers
    override val shimmerLayout: ShimmerFrameLayout get() = binding.shimmerLayout

    init {
        addView(binding.root)
        // Without attrs, for example when built in code, the parent's value of
        // sensitiveDataVisibleByDefault is kept. With attrs, an unset attribute gives false.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CardDetailsLayout)
            sensitiveDataVisibleByDefault =
                typedArray.getBoolean(
                    R.styleable.CardDetailsLayout_isSensitiveDataVisibleByDefault,
                    false,
                )
            // A TypedArray must be recycled once read.
            typedArray.recycle()
        }
    }

    // Resets the numbers display when the same card is shown again.
    fun isDifferentPanCard(card: LydiaCardV2): Boolean {
        // Example: if lastPanCardId equals card.id, setNumbersDisplayed() runs with its default
        // argument and the method returns false. Otherwise nothing changes and it returns true.
        // lastPanCardId is never updated here.
        if (lastPanCardId == card.id) {
            setNumbersDisplayed()
        }
        return lastPanCardId != card.id
    }

    fun setCreditCardDetails(card: CreditCard) {
        // resetViews runs first so that state from a previously shown card does not carry over.
        resetViews()
        binding.owner.hide()
        binding.cardOwner.hide()
        binding.cardNumber.setTextWithStatus(card.maskedNumber)
        binding.cardDate.setTextWithStatus(card.expireDate)
        // The CVV is never taken from the card; three bullet characters are shown instead.
        binding.cardCvv.setTextWithStatus("\u2022\u2022\u2022")
        setNumbersDisplayed(display = false)
    }

    // This follows the same steps as setCreditCardDetails but reads maskedPan and expiryDate from
    // the V2 model, so keep the two setters in step when changing either.
    fun setCreditCardV2Details(card: CreditCardV2) {
        resetViews()
        binding.owner.hide()
        binding.cardOwner.hide()
        binding.cardNumber.setTextWithStatus(card.maskedPan)
        binding.cardDate.setTextWithStatus(card.expiryDate)
        binding.cardCvv.setTextWithStatus("\u2022\u2022\u2022")
        setNumbersDisplayed(display = false)
    }
}
