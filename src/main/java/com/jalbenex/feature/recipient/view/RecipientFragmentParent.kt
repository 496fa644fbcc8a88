/*
 * Callbacks that a recipient fragment's host gets for header scrolling and closing.
 */
package com.jalbenex.feature.recipient.view

interface RecipientFragmentParent {
    fun onHeaderScrolled(scrollY: Float, headerOffset: Float)
    fun onClose()
}
