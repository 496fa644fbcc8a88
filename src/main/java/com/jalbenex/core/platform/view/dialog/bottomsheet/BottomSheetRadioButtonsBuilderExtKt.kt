package com.jalbenex.core.platform.view.dialog.bottomsheet
