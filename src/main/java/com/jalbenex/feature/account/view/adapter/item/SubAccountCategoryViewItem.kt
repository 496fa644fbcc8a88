/*
 * A home account list entry that wraps one sub-account category item, and whose copy() returns an
 * equal new instance through the data-class copy.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.feature.account.model.SubAccountCategoryItem

data class SubAccountCategoryViewItem(
    val subAccountCategoryItem: SubAccountCategoryItem,
    override val order: Float = Float.MAX_VALUE,
) : HomeAccountViewItem() {

    override fun copy(): SubAccountCategoryViewItem = copy(subAccountCategoryItem = subAccountCategoryItem)
}
