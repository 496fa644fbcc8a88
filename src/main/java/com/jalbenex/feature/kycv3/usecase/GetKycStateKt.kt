package com.jalbenex.feature.kycv3.usecase
