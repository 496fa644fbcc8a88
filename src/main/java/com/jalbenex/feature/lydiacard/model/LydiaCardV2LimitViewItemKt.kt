package com.jalbenex.feature.lydiacard.model
