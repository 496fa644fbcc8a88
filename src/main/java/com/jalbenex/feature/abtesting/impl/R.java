package com.jalbenex.feature.abtesting.impl;

public final class R {
}
