// Stand-in for a kotlin-reflect internal (a Java field, here an enum entry) that CardBindingLambda's case 8
// passes on; the code calls none of its members.
package javamodel;

public interface JavaFieldModel {
}
