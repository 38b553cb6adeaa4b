// Stand-in for a kotlin-reflect internal (the components of the Java resolver) that CardBindingLambda's cases
// 8 and 9 read; only the fields read.
package components;

import binary.Deserializer;
import finders.BinaryClassFinder;
import finders.ClassFinder;
import sources.SourceFactory;

public final class Components {
    public final ClassFinder finder;
    public final BinaryClassFinder classFinder;
    public final Deserializer deserializer;
    public final SourceFactory sourceFactory;

    public Components(ClassFinder finder, BinaryClassFinder classFinder, Deserializer deserializer,
            SourceFactory sourceFactory) {
        this.finder = finder;
        this.classFinder = classFinder;
        this.deserializer = deserializer;
        this.sourceFactory = sourceFactory;
    }
}
