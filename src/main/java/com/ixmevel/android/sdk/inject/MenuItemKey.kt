package com.ixmevel.android.sdk.inject

/** A menu item id with the string resources of its title and condensed title (or [com.ixmevel.android.sdk.unsetId]). */
internal data class MenuItemKey(
    val itemId: Int,
    val title: Int,
    val titleCondensed: Int,
)
