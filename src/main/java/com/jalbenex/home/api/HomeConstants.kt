package com.jalbenex.home.api
