package com.jalbenex.feature.documents.api;

public final class R {
}
