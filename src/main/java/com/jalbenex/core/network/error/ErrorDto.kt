package com.jalbenex.core.network.error

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey
import app.strings.O

/**
 * Error payload from a backend response.
 * @param error String? A string describing the error that occurred.
 * @param errorKey LocalisationKey? A key for localising the error message for display to the user.
 */
class ErrorDto(
	@SerializedName("error") val error: String? = null,
	@SerializedName("message") val errorKey: LocalisationKey? = null
) {
	/**
	 *
	 * @param other Any?
	 * @return Boolean
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ErrorDto) return false
		if (error != other.error) return false
		// Both fields may be null; two nulls count as equal.
		return errorKey == other.errorKey
	}
	
	/**
	 *
	 * @return Int
	 */
	override fun hashCode(): Int {
		var result: Int = error?.hashCode() ?: 0
		result = 31 * result + (errorKey?.hashCode() ?: 0)
		return result
	}
	
	/**
	 *
	 * @return String
	 */
	override fun toString(): String {
		// The prefix comes from O.a; the rest lists both fields.
		return "${O.a(20454)}$error, errorKey=$errorKey)"
	}
}
