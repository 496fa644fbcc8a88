/*
 * Holds provider info for a connected bank account that never reports itself disabled. It carries
 * connection identifiers, balance type, an optional error type and a creation date, and flattens
 * into a database record for a given account.
 */
package com.jalbenex.feature.account.model.v2

import com.jalbenex.database.features.account.entity.BankAccountProviderInfoDO
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class BankAccountBIProviderInfo(
	val budgetInsightId: String,
	val connectionId: String,
	val connectionBudgetInsightId: String,
	val connectionName: String,
	val bankId: String,
	private var ableToTransfer: Boolean,
	val balanceType: String,
	val errorType: BankAccountBIProviderErrorType?,
	val creationDate: LocalDateTime,
	val accountName: String?,
) : BankAccountProviderInfo(
	bankName = connectionName,
	ableToTransfer = ableToTransfer,
) {

	/**
	 * Reads this class's own mutable property rather than the value the superclass captured at
	 * construction.
	 */
	override fun isAbleToTransfer(): Boolean = ableToTransfer

	override fun isDisabled(): Boolean = false

	/**
	 * The error type is stored as its string code, matching fromCode, and accountName fills the
	 * record's name.
	 */
	override fun toEntity(accountId: Long): BankAccountProviderInfoDO = BankAccountProviderInfoDO(
		accountId = accountId,
		name = accountName,
		budgetInsightId = budgetInsightId,
		connectionId = connectionId,
		connectionBudgetInsightId = connectionBudgetInsightId,
		connectionName = connectionName,
		bankId = bankId,
		balanceType = balanceType,
		creationDate = creationDate,
		errorType = errorType?.code,
		ableToTransfer = isAbleToTransfer(),
	)
}
