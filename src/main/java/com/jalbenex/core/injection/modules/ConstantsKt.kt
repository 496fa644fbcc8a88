package com.jalbenex.core.injection.modules
