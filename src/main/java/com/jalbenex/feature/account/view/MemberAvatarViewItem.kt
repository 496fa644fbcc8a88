/*
 * Holds one member's display data and derives up to two initials from the uppercase letters in
 * fullName, for example "Ada Lovelace" gives A and L, and null gives none.
 */
package com.jalbenex.feature.account.view

data class MemberAvatarViewItem(
    val fullName: String?,
    val picture: String?,
    val isOwner: Boolean
) {
    val initials = fullName?.toCharArray()?.filter { it.isUpperCase() }?.take(2) ?: emptyList()
}
