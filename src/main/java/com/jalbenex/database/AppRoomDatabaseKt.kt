package com.jalbenex.database
