package com.jalbenex.core.extension
