package com.jalbenex.feature.braze.impl;

public final class R {
}
