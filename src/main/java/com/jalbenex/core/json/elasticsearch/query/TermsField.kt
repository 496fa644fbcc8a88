package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

/**
 * TermsField: { }
 */
class TermsField protected constructor() : ElasticSearchObject("terms", false)
