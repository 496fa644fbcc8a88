/*
 * Sealed, parcelable base for bank account provider info, where each subclass decides whether it
 * is disabled and how it becomes a database record.
 */
package com.jalbenex.feature.account.model.v2

import android.os.Parcelable
import com.jalbenex.database.features.account.entity.BankAccountProviderInfoDO

sealed class BankAccountProviderInfo(
	open val bankName: String,
	private val ableToTransfer: Boolean,
) : Parcelable {

	open fun isAbleToTransfer() = ableToTransfer

	abstract fun isDisabled(): Boolean

	abstract fun toEntity(accountId: Long): BankAccountProviderInfoDO
}
