/*
 * Wraps the money-alert DAO behind an injectable interface so callers can add, delete and observe
 * alerts without using the DAO directly. Local forwards each call to the DAO, sends single inserts
 * through the batch insert, and passes the account id as a string.
 */
package com.jalbenex.feature.accountsettings.repository

import com.jalbenex.database.features.accountsettings.dao.MoneyAlertDao
import com.jalbenex.database.features.moneyalert.entity.MoneyAlertDO
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

interface MoneyAlertRepository {

    fun insertAll(alerts: List<MoneyAlertDO>)

    fun insert(alert: MoneyAlertDO)

    fun observeByAccountId(accountId: Long): Flow<List<MoneyAlertDO>>

    fun delete(alert: MoneyAlertDO)

    class Local @Inject constructor(private val dao: MoneyAlertDao) : MoneyAlertRepository {

        override fun insertAll(alerts: List<MoneyAlertDO>) {
            dao.insertAlerts(alerts)
        }

        override fun insert(alert: MoneyAlertDO) {
            dao.insertAlerts(listOf(alert))
        }

        override fun observeByAccountId(accountId: Long): Flow<List<MoneyAlertDO>> {
            // The DAO query takes the account id as a String, so an id of 42L is passed as "42".
            return dao.observeAlerts(accountId.toString())
        }

        override fun delete(alert: MoneyAlertDO) {
            dao.deleteAlert(alert)
        }
    }
}
