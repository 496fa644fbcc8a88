/*
 * Shows a card's number, expiry date, CVV and owner line in a ConstraintLayout inflated from its
 * own layout, with shimmer placeholders over the first three. Callers fill the texts with
 * setCardInformations, then call displayShimmer, whose callback runs once the delay ends and those
 * placeholders are hidden.
 */
package com.jalbenex.feature.lydiacard.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.designsystem.core.runDelayed
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.CardInformationsCardViewBinding

class CardInformationsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = CardInformationsCardViewBinding.bind(
        inflate(context, R.layout.card_informations_card_view, this)
    )

    fun setCardInformations(
        cardNumbers: String,
        cardExpirationDate: String,
        cardCVV: String,
        cardOwner: String,
    ) {
        binding.cardNumbers.text = cardNumbers
        binding.cardExpiration.text = cardExpirationDate
        binding.cardCvv.text = cardCVV
        // The owner name is passed into the card_informations_owner_title format string rather
        // than set directly, so the shown line holds the resource's wording around the name.
        binding.cardOwner.text = context.getString(R.string.card_informations_owner_title, cardOwner)
    }

    fun displayShimmer(duration: Long = 2_000L, onRevealed: () -> Unit) {
        // After the delay (2_000L by default), the shimmer layouts are hidden first and only then
        // is onRevealed called, so the callback runs with the values already uncovered.
        runDelayed(duration) {
            showShimmers()
            onRevealed()
        }
    }

    private fun showShimmers() {
        binding.cardNumbersShimmerLayout.makeInvisible()
        binding.cardExpirationShimmerLayout.makeInvisible()
        binding.cardCvvShimmerLayout.makeInvisible()
    }

}
