// Stand-in for a kotlin-reflect internal (a compiled Kotlin class with its metadata header) that
// CardBindingLambda's case 9 reads; only the members called. The header's type is not named in the code.
package finders;

import binary.BinaryClassInfo;
import header.HeaderKind;
import names.ClassIdentifier;

public abstract class BinaryClass implements BinaryClassInfo {
    public final Header header;

    protected BinaryClass(Header header) {
        this.header = header;
    }

    public abstract ClassIdentifier classId();

    /** The class's metadata header; only its kind is read. */
    public static final class Header {
        public final HeaderKind kind;

        public Header(HeaderKind kind) {
            this.kind = kind;
        }
    }
}
