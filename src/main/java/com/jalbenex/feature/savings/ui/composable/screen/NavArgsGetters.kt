package com.jalbenex.feature.savings.ui.composable.screen
