/*
 * Maps each shortcut kind to its string id; REQUEST uses "id3".
 */
package com.jalbenex.core.platform.util

class ShortcutHelper {
    enum class Shortcut(val id: String) {
        REQUEST("id3")
    }
}
