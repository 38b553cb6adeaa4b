// Stand-in for a kotlin-reflect internal (a class descriptor) that PayHelpers' Java-to-Kotlin class map
// members take and return; the code calls none of its members.
package wg;

public interface g_2 {
}
