// Stand-in for a library singleton that MiscUtils keeps in its static sharedInstance field; no members are called.
package holder;

public class ResourceHolder {
}
