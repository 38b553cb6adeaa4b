// Stand-in for a Kotlin coroutines internal (the continuation-interceptor element) that ContextCombiner's
// plus fold keeps last; only the type is used.
package app.context;

public interface InterceptorElement extends ContextElement {
}
