// Stand-in for the missing native string runtime (not the real thing): plain ids, not texts.
// Hands on to app.strings.NativeHelper.forId.
package strings;

public final class NativeHelper {

    private NativeHelper() {
    }

    public static String getString(int id) {
        return app.strings.NativeHelper.forId(id);
    }
}
