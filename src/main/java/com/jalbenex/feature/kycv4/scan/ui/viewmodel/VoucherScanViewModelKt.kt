package com.jalbenex.feature.kycv4.scan.ui.viewmodel
