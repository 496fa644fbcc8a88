/*
 * Holds the client authorization details that Gson fills from a JSON response, mapping the
 * snake_case keys onto properties through @SerializedName. Equality, hashing and text output cover
 * all eight fields. Every property is lateinit, so each key must have been set before equals,
 * hashCode or toString runs, because reading an unset one throws
 * UninitializedPropertyAccessException.
 */
package com.jalbenex.feature.openauth.data.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

/**
 * OpenAuth client authorization request info.
 *
 * @property name client name
 * @property logoUrl client logo url
 * @property title request title
 * @property description request description
 * @property callOutTitle callout title
 * @property callOutItems callout items
 * @property denyPath deny path
 * @property authorizePath authorize path
 */
class OpenAuthClientInfoDto {
    @SerializedName("name")
    lateinit var name: String

    @SerializedName("logo")
    lateinit var logoUrl: String

    @SerializedName("title")
    lateinit var title: String

    @SerializedName("description")
    lateinit var description: String

    @SerializedName("callout_title")
    lateinit var callOutTitle: String

    @SerializedName("callout_items")
    lateinit var callOutItems: List<String>

    @SerializedName("deny_uri")
    lateinit var denyPath: String

    @SerializedName("authorize_uri")
    lateinit var authorizePath: String

    /**
     * Two instances are equal only when all eight fields match. callOutItems uses List equality,
     * so the order and repetition of items both count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenAuthClientInfoDto) return false
        if (name != other.name) return false
        if (logoUrl != other.logoUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (callOutTitle != other.callOutTitle) return false
        if (callOutItems != other.callOutItems) return false
        if (denyPath != other.denyPath) return false
        if (authorizePath != other.authorizePath) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so equal
     * objects get equal hashes; Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + logoUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + callOutTitle.hashCode()
        result = 31 * result + callOutItems.hashCode()
        result = 31 * result + denyPath.hashCode()
        result = 31 * result + authorizePath.hashCode()
        return result
    }

    /**
     * Starts with a prefix fetched from NativeHelper by numeric id, then lists every field and
     * ends with a closing parenthesis.
     */
    override fun toString(): String {
        return NativeHelper.getString(6733) + "$name, logoUrl=$logoUrl, title=$title, description=$description," +
                " callOutTitle=$callOutTitle, callOutItems=$callOutItems, denyPath=$denyPath, authorizePath=$authorizePath)"
    }
}
