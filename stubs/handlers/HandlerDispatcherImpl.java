// Stand-in for kotlinx.coroutines' Android handler dispatcher; only the field read.
package handlers;

public class HandlerDispatcherImpl {
    public Object immediate;
}
