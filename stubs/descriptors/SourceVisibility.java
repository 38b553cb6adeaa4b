// Stand-in for a kotlin-reflect internal (a visibility as written in source) that MiscUtils.toDescriptorVisibility
// maps; no members are called.
package descriptors;

public interface SourceVisibility {
}
