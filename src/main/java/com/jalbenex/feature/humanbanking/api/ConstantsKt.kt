package com.jalbenex.feature.humanbanking.api
