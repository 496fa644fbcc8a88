/*
 * Custom layout that shows a title and body of offer mentions, filled in through setMentions.
 */
package com.jalbenex.feature.reward.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.reward.impl.databinding.RewardOfferMentionsLayoutBinding

class RewardOfferMentionsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  private val binding: RewardOfferMentionsLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
    // The layout is inflated without being attached, so init adds the root as this view's child
    // exactly once; reading binding in init also forces the lazy inflation during construction.
    RewardOfferMentionsLayoutBinding.inflate(
      LayoutInflater.from(context),
      this,
      false
    )
  }

  init {
    addView(binding.root)
  }

  fun setMentions(
    title: StringOrRes,
    body: String
  ) {
    // The title is resolved against this view's own context.
    binding.rewardMentionsTitle.text = title.resolve(context)
    binding.rewardMentionsBody.text = body
  }
}
