/*
 * Shows gift card company logos in a grid. Each item string is either an image source handed to
 * loadImage or the "SHIMMER_KEY" marker, which shows a loading shimmer instead of a logo. The
 * selected flag decides whether logos are cropped to circles. It is read at bind time, so changing
 * it only affects items bound afterwards. View holders find their two views lazily and keep them.
 */
package com.jalbenex.feature.giftcard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.extension.loadImage
import com.jalbenex.monolith.R

import javax.inject.Inject

class GiftCardCompaniesAdapterImpl @Inject constructor() : GiftCardCompaniesAdapter() {
  private var circleCrop: Boolean = false

  override var selected
    get() = circleCrop
    set(value) { circleCrop = value }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_card_company, parent, false)
    return GiftCardCompanyViewHolder(view)
  }

  override fun bindItem(
    holder: RecyclerView.ViewHolder,
    entity: String
  ) {
    // The cast assumes every holder came from onCreateViewHolder; any other holder type would
    // throw ClassCastException.
    val imageHolder = holder as GiftCardCompanyViewHolder
    // Placeholder entries show a shimmer instead of a company logo
    if (entity == "SHIMMER_KEY") {
      imageHolder.shimmer.visibility = View.VISIBLE
      imageHolder.image.visibility = View.GONE
    } else {
      // Both visibilities are set in each branch because holders are recycled, and a holder that
      // showed a shimmer may now get a logo.
      imageHolder.shimmer.visibility = View.GONE
      imageHolder.image.visibility = View.VISIBLE
      imageHolder.image.loadImage(entity, isCircle = selected)
    }
  }

  class GiftCardCompanyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * findViewById runs once per holder, on first access, and the result is then cached.
     */
    private val imageLazy = lazy { itemView.findViewById<ImageView>(R.id.item_gift_card_company_image) }

    private val shimmerLazy = lazy { itemView.findViewById<View>(R.id.item_gift_card_company_shimmer) }

    val image: ImageView get() = imageLazy.value

    val shimmer: View get() = shimmerLazy.value
  }
}
