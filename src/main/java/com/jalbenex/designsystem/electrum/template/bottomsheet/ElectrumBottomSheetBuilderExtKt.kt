package com.jalbenex.designsystem.electrum.template.bottomsheet
