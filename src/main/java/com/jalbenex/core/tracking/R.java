package com.jalbenex.core.tracking;

public final class R {
}
