// Stand-in for a kotlin-reflect internal (a Java class as the Java resolver sees it) that CardBindingLambda's
// cases 8 and 9 pass on; the code calls none of its members.
package javaclass;

public interface JavaClassModel {
}
