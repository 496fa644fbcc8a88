package com.jalbenex.database.extensions
