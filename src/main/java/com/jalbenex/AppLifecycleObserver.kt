package com.jalbenex
