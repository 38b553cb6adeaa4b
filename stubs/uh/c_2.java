// Stand-in for a kotlin-reflect internal (a fully qualified name) that PayHelpers' Java-to-Kotlin class map
// members pass on; the code calls none of its members.
package uh;

public final class c_2 {
}
