package com.jalbenex.database.features.iban.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by the beneficiary id, not the IBAN, so one IBAN may appear on several rows, which is why
 * lookups by iban return lists.
 */
@Entity(tableName = "beneficiary_iban")
data class BeneficiaryIbanDO(
	/** ID of the beneficiary. */
	@PrimaryKey
	@ColumnInfo
	val id: String,

	/** ID of the associated IBAN. */
	@ColumnInfo
	val ibanId: String,

	/** `true` if this beneficiary is the IBAN's owner. */
	@ColumnInfo
	val isOwner: Boolean,

	/** The beneficiary's label. */
	@ColumnInfo
	val label: String,

	/** The beneficiary's full name. */
	@ColumnInfo
	val name: String,

	/** The beneficiary's IBAN. */
	@ColumnInfo
	val iban: String,

	/** The beneficiary's BIC. */
	@ColumnInfo
	val bic: String,

	/** `true` if this beneficiary is marked as favorite. */
	@ColumnInfo
	val isFavorite: Boolean,

	/** `true` if this beneficiary has been sanctioned. */
	@ColumnInfo
	val isSanctioned: Boolean,
) : IbanDO() {

	/**
	 * Empty companion so extensions can be declared on BeneficiaryIbanDO.Companion.
	 */
	companion object

}
