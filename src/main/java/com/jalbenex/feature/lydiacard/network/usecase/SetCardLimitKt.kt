package com.jalbenex.feature.lydiacard.network.usecase
