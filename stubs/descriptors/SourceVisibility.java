// Stand-in for a kotlin-reflect internal (a visibility as written in source) that MiscUtils.getClassDescriptor
// maps; no members are called.
package descriptors;

public interface SourceVisibility {
}
