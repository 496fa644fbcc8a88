package com.jalbenex.feature.recipient
