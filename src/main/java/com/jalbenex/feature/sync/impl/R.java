package com.jalbenex.feature.sync.impl;

public final class R {}
