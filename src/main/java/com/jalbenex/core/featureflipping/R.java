package com.jalbenex.core.featureflipping;

public final class R {}
