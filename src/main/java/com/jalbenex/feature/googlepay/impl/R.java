package com.jalbenex.feature.googlepay.impl;

public final class R {
}
