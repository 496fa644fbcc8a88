/*
 * Converts each full bank account database record into a BankAccount, keeping the list's order and
 * size.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.database.features.account.entity.BankAccountFullDO
import com.jalbenex.feature.account.model.v2.BankAccount

object BankAccountListMapper : (List<BankAccountFullDO>) -> List<BankAccount> {
    override fun invoke(list: List<BankAccountFullDO>): List<BankAccount> = list.map(BankAccount::fromFullDO)
}
