package com.jalbenex.designsystem.core

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.atoms.divider

/**
 * Adds every element of [items] as its own item, with a divider item between consecutive elements.
 * [showTop] adds a divider before the first element, [showLast] adds one after the last element,
 * and no divider follows the elements whose index is in [hiddenDividers].
 */
inline fun <T> LazyListScope.itemsWithDividers(
    items: List<T>,
    showTop: Boolean = false,
    showLast: Boolean = false,
    hiddenDividers: List<Int> = emptyList(),
    crossinline dividerContent: @Composable LazyItemScope.() -> Unit = { divider() },
    crossinline itemContent: @Composable LazyItemScope.(T) -> Unit
) {
    // hiddenDividers never removes this divider, and an empty list still gets it.
    if (showTop) {
        item { dividerContent() }
    }
    items.forEachIndexed { index, element ->
        item { itemContent(element) }
        // A divider follows each element but the last, or the last too when showLast is set; an
        // index in hiddenDividers removes it either way. Five elements give four dividers, five
        // with showLast.
        if ((index != items.size - 1 || showLast) && !hiddenDividers.contains(index)) {
            item { dividerContent() }
        }
    }
}

@Preview
@Composable
private fun ItemsWithDividerPreview() {
    LazyColumn {
        itemsWithDividers(List(5) { it }) {
            Text("Text element $it")
        }

        // Five elements with both ends give six dividers.
        itemsWithDividers(List(5) { it }, showTop = true, showLast = true) {
            Text("Text element $it show top and show last")
        }

        itemsWithDividers(
            List(5) { it },
            dividerContent = { divider(thickness = 0.dp, color = Color.Unspecified) }
        ) {
            Text("Text element $it custom divider")
        }
    }
}
