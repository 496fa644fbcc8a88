package com.jalbenex.feature.profile
