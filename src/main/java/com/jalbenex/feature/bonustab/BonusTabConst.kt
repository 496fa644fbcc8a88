package com.jalbenex.feature.bonustab
