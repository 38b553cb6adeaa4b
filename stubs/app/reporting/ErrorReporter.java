// Stand-in for a kotlin-reflect internal (the deserialization error reporter) that ImageLoader implements;
// only the members it overrides.
package app.reporting;

import java.util.List;

import app.descriptors.CallableDescriptor;
import app.descriptors.ClassDescriptor;

public interface ErrorReporter {

    void reportCannotInferVisibility(CallableDescriptor descriptor);

    void reportIncompleteHierarchy(ClassDescriptor classDescriptor, List unresolvedSuperClasses);
}
