package com.jalbenex.feature.kycv3.view.activity
