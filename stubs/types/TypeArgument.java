// Stand-in for a kotlin-reflect internal (a type argument, or projection) that MiscUtils' function-type helpers
// read; only the member called.
package types;

public interface TypeArgument {
    TypeRef getType();
}
