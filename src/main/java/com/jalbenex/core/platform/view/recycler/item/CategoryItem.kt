/*
 * Row model that wraps any item with a title and three display flags. Equality and hash use all
 * five properties.
 */
package com.jalbenex.core.platform.view.recycler.item

import com.jalbenex.core.platform.util.StringOrRes

class CategoryItem<T>(
    val item: T,
    val title: StringOrRes,
    var isSelected: Boolean = false,
    val backgroundEnabled: Boolean = false,
    val isLoading: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection lets items with different type arguments compare equal when their
        // wrapped items are equal.
        if (other !is CategoryItem<*>) return false

        if (item != other.item) return false
        if (title != other.title) return false
        if (isSelected != other.isSelected) return false
        if (backgroundEnabled != other.backgroundEnabled) return false
        if (isLoading != other.isLoading) return false

        return true
    }

    override fun hashCode(): Int {
        // A null item contributes 0.
        var result = item?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        // isSelected is mutable, so flipping it changes both equality and the hash.
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (backgroundEnabled) 1 else 0)
        result = 31 * result + (if (isLoading) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CategoryItem(item=$item, title=$title, isSelected=$isSelected, backgroundEnabled=$backgroundEnabled, isLoading=$isLoading)"
    }
}
