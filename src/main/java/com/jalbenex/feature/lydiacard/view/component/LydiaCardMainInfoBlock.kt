/*
 * Feeds the CardInfoLayout base the views from its own inflated layout, and adds two labels the
 * base does not fill: plan benefits and card type. The binding is inflated without attaching and
 * then added as a child in init, so every overridden view getter reads from that one hierarchy.
 * setLydiaCardDetails calls the base first, then rebuilds the type label from the card property
 * the base exposes.
 */
package com.jalbenex.feature.lydiacard.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.card.view.component.CardInfoLayout
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.BlockLydiaCardMainInfoBinding
import kotlin.LazyThreadSafetyMode

class LydiaCardMainInfoBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardInfoLayout(
    context,
    attrs,
    defStyle,
) {

    override var monospacedText: Boolean = false

    /**
     * LazyThreadSafetyMode.NONE skips locking, and the first access happens in init on the thread
     * that builds the view.
     */
    val binding: BlockLydiaCardMainInfoBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        BlockLydiaCardMainInfoBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(binding.root)
    }

    override val cardOwnerTextView: TextView get() = binding.cardOwner
    override val cardDateTextView: TextView get() = binding.cardDate
    override val cardNumberTextView: TextView get() = binding.cardNumber
    override val cardCvvTextView: TextView get() = binding.cardCvvLabel
    override val cvvLabelTextView: TextView get() = binding.cvv
    override val dateLabelTextView: TextView get() = binding.date
    override val ownerLabelTextView: TextView get() = binding.owner
    override val copyNumbersImageView: ImageView get() = binding.copyNumbersButton
    override val displayNumbersLottieAnimation: LottieAnimationView get() =
        binding.displayNumbers
    override val shimmerLayout: ShimmerFrameLayout get() = binding.shimmerLayout

    fun setLydiaOffer(lydiaOffer: LydiaOffer?) {
        // The checks run in order, so an offer flagged both black and green shows the black
        // benefits. A null offer, or one with none of these flags, gives null.
        val benefitsRes = when {
            lydiaOffer?.isBlack == true -> R.string.lydiacard_block_info_black_plan_benefits
            lydiaOffer?.isGreen == true -> R.string.lydiacard_block_info_green_plan_benefits
            lydiaOffer?.isBlue == true -> R.string.lydiacard_block_info_blue_plan_benefits
            lydiaOffer?.isSumeriaBundle == true || lydiaOffer?.isBlackCard == true ->
                R.string.lydiacard_block_info_black_card_plan_benefits
            else -> null
        }
        // A null resource becomes an empty string, which clears the benefits text instead of
        // leaving the previous plan's wording.
        binding.cardBenefits.text = benefitsRes?.let { context.getString(it).orEmpty() }.orEmpty()
    }

    override fun setLydiaCardDetails(card: LydiaCardV2, hideName: Boolean, onCreateVirtualCardType: ((VirtualCardType) -> Unit)?) {
        super.setLydiaCardDetails(card, hideName, onCreateVirtualCardType)
        // This runs after super, so the label is computed once the base has received the new card.
        updateCardTypeLabel()
    }

    fun updateCardTypeLabel() {
        // Nothing happens while card is null. The branch order decides the label: a physical card
        // reads physical even if Google Pay is enabled, Google Pay wins over Samsung Pay, and any
        // remaining card gets the last resource.
        card?.let { card ->
            binding.cardType.text = context.getString(
                when {
                    card.isPhysical -> R.string.lydiacard_block_info_type_physical
                    card.isVirtualOrEphemeral -> R.string.lydiacard_block_info_type_virtual
                    card.isGooglePayEnabled -> R.string.lydiacard_block_info_type_contactless_gpay
                    card.isSamsungPayEnabled -> R.string.lydiacard_block_info_type_contactless_spay
                    else -> R.string.lydiacard_block_info_type_contactless_lpay
                }
            )
        }
    }
}
