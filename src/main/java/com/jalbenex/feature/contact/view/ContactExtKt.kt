package com.jalbenex.feature.contact.view
