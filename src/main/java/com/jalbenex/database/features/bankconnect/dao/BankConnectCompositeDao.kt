/*
 * Replaces the stored bank-connect tree inside one transaction. Each top-level entry and each of
 * its sub banks has its BI fields, BI providers and Tink providers deleted and rewritten. After
 * that, the bank-connect table is cleared and refilled.
 */
package com.jalbenex.database.features.bankconnect.dao

import androidx.room.RoomDatabase
import androidx.room.Transaction
import com.jalbenex.database.features.bankconnect.entity.BankConnectFullDO
import com.jalbenex.database.features.budgetinsight.dao.BIFieldDao
import com.jalbenex.database.features.budgetinsight.dao.BIProviderDao
import javax.inject.Inject

@Deprecated("")
class BankConnectCompositeDao @Inject constructor(
    val database: RoomDatabase,
    val bankConnectDao: BankConnectDao,
    val biFieldDao: BIFieldDao,
    val biProviderDao: BIProviderDao,
    val tinkProviderDao: TinkProviderDao
) {

    private fun writeBankConnects(bankConnectList: List<BankConnectFullDO>, dao: BankConnectCompositeDao) {
        // Copies each sub bank into a BankConnectFullDO with no banks, so it gets the same
        // provider rewrite as its parent. For example, two parents with three sub banks between
        // them give five loop passes.
        val sub = bankConnectList.flatMap {
            it.banks?.map { BankConnectFullDO(it.bankConnect, it.biProviders, it.tinkProviders) } ?: emptyList()
        }
        (bankConnectList + sub)
                .forEach { bcfdo ->
                    bcfdo.biProviders?.forEach { dao.biFieldDao.deleteByProviderId(it.biProviderDO.id); dao.biFieldDao.insertAll(it.fields) }
                    // This delete runs even when biProviders is null, so such an entry ends up
                    // with no BI providers.
                    dao.biProviderDao.deleteByBankConnectId(bcfdo.bankConnect.id)
                    bcfdo.biProviders?.apply { dao.biProviderDao.insertAll(map { it.biProviderDO }) }
                    dao.tinkProviderDao.deleteByBankConnectId(bcfdo.bankConnect.id)
                    bcfdo.tinkProviders?.apply { dao.tinkProviderDao.insertAll(this) }
                }
        // Clearing the whole table drops every bank connect that is missing from the list. Parents
        // are then inserted before their sub banks.
        dao.bankConnectDao.clearAll()
        dao.bankConnectDao.insertAll(bankConnectList.map { it.bankConnect })
        dao.bankConnectDao.insertAll(bankConnectList.flatMap { it.banks ?: emptyList() }.map { it.bankConnect })
    }

    @Transaction
    fun saveBankConnects(bankConnectList: List<BankConnectFullDO>) {
        // If any step throws, all of the deletes and inserts above are rolled back.
        database.runInTransaction { writeBankConnects(bankConnectList, this@BankConnectCompositeDao) }
    }
}
