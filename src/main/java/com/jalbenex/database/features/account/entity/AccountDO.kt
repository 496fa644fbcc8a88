/*
 * Base type giving every account an id, a name and an optional picture URL.
 */
package com.jalbenex.database.features.account.entity

abstract class AccountDO {
    abstract val id: Long
    abstract val name: String
    abstract val pictureUrl: String?
}
