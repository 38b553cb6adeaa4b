// Stand-in for a library interface that PayHelpers implements; PayHelpers overrides none of its members
// (the code names no member of it).
package pay.helpers;

public interface a_2 {
}
