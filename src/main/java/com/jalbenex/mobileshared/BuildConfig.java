package com.jalbenex.mobileshared;

public final class BuildConfig {
}
