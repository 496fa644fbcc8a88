package com.jalbenex.feature.accountsettings.ui.moneyalert
