/*
 * Shows a RecyclerView list that mixes aliases, an add button and loading placeholders. Each row
 * kind has its own binder object, which pairs an entity class with a layout and a view holder, and
 * getPayloads hands all three binders to the base adapter. Alias rows get phone formatting, a
 * favorite icon and active or pending styling. Add-button rows reuse the shared day-button layout
 * with its top margin removed. Placeholder rows bind nothing.
 */
package com.jalbenex.feature.memberinformation.ui.adapter

import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.clearDrawables
import com.jalbenex.core.extension.setEndDrawable
import com.jalbenex.core.platform.view.button.DayButtonViewHolder
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.memberinformation.domain.model.Alias
import com.jalbenex.monolith.R

class AliasAdapter: RecyclerMultipleAdapter() {

    val aliasTypeBinder = object : ViewTypeBinder<Alias, AliasViewHolder>(R.layout.item_alias) {
        override fun onBindEntity(entity: Alias, holder: AliasViewHolder) {

            // Only values starting with "+" are formatted as phone numbers, using French
            // formatting rules; any other alias, or one that cannot be formatted, is shown exactly as stored.
            val text = if (entity.value.startsWith("+")) PhoneNumberUtils.formatNumber(entity.value, "FR") ?: entity.value else entity.value
            holder.value.text = text

            // Both branches are needed because view holders are recycled: clearing the drawables
            // stops a favorite icon left over from an earlier row from showing on a non-favorite
            // alias.
            if (entity.isFavorite) {
                holder.value.setEndDrawable(com.jalbenex.core.R.drawable.fav_list)
            } else {
                holder.value.clearDrawables()
            }

            // Inactive aliases are greyed out and show the pending icon. The colour and the
            // visibility are set in both branches for the same recycling reason.
            if (entity.isActivated) {
                holder.value.setTextColor(ContextCompat.getColor(holder.itemView.context, com.jalbenex.designsystem.R.color.text_primary))
                holder.pending.visibility = View.GONE
            } else {
                holder.value.setTextColor(ContextCompat.getColor(holder.itemView.context, com.jalbenex.designsystem.R.color.text_disabled))
                holder.pending.visibility = View.VISIBLE
            }

        }
    }

    val addButtonTypeBinder = object : ViewTypeBinder<AddButton, DayButtonViewHolder>(com.jalbenex.core.R.layout.day_button) {
        override fun onBindEntity(entity: AddButton, holder: DayButtonViewHolder) {
            holder.buttonText.setText(entity.textId)

            // The top margin is zeroed in place. The cast assumes the container's layout params
            // are margin params, and requestLayout makes the changed margin take effect on the
            // next layout pass.
            val linear = holder.linear
            (linear.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            linear.requestLayout()
        }
    }

    /**
     * The placeholder layout is static, so binding has nothing to set.
     */
    val shimmerTypeBinder = object : ViewTypeBinder<Shimmer, RecyclerView.ViewHolder>(R.layout.item_alias_placeholder) {
        override fun onBindEntity(entity: Shimmer, holder: RecyclerView.ViewHolder) {
        }
    }

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> =
        listOf(aliasTypeBinder, addButtonTypeBinder, shimmerTypeBinder)

    /**
     * textId is a string resource id, passed straight to setText.
     */
    class AddButton(val textId: Int)

    class Shimmer

    @Keep
    class AliasViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lazy delegates run findViewById once per holder, on first access, and reuse the
         * result on every later bind.
         */
        val value by lazy { view.findViewById<TextView>(R.id.value) }
        val pending by lazy { view.findViewById<ImageView>(R.id.pending) }
    }

}
