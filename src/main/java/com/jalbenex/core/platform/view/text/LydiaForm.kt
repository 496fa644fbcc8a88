/*
 * Declares one contract for forms that can report being empty.
 */
package com.jalbenex.core.platform.view.text

interface LydiaForm {
    val isEmpty: Boolean
}
