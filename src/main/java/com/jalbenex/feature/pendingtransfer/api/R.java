package com.jalbenex.feature.pendingtransfer.api;

public final class R {
}
