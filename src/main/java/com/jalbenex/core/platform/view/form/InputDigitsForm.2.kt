package com.jalbenex.core.platform.view.form
