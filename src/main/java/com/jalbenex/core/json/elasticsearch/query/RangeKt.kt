/*
 * Helpers that append a Range to the receiver's children. Each bound is first turned into an
 * element named after its operator (gte, gt, lte, lt or boost) through createNumber or
 * createString. The date and float variants narrow the choice to gte and lte and forward to the
 * string and number versions.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement
import com.jalbenex.core.json.elasticsearch.createNumber
import com.jalbenex.core.json.elasticsearch.createString

fun ElasticSearchElement.addNumberRange(
    rangeElementName: String,
    gte: Number? = null,
    gt: Number? = null,
    lte: Number? = null,
    lt: Number? = null,
    boost: Float? = null
) {
    // Range keeps only the non-null results of these calls, in the order gte, lte, lt, gt, boost.
    children.add(
        Range(
            rangeElementName,
            createNumber("gte", gte),
            createNumber("gt", gt),
            createNumber("lte", lte),
            createNumber("lt", lt),
            createNumber("boost", boost)
        )
    )
}

fun ElasticSearchElement.addStringRange(
    rangeElementName: String,
    gte: String? = null,
    gt: String? = null,
    lte: String? = null,
    lt: String? = null,
    boost: Float? = null
) {
    // boost stays numeric even when the bounds are strings.
    children.add(
        Range(
            rangeElementName,
            createString("gte", gte),
            createString("gt", gt),
            createString("lte", lte),
            createString("lt", lt),
            createNumber("boost", boost)
        )
    )
}

/**
 * Dates are sent as strings, and only gte and lte are exposed, so gt, lt and boost keep their null
 * defaults.
 */
fun ElasticSearchElement.addDateRange(
    rangeElementName: String,
    gte: String? = null,
    lte: String? = null
) = addStringRange(rangeElementName, gte = gte, lte = lte)

/**
 * Only gte and lte are forwarded; gt, lt and boost keep their null defaults.
 */
fun ElasticSearchElement.addFloatRange(
    rangeElementName: String,
    gte: Float? = null,
    lte: Float? = null
) = addNumberRange(rangeElementName, gte = gte, lte = lte)

