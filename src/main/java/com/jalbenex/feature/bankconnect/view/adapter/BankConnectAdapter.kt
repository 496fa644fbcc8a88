/*
 * Binds a paginated list of bank entries to rows that show each bank's logo and name. The view
 * holder finds its views lazily on first access. bindItem tints a bubble drawable with the bank's
 * color and uses it as the placeholder while Picasso loads the logo from its URL. Rows are
 * inflated from the bank item layout, and the companion's diff callback lets the paginated base
 * adapter compare old and new lists.
 */
package com.jalbenex.feature.bankconnect.view.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.platform.view.recycler.RecyclerPaginatedAdapter
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.network.bankLogoUrl
import com.jalbenex.monolith.R as MonolithR
import com.squareup.picasso.Picasso

class BankConnectAdapter :
    RecyclerPaginatedAdapter<BankConnect, BankConnectAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up by id once, on first use, and then cached by the lazy delegate
         * for later binds.
         */
        private val bubbleLazy = lazy { itemView.findViewById<ImageView>(MonolithR.id.bubble) }
        private val nameLazy = lazy { itemView.findViewById<TextView>(MonolithR.id.name) }
        private val contentViewLazy = lazy { itemView.findViewById<View>(MonolithR.id.content_view) }

        val bubble: ImageView by bubbleLazy
        val name: TextView by nameLazy
        val contentView: View by contentViewLazy
    }

    override fun bindItem(holder: ViewHolder, bankConnect: BankConnect) {
        holder.apply {
            val bankConnectContext = itemView.context
            // The !! throws a NullPointerException if the bubble drawable cannot be resolved from
            // the context.
            val bubbleDrawable = bankConnectContext.getDrawableOrNull(
                R.drawable.notification_bubble_danger_50
            )!!.apply {
                // The stored color has no leading '#', so one is added: "1A2B3C" becomes
                // "#1A2B3C". Color.parseColor throws IllegalArgumentException on malformed text.
                // SRC_ATOP paints that color over the drawable's opaque pixels only.
                colorFilter = PorterDuffColorFilter(
                    Color.parseColor("#${bankConnect.color}"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            // The tinted bubble shows in the ImageView until the logo finishes loading.
            Picasso.get()
                .load(bankConnect.bankLogoUrl())
                .placeholder(bubbleDrawable)
                .into(bubble)
            name.text = bankConnect.name
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
     * lets the layout's params be applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(MonolithR.layout.item_budget_insight_bank, parent, false)
        )

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BankConnect>() {
            override fun areItemsTheSame(oldBankConnect: BankConnect, newBankConnect: BankConnect): Boolean =
                oldBankConnect == newBankConnect

            override fun areContentsTheSame(oldBankConnect: BankConnect, newBankConnect: BankConnect): Boolean =
                oldBankConnect.id == newBankConnect.id
        }
    }
}
