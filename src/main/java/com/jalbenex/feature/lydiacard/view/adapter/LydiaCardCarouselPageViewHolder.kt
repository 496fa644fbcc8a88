/*
 * Row holder for the card carousel that binds ItemLydiaCardCarouselBinding once, so views are
 * looked up only at creation.
 */
package com.jalbenex.feature.lydiacard.view.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.feature.lydiacard.impl.databinding.ItemLydiaCardCarouselBinding

@Keep
class LydiaCardCarouselPageViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    val binding = ItemLydiaCardCarouselBinding.bind(rootView)
}
