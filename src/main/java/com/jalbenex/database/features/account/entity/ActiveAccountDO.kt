package com.jalbenex.database.features.account.entity

/**
 * Declares nothing itself; it only adds a level below AccountDO.
 */
abstract class ActiveAccountDO : AccountDO()
