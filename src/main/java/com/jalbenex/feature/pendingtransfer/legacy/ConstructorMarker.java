package com.jalbenex.feature.pendingtransfer.legacy;

// Marker type selecting RequestTask's forwarding constructor.
public final class ConstructorMarker {
}
