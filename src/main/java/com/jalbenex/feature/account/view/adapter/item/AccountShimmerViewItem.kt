/*
 * Shimmer list entry whose only state is its order. By default the order equals the one used by
 * both paywall items.
 */
package com.jalbenex.feature.account.view.adapter.item

import app.strings.NativeHelper

data class AccountShimmerViewItem(override val order: Float = 2.1474836E9f) : HomeAccountViewItem() {
    override fun copy(): AccountShimmerViewItem = copy(order = order)

    override fun toString(): String {
        // The text is a fixed prefix, then the order, then a closing parenthesis.
        return NativeHelper.get(3917) + order + ')'
    }
}
