/*
 * Builds a sort array with one string child per Sort, named by its field and valued by its order's
 * type.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchArray
import com.jalbenex.core.json.elasticsearch.ElasticSearchString

class SortArray(sortList: List<Sort>) : ElasticSearchArray("sort") {

    init {
        children.addAll(sortList.map { ElasticSearchString(it.fieldName, it.order.type) })
    }
}
