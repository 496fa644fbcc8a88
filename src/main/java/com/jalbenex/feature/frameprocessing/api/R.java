package com.jalbenex.feature.frameprocessing.api;

public final class R {
}
