/*
 * Models an error payload parsed from a backend JSON object. The secondary constructor reads each
 * string field with optString, takes the title from info_title or, when that key is absent, from
 * title, and builds the action list through parseActions, which hands each entry to
 * ErrorAction.fromJson. Both classes are Serializable and define value equality over all their
 * fields, so two errors built from matching JSON compare equal.
 */
package com.jalbenex.core.network.error

import java.io.Serializable
import org.json.JSONObject

@Suppress("SpellCheckingInspection")
class Error(val error: String,
            val type: String,
            val title: String,
            val message: String,
            val image: String,
            val errorActions: List<ErrorAction>) : Serializable {
	companion object {
		private fun parseActions(json: JSONObject): List<ErrorAction> {
			val list: MutableList<ErrorAction> = ArrayList()
			// Three cases: a JSON array yields one action per element, sorted so that highlights
			// "false", "TRUE", "" become "TRUE", "false", "" (ties keep JSON order because the
			// sort is stable); a non-null single object yields a one-item list; an absent or null
			// key yields an empty list.
			if (null != json.optJSONArray("actions")) {
				val size: Int = json.optJSONArray("actions").length()
				// getJSONObject(i) throws JSONException if an element is not an object, which
				// aborts the whole parse.
				for (i in 0 until size) {
					list.add(
						ErrorAction.Companion.fromJson(
							json.optJSONArray("actions").getJSONObject(i)
						)
					)
				}
				// Sort by highlight, descending, ignoring case
				list.sortWith { ea1, ea2 ->
					ea2.highlight.compareTo(
						ea1.highlight,
						ignoreCase = true
					)
				}
			} else if (!json.isNull("actions")) {
				list.add(ErrorAction.Companion.fromJson(json.getJSONObject("actions")))
			}
			return list
		}
	}
	
	/**
	 *
	 * @param json JSONObject
	 */
	constructor(json: JSONObject) : this(
		json.optString("error"),
		json.optString("type"),
		json.optString("info_title", json.optString("title")),
		json.optString("message"),
		json.optString("image"), parseActions(json)
	)
	
	/**
	 *
	 * @return Boolean
	 */
	val isActionSheet: Boolean
		get() = "action_sheet" == type
	
	class ErrorAction(
		val infoCta: String,
		val url: String,
		val highlight: String
	) : Serializable {
		companion object {
			fun fromJson(json: JSONObject): ErrorAction {
				// Missing keys become empty strings, so every field is non-null.
				val call: String = json.optString("info_cta")
				val url: String = json.optString("url")
				val highlight: String = json.optString("highlight")
				return ErrorAction(call, url, highlight)
			}
		}
		
		/**
		 *
		 * @param other Any?
		 * @return Boolean
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ErrorAction) return false
			if (infoCta != other.infoCta) return false
			if (url != other.url) return false
			if (highlight != other.highlight) return false
			return true
		}
		
		/**
		 *
		 * @return Int
		 */
		override fun hashCode(): Int {
			var result: Int = infoCta.hashCode()
			result = 31 * result + url.hashCode()
			result = 31 * result + highlight.hashCode()
			return result
		}
		
		/**
		 *
		 * @return String
		 */
		override fun toString(): String {
			return "ErrorAction(infoCta=$infoCta, url=$url, highlight=$highlight)"
		}
	}
	
	/**
	 *
	 * @param other Any?
	 * @return Boolean
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Error) return false
		if (error != other.error) return false
		if (type != other.type) return false
		if (title != other.title) return false
		if (message != other.message) return false
		if (image != other.image) return false
		// List equality depends on order and uses ErrorAction.equals, so the same actions in
		// another order make two errors unequal.
		if (errorActions != other.errorActions) return false
		return true
	}
	
	/**
	 *
	 * @return Int
	 */
	override fun hashCode(): Int {
		var result: Int = error.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + title.hashCode()
		result = 31 * result + message.hashCode()
		result = 31 * result + image.hashCode()
		result = 31 * result + errorActions.hashCode()
		return result
	}
	
	/**
	 *
	 * @return String
	 */
	override fun toString(): String {
		return "Error(error=$error, type=$type, title=$title, message=$message, image=$image, errorActions=$errorActions)"
	}
}
