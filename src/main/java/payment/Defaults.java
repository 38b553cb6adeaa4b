/*
 * Holds nothing but a static Companion built with arguments null and 22.
 */
package payment;

import companions.Companion;

public final class Defaults {

  public static final Companion companion = new Companion(null, 22);
}
