/*
 * List entry for the archive folder, holding an archived count and an order.
 */
package com.jalbenex.feature.account.view.adapter.item

import app.strings.NativeHelper

data class ArchiveFolderViewItem(val count: Int, override val order: Float) : HomeAccountViewItem() {
    override fun copy(): ArchiveFolderViewItem = copy(count = count)

    /**
     * Writes a fixed prefix, then the count, then ", order=" with the order, then a closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString {
            append(NativeHelper.get(23036))
            append(count)
            append(", ")
            append("order=")
            append(order)
            append(')')
        }
}
