package com.jalbenex.feature.instantloan.ui.activity
