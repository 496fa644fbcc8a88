/*
 * Holds one credit row of the cover gallery, binding its view once at construction and setting the
 * credit text on each bind call.
 */
package com.jalbenex.feature.account.impl.view.fragment

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.feature.account.impl.databinding.ItemCoverGalleryPageCreditBinding

@Keep
class CoverCreditViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemCoverGalleryPageCreditBinding.bind(view)

    fun bind(credit: String) {
        binding.credit.text = credit
    }
}
