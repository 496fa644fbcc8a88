// Stand-in for the missing native string runtime (not the real thing): plain ids, not texts.
// The Application base class that com.jalbenex.Hilt_BankApplication extends; it adds nothing.
package app.strings;

import android.app.Application;

public abstract class AppBootstrap extends Application {
}
