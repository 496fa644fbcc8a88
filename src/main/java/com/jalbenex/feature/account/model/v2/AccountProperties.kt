/*
 * Holds parcelable per-account flags and objective progress, converting to and from the
 * AccountPropertiesDO database entity.
 */
package com.jalbenex.feature.account.model.v2

import android.os.Parcelable
import com.jalbenex.database.features.account.entity.AccountPropertiesDO
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountProperties(
	val accountId: Long,
	var isFirstOpened: Boolean = false,
	var isKycLimitWarned: Boolean = false,
	var lastBalanceSeenForObjective: Float? = null,
	var objectiveReached: Boolean = false,
) : Parcelable {
	companion object {
		/**
		 * The entity's id becomes accountId, and a null isKycLimitWarned in the entity becomes
		 * false.
		 */
		fun fromEntity(entity: AccountPropertiesDO) = AccountProperties(
			entity.id,
			entity.isFirstOpened,
			entity.isKycLimitWarned ?: false,
			entity.lastBalanceSeenForObjective,
			entity.objectiveReached,
		)
	}

	/**
	 * Arguments are passed by position, so their order must match the entity constructor.
	 */
	fun toEntity() = AccountPropertiesDO(
		accountId,
		isFirstOpened,
		isKycLimitWarned,
		lastBalanceSeenForObjective,
		objectiveReached,
	)
}
