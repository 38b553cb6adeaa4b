// Stand-in for a kotlin-reflect internal (the built-in classes of a module) that PayHelpers' Java-to-Kotlin
// class map members look classes up in; only j, the built-in class of a fully qualified name.
package tg;

import uh.c_2;
import wg.g_2;

public abstract class l_2 {

    public abstract g_2 j(c_2 fqName);
}
