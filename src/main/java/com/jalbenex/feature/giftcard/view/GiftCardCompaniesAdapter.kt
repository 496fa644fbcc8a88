/*
 * A base RecyclerView adapter over String items that gives subclasses an overridable selected
 * flag.
 */
package com.jalbenex.feature.giftcard.view

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter

abstract class GiftCardCompaniesAdapter : RecyclerSimpleAdapter<String, RecyclerView.ViewHolder>() {

    open var selected = false

    companion object
}
