// Stand-in for the missing native string runtime (not the real thing): plain ids, not texts.
// Hands on to app.strings.NativeHelper.forId.
package app.strings;

public final class O {

    private O() {
    }

    public static String a(int id) {
        return NativeHelper.forId(id);
    }
}
