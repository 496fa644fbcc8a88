package com.jalbenex.feature.signup.impl.ui.activity
