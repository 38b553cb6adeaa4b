// Stand-in for a kotlin-reflect internal (the finder of Java classes) that CardBindingLambda's cases 8 and 9
// call; only the members called.
package finders;

import javaclass.JavaClassModel;
import requests.ClassRequest;

public interface ClassFinder {

    JavaClassModel find(ClassRequest request);
}
