package com.jalbenex.feature.lydiacardwidget.ui.view.component

class DigitWheelItemsKey<T>(private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Read only so that an out-of-range index still throws; the value is discarded.
        items[index]
        // No content type is set for the wheel items.
        return null
    }
}
