/*
 * Fold steps for walking coroutine context elements: each instance takes an accumulator and one
 * Element and returns the next accumulator, and kind picks the rule. Kind 0 chains a promise
 * through a ResultFactory and kind 1 builds a comma-separated string. Kinds 2 and 3 merge
 * contexts, and kinds 4 to 7 hand the accumulator back untouched.
 */
package async.promise;

import app.context.JoinedContext;
import kotlin.jvm.internal.Lambda;
import app.lambda.DispatchLambda;
import app.state.ContextState;
import app.ui.util.UiElement;
import app.util.Kicks;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument fold steps chosen by kind. The static instances cover variants 0 to 7.
 */
public final class ContextCombiner extends Lambda implements Function2 {
    public static final ContextCombiner applyInterceptor = new ContextCombiner(0);

    public static final ContextCombiner joinNames = new ContextCombiner(1);

    public static final ContextCombiner plusInterceptorLast = new ContextCombiner(2);
    public static final ContextCombiner plus = new ContextCombiner(3);
    public static final ContextCombiner keepBoolean = new ContextCombiner(4);
    public static final ContextCombiner keepAccumulator = new ContextCombiner(5);
    public static final ContextCombiner keepUiElement = new ContextCombiner(6);
    public static final ContextCombiner keepState = new ContextCombiner(7);

    public final int kind;

    // Adds an element to the accumulated context; variant 2 keeps the interceptor element last.
    public final CoroutineContext combine(CoroutineContext coroutineContext, Element element) {
        // Starts as the bare element, which is the result when removing the element's key leaves
        // nothing behind.
        CoroutineContext combined = element;
        switch (this.kind) {
            case 2:
                Kicks.checkParam((Object) coroutineContext, "acc");
                Kicks.checkParam((Object) element, "element");
                // Drops any earlier element with the same key, so the new element replaces it
                // instead of appearing twice.
                CoroutineContext rest = coroutineContext.minusKey(element.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (rest != emptyContext) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) rest.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new JoinedContext(rest, element);
                    } else {
                        // The interceptor is taken out and re-added outermost. Example: acc holds
                        // A and interceptor I, and element B gives rest A plus I, minusKey A and
                        // result ((A, B), I).
                        CoroutineContext minusKey = rest.minusKey(interceptorKey);
                        // If only the interceptor was left, the result is just (element,
                        // interceptor).
                        combined = minusKey == emptyContext
                                ? new JoinedContext(element, interceptor)
                                : new JoinedContext(new JoinedContext(minusKey, element), interceptor);
                    }
                }
                return combined;
            default:
                // Kind 3, and any kind but 2, uses the context's own plus.
                return coroutineContext.plus(element);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {

            case 0: {
                PromiseChain promiseChain = (PromiseChain) obj;
                ResultFactory resultFactory = (ResultFactory) obj2;
                Kicks.checkParam((Object) promiseChain, "res");
                Kicks.checkParam((Object) resultFactory, "interceptor");
                // Each result in the chain is flatMapped through a DispatchLambda built from the
                // factory with code 9.
                return promiseChain.flatMap(new DispatchLambda(resultFactory, 9));
            }

            case 1: {
                String str = (String) obj;
                Element element = (Element) obj2;
                Kicks.checkParam((Object) str, "acc");
                Kicks.checkParam((Object) element, "element");
                // Example: an empty acc with element A gives A's string; acc A then element B
                // gives A, B.
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }

            case 2:
                return combine((CoroutineContext) obj, (Element) obj2);

            case 3:
                return combine((CoroutineContext) obj, (Element) obj2);

            // Kinds 4 to 7 ignore the element and return the accumulator as is. Here it must be a
            // non-null Boolean, since unboxing null throws.
            case 4: {
                boolean booleanValue = (Boolean) obj;
                Element element = (Element) obj2;
                return booleanValue;
            }

            case 5: {
                Element element = (Element) obj2;
                return obj;
            }
            case 6: {
                UiElement uiElement = (UiElement) obj;
                Element element = (Element) obj2;
                if (uiElement == null) {
                    return null;
                }
                return uiElement;
            }
            // Kind 7 and any value outside 0 to 6 end here.
            default: {
                ContextState state = (ContextState) obj;
                Element element = (Element) obj2;
                return state;
            }
        }
    }

    public ContextCombiner(int kind) {
        // Arity 2 matches the Function2 contract of invoke.
        super(2);
        this.kind = kind;
    }
}
