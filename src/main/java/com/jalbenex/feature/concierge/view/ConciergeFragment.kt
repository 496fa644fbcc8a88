package com.jalbenex.feature.concierge.view
