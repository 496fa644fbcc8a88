// Stand-in for the missing native string runtime (not the real thing): plain ids, not texts.
// Hands on to app.strings.NativeHelper.forId.
package strings;

public final class StringPool {

    private StringPool() {
    }

    public static String get(int id) {
        return app.strings.NativeHelper.forId(id);
    }

    public static String decode(int id) {
        return app.strings.NativeHelper.forId(id);
    }
}
