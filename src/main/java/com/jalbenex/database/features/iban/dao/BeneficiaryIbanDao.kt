/*
 * Room data access for the beneficiary_iban table. It reads all rows or the rows matching one
 * IBAN, either once or as a Flow that Room re-emits when the table changes, and it deletes rows by
 * id or clears the whole table.
 */
package com.jalbenex.database.features.iban.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalbenex.database.config.RoomDao
import com.jalbenex.database.features.iban.entity.BeneficiaryIbanDO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BeneficiaryIbanDao : RoomDao<BeneficiaryIbanDO>() {

	@Query("SELECT * FROM beneficiary_iban")
	abstract fun observeAll(): Flow<List<BeneficiaryIbanDO>>

	@Query("SELECT * FROM beneficiary_iban")
	abstract fun getAll(): List<BeneficiaryIbanDO>

	/**
	 * The iban column is not the primary key, so this query can return several rows or an empty
	 * list.
	 */
	@Query("SELECT * FROM beneficiary_iban WHERE iban = :iban")
	abstract fun getByIban(iban: String): List<BeneficiaryIbanDO>

	@Query("SELECT * FROM beneficiary_iban WHERE iban = :iban")
	abstract fun observeByIban(iban: String): Flow<List<BeneficiaryIbanDO>>

	@Transaction
	open fun replaceAll(beneficiaryIbansDO: List<BeneficiaryIbanDO>) {
		// The delete runs before the insert inside one transaction, so readers never see a partly
		// replaced table, and a failing insert also undoes the delete.
		deleteAll()
		insertAll(beneficiaryIbansDO)
	}

	@Query("DELETE FROM beneficiary_iban WHERE id = :beneficiaryIbanId")
	abstract fun deleteById(beneficiaryIbanId: String)

	@Query("DELETE FROM beneficiary_iban")
	abstract fun deleteAll()

}
