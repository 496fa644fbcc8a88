/*
 * Holds a CVV's id and value in a mutable model, compares instances by value, and builds instances
 * from the database entity.
 */
package com.jalbenex.feature.cvv.model

import com.jalbenex.database.features.cvv.entity.CvvDO

class Cvv(
    var id: String = "",
    var value: String = ""
) {

    /**
     * Two instances are equal when both id and value match; hashCode mixes the same two fields, so
     * equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cvv) return false

        if (id != other.id) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String =
        "Cvv(id=$id, value=$value)"

    companion object {

        fun fromEntity(cvvDO: CvvDO): Cvv =
            Cvv(id = cvvDO.id, value = cvvDO.value)
    }
}
