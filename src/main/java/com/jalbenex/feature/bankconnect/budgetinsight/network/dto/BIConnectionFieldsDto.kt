/*
 * Describes one input field of a bank connection form as read by Gson, with its label, type, name,
 * validation regex and value. The values list holds further fields of this same class, so equals,
 * hashCode and toString recurse through the nested lists down to every level.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

class BIConnectionFieldsDto {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("regex")
    var regex: String? = null

    @SerializedName("value")
    var value: String? = null

    /**
     * Stays null when the JSON has no "values" key, and under equals a null list and an empty list
     * are not equal.
     */
    @SerializedName("values")
    var values: List<BIConnectionFieldsDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BIConnectionFieldsDto) return false

        if (label != other.label) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (regex != other.regex) return false
        if (value != other.value) return false
        if (values != other.values) return false

        return true
    }

    /**
     * Each null property counts as 0, so an instance whose six properties are all null hashes to
     * 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return O.a(20393) + label + ", type=" + type + ", name=" + name + ", regex=" + regex + ", value=" + value + ", values=" + values + ")"
    }
}
