/*
 * Renaming an entry changes its log tag, because tag reads the name on each access.
 */
package logging

/** Areas of the link SDK that log; the entry name is the log tag. */
enum class LogCategory {
    Init,
    Callback;

    val tag: String
        get() = name
}
