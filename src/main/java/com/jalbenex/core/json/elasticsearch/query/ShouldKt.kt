package com.jalbenex.core.json.elasticsearch.query
