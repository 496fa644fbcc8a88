package com.jalbenex.feature.instantloan.domain.usecase
