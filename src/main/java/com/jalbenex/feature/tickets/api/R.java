package com.jalbenex.feature.tickets.api;

public final class R {}
