/*
 * One person shown in a group status. Only the name is required, and the picture and owner flag
 * default to null and false.
 */
package com.jalbenex.designsystem.electrum.molecules.accountline.compose.style

data class ElectrumAccountLineMember(
    val fullName: String,
    val pictureUrl: String? = null,
    val isOwner: Boolean = false
)
