package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

/*
"bool": {
    "filter" : {
        "term" : {
            "storeId" : "1"
        }
    }
}
 */

abstract class Term(open val term: String) : ElasticSearchObject(NativeHelper.a(24780))
