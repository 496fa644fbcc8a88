package com.jalbenex.feature.legacypayment.impl;

public final class R {
}
