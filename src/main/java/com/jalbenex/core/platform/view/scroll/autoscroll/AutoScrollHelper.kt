/*
 * Declares an otherwise empty class whose only member is an empty companion object.
 */
package com.jalbenex.core.platform.view.scroll.autoscroll

class AutoScrollHelper {
    companion object
}
