/*
 * Wraps a header row's root view and binds its generated layout once, so callers can fill its
 * views through the binding.
 */
package com.jalbenex.core.platform.view.recycler.item

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.databinding.ItemHeaderGrey50RecyclerBinding

@Keep
class HeaderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val binding = ItemHeaderGrey50RecyclerBinding.bind(rootView)
}
