// Stand-in for the missing native string runtime (not the real thing): plain ids, not texts.
// The real runtime loads a native library here; the stand-in has nothing to load.
package app.strings;

public final class NativeBootstrap {

    private NativeBootstrap() {
    }

    public static void ensureInit() {
    }
}
