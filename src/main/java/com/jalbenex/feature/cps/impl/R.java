package com.jalbenex.feature.cps.impl;

public final class R {
}
