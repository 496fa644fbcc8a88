package com.jalbenex.core;

public final class BuildConfig {}
