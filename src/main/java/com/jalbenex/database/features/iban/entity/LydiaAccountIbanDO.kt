package com.jalbenex.database.features.iban.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * legacyIban is the only nullable column. lydiaAccountId is an Int, unlike the Long accountId of
 * DefaultIbanDO, so larger ids do not fit.
 */
@Entity(tableName = "lydia_account_iban")
data class LydiaAccountIbanDO(
	/** IBAN's ID associated to Lydia's account. */
	@PrimaryKey
	@ColumnInfo
	val id: String,

	/** Lydia account ID. */
	@ColumnInfo
	val lydiaAccountId: Int,

	/** IBAN associated to Lydia's account. */
	@ColumnInfo
	val iban: String,

	/** BIC associated to Lydia's account. */
	@ColumnInfo
	val bic: String,

	/** Account name associated to Lydia's account. */
	@ColumnInfo
	val name: String,

	/** Account label. */
	@ColumnInfo
	val label: String,

	/** Legacy IBAN associated to this account. */
	@ColumnInfo
	val legacyIban: String?,

	/** `true` if this account is active. */
	@ColumnInfo
	val isActive: Boolean,

	/** IBAN creation context. */
	@ColumnInfo
	val creationContext: String,
) : IbanDO() {

	companion object

}
