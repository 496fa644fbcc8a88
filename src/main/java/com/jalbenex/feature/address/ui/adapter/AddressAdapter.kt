/*
 * Supplies the address search RecyclerView adapter, which renders two kinds of row: address
 * results and shimmer placeholders, each through its own ViewTypeBinder. The binders are collected
 * into a single list that getPayloads returns to the RecyclerMultipleAdapter base. The adapter is
 * fragment-scoped, so one instance is shared within a fragment.
 */
package com.jalbenex.feature.address.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.impl.R
import com.jalbenex.feature.address.impl.databinding.ItemAddressSearchBinding
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

@FragmentScoped
class AddressAdapter @Inject constructor() : RecyclerMultipleAdapter() {

    /* VIEW BINDERS */

    @Keep
    class BestPracticeUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds the item view once, when the holder is constructed, so every onBindEntity call
         * reuses the cached views.
         */
        val binding = ItemAddressSearchBinding.bind(itemView)
    }

    /**
     * Suppresses the lint warning about building display text by concatenation, which is done here
     * for the postcode and city line.
     */
    @SuppressLint("SetTextI18n")
    private val addressBinder =
        object : ViewTypeBinder<AddressResult, BestPracticeUserViewHolder>(
            R.layout.item_address_search,
            false,
            object : ViewBinderEntityComparator<AddressResult, Any> {
                override fun getChangePayload(oldItem: AddressResult, newItem: AddressResult): Array<Any>? = null
                // Every pair of addresses counts as the same item, so diffing decides whether a
                // row changed only through areContentsTheSame, which compares with ==.
                override fun areItemsTheSame(oldItem: AddressResult, newItem: AddressResult): Boolean = true
                override fun areContentsTheSame(oldItem: AddressResult, newItem: AddressResult): Boolean = oldItem == newItem
            }
        ) {
            override fun onBindEntity(
                entity: AddressResult,
                holder: BestPracticeUserViewHolder
            ) {
                holder.binding.name.text = entity.name

                // Shows the combined line only when both postcode and city are non-empty, for
                // example "12345, Springfield". Otherwise the line is hidden, so a recycled row
                // never keeps the previous item's text.
                if (entity.postcode.isNotEmpty() && entity.city.isNotEmpty()) {
                    holder.binding.zipcodeCity.apply {
                        show()
                        text = "${entity.postcode}, ${entity.city}"
                    }
                } else {
                    holder.binding.zipcodeCity.hide()
                }
            }
        }

    /**
     * A single marker object stands for a loading placeholder row, and because it is an object,
     * every shimmer item compares equal.
     */
    object AddressShimmer

    private val shimmerBinder =
        object : ViewTypeBinder<AddressShimmer, RecyclerView.ViewHolder>(
            R.layout.item_address_search_shimmer,
            false,
            object : ViewBinderEntityComparator<AddressShimmer, Any> {
                override fun getChangePayload(oldItem: AddressShimmer, newItem: AddressShimmer): Array<Any>? = null
                override fun areItemsTheSame(oldItem: AddressShimmer, newItem: AddressShimmer): Boolean = true
                override fun areContentsTheSame(oldItem: AddressShimmer, newItem: AddressShimmer): Boolean = oldItem == newItem
            }
        ) {
            override fun onBindEntity(
                entity: AddressShimmer,
                holder: RecyclerView.ViewHolder
            ) {
                // No binding logic here.
            }
        }

    private val payloads: List<ViewTypeBinderPayload<*, *, *>> = listOf(
        addressBinder,
        shimmerBinder
    )

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = payloads
}
