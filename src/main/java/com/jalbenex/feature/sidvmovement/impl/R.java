package com.jalbenex.feature.sidvmovement.impl;

public final class R {
}
