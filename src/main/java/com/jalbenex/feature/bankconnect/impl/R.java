package com.jalbenex.feature.bankconnect.impl;

public final class R {}
