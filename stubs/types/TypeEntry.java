// Stand-in for a kotlin-reflect internal (a deserialized type entry) that CardBindingLambda's case 10 returns;
// the code calls none of its members.
package types;

public interface TypeEntry {
}
