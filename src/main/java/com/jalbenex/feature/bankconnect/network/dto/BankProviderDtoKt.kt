package com.jalbenex.feature.bankconnect.network.dto
