package com.jalbenex.feature.credit
