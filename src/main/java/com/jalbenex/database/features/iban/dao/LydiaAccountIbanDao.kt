/*
 * Room data access for lydia_account_iban, with the same shape as the beneficiary IBAN DAO. It
 * offers one-shot and Flow reads of all rows or of rows with a given IBAN, plus a full replacement
 * in one transaction.
 */
package com.jalbenex.database.features.iban.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LydiaAccountIbanDao : RoomDao<LydiaAccountIbanDO>() {

	@Query("SELECT * FROM lydia_account_iban")
	abstract fun observeAll(): Flow<List<LydiaAccountIbanDO>>

	@Query("SELECT * FROM lydia_account_iban")
	abstract fun getAll(): List<LydiaAccountIbanDO>

	/**
	 * The query matches on the non-key iban column, so it can return zero or several rows.
	 */
	@Query("SELECT * FROM lydia_account_iban WHERE iban = :iban")
	abstract fun getByIban(iban: String): List<LydiaAccountIbanDO>

	@Query("SELECT * FROM lydia_account_iban WHERE iban = :iban")
	abstract fun observeByIban(iban: String): Flow<List<LydiaAccountIbanDO>>

	@Transaction
	open fun replaceAll(ibans: List<LydiaAccountIbanDO>) {
		// Clearing the table first removes rows that are missing from the new list, and an empty
		// list leaves the table empty.
		deleteAll()
		insertAll(ibans)
	}

	@Query("DELETE FROM lydia_account_iban")
	abstract fun deleteAll()

}
