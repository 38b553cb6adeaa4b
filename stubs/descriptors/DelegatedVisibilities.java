// Stand-in for a kotlin-reflect internal (a descriptor visibility that delegates to a source visibility) that
// MiscUtils.toDescriptorVisibility falls back on; only the member called. Not rebuilt here.
package descriptors;

public final class DelegatedVisibilities {
    private DelegatedVisibilities() {
    }

    public static DescriptorVisibilityRef forVisibility(SourceVisibility visibility) {
        // Always throws, while kotlin-reflect wraps the given visibility.
        throw new UnsupportedOperationException("kotlin-reflect delegated visibilities are not available");
    }
}
