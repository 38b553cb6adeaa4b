// Stand-in for a kotlin-reflect internal (a callable descriptor) that ImageLoader's error reporter and
// neighbor walk take; only the members called.
package app.descriptors;

import java.util.Collection;

public interface CallableDescriptor {

    CallableDescriptor getOriginal();

    Collection<? extends CallableDescriptor> getOverridden();
}
