/*
 * Shows reward offers as merchant rows in a multi-type recycler list. getPayloads gives the base
 * adapter the merchant binder plus the section binder, and the merchant binder fills each
 * MerchantItemViewBinder's logo, name and cashback views from one RewardOffer.
 */
package com.jalbenex.feature.reward.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.impl.R

class RewardMerchantsAdapter : RecyclerMultipleAdapter() {

    private val merchantBinder = object : ViewTypeBinder<RewardOffer, MerchantItemViewBinder>(
        R.layout.reward_merchant_item,
    ) {
        override fun onBindEntity(
            entity: RewardOffer,
            holder: MerchantItemViewBinder,
        ) {
            holder.logo.loadImage(entity.brandLogoUrl, true)
            holder.name.text = entity.brandName
            // The rate modulo 1 is its fractional part, so 5.0 prints "5 %" and 2.5 prints "2.5
            // %"; a rate like 2.25 is rounded to one decimal by the format.
            holder.cashback.text =
                if ((entity.lydiaCashbackRate % 1).equals(0.0)) {
                    // Whole rates are shown without decimals
                    "%d %%".format(entity.lydiaCashbackRate.toInt())
                } else {
                    "%.1f %%".format(entity.lydiaCashbackRate)
                }
        }
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> {
        return listOf(
            merchantBinder,
            sectionItemViewBinder,
        )
    }

    @Keep
    internal class MerchantItemViewBinder(
        rootView: View,
    ) : RecyclerView.ViewHolder(
        rootView,
    ) {
        val logo: ImageView = rootView.findViewById(R.id.reward_merchant_item_logo)
        val name: TextView = rootView.findViewById(R.id.reward_merchant_item_name)
        val cashback: TextView = rootView.findViewById(R.id.reward_merchant_item_cashback)
    }


}
