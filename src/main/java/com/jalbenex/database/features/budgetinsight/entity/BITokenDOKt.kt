package com.jalbenex.database.features.budgetinsight.entity
