package com.jalbenex.database.features.iban.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by id, not accountId, so one account may hold several rows here.
 */
@Entity(tableName = "default_iban")
data class DefaultIbanDO(
	/** Default IBAN ID. */
	@PrimaryKey
	@ColumnInfo
	val id: String,

	/** Associated account ID. */
	@ColumnInfo
	val accountId: Long,

	/** Default IBAN. */
	@ColumnInfo
	val iban: String,

	/** Default BIC. */
	@ColumnInfo
	val bic: String,

	/** Default account name. */
	@ColumnInfo
	val name: String,

	/** Default account label. */
	@ColumnInfo
	val label: String,
) : IbanDO() {

	companion object

}
