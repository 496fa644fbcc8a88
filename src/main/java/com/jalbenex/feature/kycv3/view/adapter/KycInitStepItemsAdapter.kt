/*
 * Lists step texts in a RecyclerView on top of the shared simple adapter. onCreateViewHolder
 * inflates one item binding per row, and bindItem fills that binding with the entity's string
 * resource, resolved through the holder's context.
 */
package com.jalbenex.feature.kycv3.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.extension.context
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.kyc.impl.databinding.ItemKycInitStepBinding
import com.jalbenex.feature.kycv3.model.KycInitStepItem

internal class KycInitStepItemsAdapter :
    RecyclerSimpleAdapter<KycInitStepItem, KycInitStepItemsAdapter.ViewHolder>() {

    /**
     * Keeps the inflated binding so that bindItem can reach the text view without looking it up
     * again.
     */
    class ViewHolder(
        val binding: ItemKycInitStepBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun bindItem(
        holder: ViewHolder,
        entity: KycInitStepItem
    ) {
        /**
         * textId is a string resource id, so it is turned into text each time a row is bound.
         */
        holder.binding.text.text = holder.context.getString(entity.textId)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself, while parent
        // is still passed so the root gets fitting layout params.
        return ViewHolder(
            ItemKycInitStepBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
