package com.jalbenex.core.preferences.constants
