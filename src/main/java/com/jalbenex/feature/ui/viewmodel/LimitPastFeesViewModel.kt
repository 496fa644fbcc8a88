package com.jalbenex.feature.ui.viewmodel
