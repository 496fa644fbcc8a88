package com.jalbenex.core.platform.view.styleguide.button

import android.view.View

/**
 * Wrapper class for [Button] view. Provides a method to change the visibility of the button.
 */
interface ButtonViewHolder {

    val view: View

    /**
     * Implementations hide with GONE, so a hidden button also frees its layout space.
     */
    fun setVisible(value: Boolean)
}
