/*
 * Turns an index-and-item callback into an index-only one by looking up items at that index.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

class DigitWheelItemsContent<T>(
    private val content: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int) = content(index, items[index])
}
