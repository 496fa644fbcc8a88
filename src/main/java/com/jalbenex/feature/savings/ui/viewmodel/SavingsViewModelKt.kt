package com.jalbenex.feature.savings.ui.viewmodel
