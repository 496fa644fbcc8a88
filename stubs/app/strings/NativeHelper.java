// Stand-in for the missing native string runtime (not the real thing): it hands out plain ids, not texts.
// Every accessor name below (and those of app.strings.O, strings.*, djfagqbj.O) goes to forId(int),
// which gives each id a stable value of its own, "s" + the id in lowercase hex (e.g. 12592 -> "s3130").
// There is no table of texts and no decoder; nothing is read from anywhere.
package app.strings;

public final class NativeHelper {

    private NativeHelper() {
    }

    /** The one place that turns an id into its stand-in value: letters and digits only, distinct per id. */
    public static String forId(int id) {
        return "s" + Integer.toHexString(id);
    }

    public static String getString(int id) {
        return forId(id);
    }

    public static String get(int id) {
        return forId(id);
    }

    public static String decode(int id) {
        return forId(id);
    }

    public static String a(int id) {
        return forId(id);
    }

    public static String string(int id) {
        return forId(id);
    }

    public static String lookup(int id) {
        return forId(id);
    }

    public static String decrypt(int id) {
        return forId(id);
    }
}
