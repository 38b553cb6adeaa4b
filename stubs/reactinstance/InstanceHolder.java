// Stand-in for React Native's host that holds the instance manager, which TypedWrapper.getViewManagerNames reads;
// only the field read.
package reactinstance;

public class InstanceHolder {

    public InstanceManager instanceManager;
}
