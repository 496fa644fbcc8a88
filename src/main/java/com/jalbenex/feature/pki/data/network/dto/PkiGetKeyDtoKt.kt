package com.jalbenex.feature.pki.data.network.dto
