package com.jalbenex.feature.frameprocessing.impl;

public final class R {}
