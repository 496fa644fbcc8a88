package com.jalbenex.feature.sync.api.domain.model
