// Stand-in for a kotlin-reflect internal (a Java class read through reflection) that CardBindingLambda's
// case 9 asks for its name; only the members called.
package javamodel;

import javaclass.JavaClassModel;
import names.QualifiedName;

public abstract class JavaClassImpl implements JavaClassModel {

    public abstract QualifiedName fqName();
}
