package com.jalbenex.feature.recipient.view.util
