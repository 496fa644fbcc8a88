/*
 * Feeds a RecyclerMultipleAdapter two view types: a revenue call-out row and challenge option
 * rows. Items are typed as Any, and each binder casts both the entity and the holder to its own
 * classes. getPayloads registers the binders with the base adapter. Both comparators report every
 * pair as the same item, decide content changes by equality, and supply no change payload.
 */
package com.jalbenex.feature.creditline.revenue

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.ItemCreditLineRevenueCallOutBinding
import com.jalbenex.feature.creditline.impl.databinding.ViewRevenueChallengeItemBinding

class CreditLineRevenueChallengeAdapter : RecyclerMultipleAdapter() {

    /**
     * Builds the call-out description as the formatted euro amount followed by a fixed text, with
     * only the amount part styled.
     */
    val calloutBinder =
        object : ViewTypeBinder<Any, RecyclerView.ViewHolder>(
            layoutId = R.layout.item_credit_line_revenue_call_out,
            comparator = object : ViewBinderEntityComparator<Any, Any> {
                override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
                // Any two items compared count as the same item, so whether to rebind rests only
                // on areContentsTheSame.
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =  oldItem == newItem
            }
        ) {
            override fun onBindEntity(oldEntity: Any, holder: RecyclerView.ViewHolder) {
                // These casts throw ClassCastException if the binder receives a holder or entity
                // of another type.
                val calloutHolder = (holder as CreditLineRevenueCallOutViewHolder)
                val callout = (oldEntity as CreditLineRevenueCallOut)

                val binding = calloutHolder.binding
                val context = calloutHolder.itemView.context

                val amount = context.getString(R.string.credit_line_revenue_callout_subtitle_amount, MappingManager.formatEuro(callout.amount))
                val text = context.getString(R.string.credit_line_revenue_callout_subtitle_text)

                // The amount comes first, so the span range from 0 to amount.length covers exactly
                // that part. With a 10-character amount, indices 0 to 9 are styled and the space
                // and text stay plain.
                val spannable = SpannableString("$amount $text")
                spannable.setSpan(
                    TextAppearanceSpan(context, com.jalbenex.designsystem.R.style.TextStyle_Bold_Small),
                    0,
                    amount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Adds the brand primary color over the same range as the bold text appearance.
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.brand_primary)),
                    0,
                    amount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // BufferType.SPANNABLE keeps the spans on the text.
                binding.callout.binding.description.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }
    /**
     * Binds a challenge option row with an emoji and a title looked up from a resource.
     */
    val optionBinder =
        object : ViewTypeBinder<Any, RecyclerView.ViewHolder>(
            layoutId = R.layout.view_revenue_challenge_item,
            comparator = object : ViewBinderEntityComparator<Any, Any> {
                override fun getChangePayload(oldItem: Any, newItem: Any): Array<Any>? = null
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
            }
        ) {
            override fun onBindEntity(oldEntity: Any, holder: RecyclerView.ViewHolder) {
                val optionHolder = (holder as CreditLineRevenueChallengeOptionViewHolder)
                // A mismatched entity or holder type throws ClassCastException here, as in the
                // call-out binder.
                val option = (oldEntity as CreditLineRevenueChallengeOption)
                with(optionHolder.binding) {
                    emoji.text = option.emoji
                    // text must be a string resource id.
                    title.text = optionHolder.itemView.context.getString(option.text)
                }
            }
        }

    /**
     * Both binders are handed to the base adapter, which matches items to layouts.
     */
    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(
        optionBinder,
        calloutBinder
    )

    @Keep
    class CreditLineRevenueChallengeOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The row binding is created once per holder from the inflated item view.
        val binding = ViewRevenueChallengeItemBinding.bind(view)
    }

    @Keep
    class CreditLineRevenueCallOutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCreditLineRevenueCallOutBinding.bind(view)
    }
}
