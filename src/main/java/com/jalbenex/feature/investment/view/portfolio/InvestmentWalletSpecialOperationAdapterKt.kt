package com.jalbenex.feature.investment.view.portfolio
