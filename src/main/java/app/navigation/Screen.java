/*
 * Navigation target that gives its back-stack key, fragment factory and transition setting.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

public interface Screen {
    String getScreenKey();
    Function0 fragmentFactory();
    boolean hasSharedElements();
}
