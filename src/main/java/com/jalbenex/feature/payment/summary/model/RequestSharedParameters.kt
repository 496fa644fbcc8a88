package com.jalbenex.feature.payment.summary.model
