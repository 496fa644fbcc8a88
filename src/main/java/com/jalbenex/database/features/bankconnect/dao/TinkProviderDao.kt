/*
 * Looks up TinkProviderDO rows by id or by provider id as RxJava Singles. Also deletes by bank
 * connect id, which BankConnectCompositeDao calls before it reinserts.
 */
package com.jalbenex.database.features.bankconnect.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.bankconnect.entity.TinkProviderDO
import io.reactivex.Single

@Dao
abstract class TinkProviderDao : RoomDao<TinkProviderDO>() {

    @Query("")
    abstract fun findTinkProvider(id: String) : Single<TinkProviderDO>

    @Query("")
    abstract fun findTinkProvidersByProviderId(providerId: String) : Single<List<TinkProviderDO>>

    @Query("")
    abstract fun deleteByBankConnectId(bankConnectId: String)

}
