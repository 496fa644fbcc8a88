package com.jalbenex.core.preferences;

public final class R {
}
