package com.jalbenex.feature.lydiaoffer.ui
