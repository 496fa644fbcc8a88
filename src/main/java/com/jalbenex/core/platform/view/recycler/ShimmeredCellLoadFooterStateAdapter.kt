/*
 * Paging footer adapter that shows a single shimmer placeholder cell; LoadStateAdapter decides
 * from the load state whether the footer is present.
 */
package com.jalbenex.core.platform.view.recycler

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.jalbenex.core.platform.view.recycler.item.RecyclerCellShimmeredViewHolder

class ShimmeredCellLoadFooterStateAdapter : LoadStateAdapter<RecyclerCellShimmeredViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerCellShimmeredViewHolder, loadState: LoadState) {
        // Nothing to do
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    loadState: LoadState): RecyclerCellShimmeredViewHolder {
        // The same placeholder holder is built whatever loadState is passed.
        return RecyclerCellShimmeredViewHolder.createSelf(parent)
    }
}
