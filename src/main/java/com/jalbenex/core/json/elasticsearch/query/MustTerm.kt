/*
 * Wraps one term clause in an object named "must", picking the Term subclass from the runtime type
 * of value.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.addChildren

class MustTerm(val term: String, val value: Any) : ElasticSearchObject("must") {

    /**
     * A value of any other type adds no child.
     */
    init {
        if (value is String) {
            addChildren(TermString(term, value.toString()))
        } else if (value is Number) {
            addChildren(TermNumber(term, value))
        } else if (value is Boolean) {
            addChildren(TermBool(term, value))
        }
    }
}
