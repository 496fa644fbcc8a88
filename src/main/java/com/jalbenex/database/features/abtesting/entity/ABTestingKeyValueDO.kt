/*
 * Room entity holding one string value per unique string key, with value equality over both
 * fields.
 */
package com.jalbenex.database.features.abtesting.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ABTestingKeyValueDO(
    @PrimaryKey
	@ColumnInfo
	val key: String,
	@ColumnInfo
	var value: String
) {
	override fun toString(): String {
		return "ABTestingKeyValueDO(key=$key, value=$value)"
	}

	companion object {
	}

	/**
	 * Compares both key and value, so two objects for the same row key but with different values
	 * are unequal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ABTestingKeyValueDO) return false

		if (key != other.key) return false
		if (value != other.value) return false

		return true
	}

	/**
	 * Uses the usual 31-multiplier mix of the same two fields as equals. Because value is a var,
	 * changing it while the object sits in a hash set moves its bucket.
	 */
	override fun hashCode(): Int {
		var result = key.hashCode()
		result = 31 * result + value.hashCode()
		return result
	}


}
