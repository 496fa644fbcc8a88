/*
 * Holds a RecyclerView row whose view is the root of the simple compose item layout and exposes
 * that layout's binding to callers.
 */
package com.jalbenex.feature.roulette.view.binders

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.databinding.SimpleComposeViewItemBinding

@Keep
class SimpleComposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is created once per holder, so itemView must already be inflated from that
     * layout.
     */
    val binding: SimpleComposeViewItemBinding = SimpleComposeViewItemBinding.bind(itemView)
}
