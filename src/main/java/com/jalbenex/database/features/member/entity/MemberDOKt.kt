package com.jalbenex.database.features.member.entity
