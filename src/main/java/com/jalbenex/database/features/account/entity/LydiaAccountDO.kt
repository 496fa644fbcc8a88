/*
 * Abstract ActiveAccountDO subtype that adds balance and image display flags, implemented here by
 * MainAccountDO.
 */
package com.jalbenex.database.features.account.entity

abstract class LydiaAccountDO : ActiveAccountDO() {
    abstract val displayBalance: Boolean
    abstract val displayImage: Boolean
}
