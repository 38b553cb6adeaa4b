// Stand-in for a kotlin-reflect internal (a descriptor visibility) that MiscUtils.toDescriptorVisibility returns; no
// members are called.
package descriptors;

public interface DescriptorVisibilityRef {
}
