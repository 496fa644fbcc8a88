/*
 * Holds a sort field and its direction, with DESC as the default direction. equals and hashCode
 * use both fieldName and order, so two Sorts that agree on both are equal and hash alike.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

class Sort(val fieldName: String, val order: SortOrder = SortOrder.DESC) : ElasticSearchObject("sort") {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sort) return false

        // Only these two fields are compared; the element name and children play no part in
        // equality.
        if (fieldName != other.fieldName) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fieldName.hashCode()
        result = 31 * result + order.hashCode()
        return result
    }

    override fun toString(): String {
        return "Sort(fieldName=$fieldName, order=$order)"
    }
}
