package async.promise;

import app.cache.key.InterceptorKey;
import app.callbacks.Callback2;
import app.context.ContextElement;
import app.context.EmptyContext;
import app.context.InterceptorElement;
import app.context.JoinedContext;
import kotlin.jvm.internal.Lambda;
import app.lambda.DispatchLambda;
import app.state.ContextState;
import app.ui.util.UiElement;
import app.util.Kicks;
import kotlin.coroutines.CoroutineContext;

/**
 * Two-argument fold steps chosen by KicksCore. The static instances cover variants 0 to 7.
 */
public final class ContextCombiner extends Lambda implements Callback2 {
    public static final ContextCombiner startFrom = new ContextCombiner(0);

    public static final ContextCombiner ETA = new ContextCombiner(1);

    public static final ContextCombiner serialisedRequest = new ContextCombiner(2);
    public static final ContextCombiner headers = new ContextCombiner(3);
    public static final ContextCombiner start = new ContextCombiner(4);
    public static final ContextCombiner allGood = new ContextCombiner(5);
    public static final ContextCombiner teardownFunctions = new ContextCombiner(6);
    public static final ContextCombiner dismissed = new ContextCombiner(7);

    public final int KicksCore;

    // Adds an element to the accumulated context; variant 2 keeps the interceptor element last.
    public final CoroutineContext combine(CoroutineContext coroutineContext, ContextElement element) {
        CoroutineContext combined = element;
        switch (this.KicksCore) {
            case 2:
                Kicks.checkParam((Object) coroutineContext, "acc");
                Kicks.checkParam((Object) element, "element");
                // Removing the element's key first means a later element replaces an earlier one
                // with the same key.
                CoroutineContext rest = coroutineContext.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.instance;
                // If nothing else remains, the element alone is the result.
                if (rest != emptyContext) {
                    InterceptorKey interceptorKey = InterceptorKey.instance;
                    InterceptorElement interceptor = (InterceptorElement) rest.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new JoinedContext(rest, element);
                    } else {
                        // The interceptor is taken out and joined back last, so it always ends up
                        // outermost.
                        CoroutineContext minusKey = rest.minusKey(interceptorKey);
                        combined = minusKey == emptyContext
                                ? new JoinedContext(element, interceptor)
                                : new JoinedContext(new JoinedContext(minusKey, element), interceptor);
                    }
                }
                return combined;
            default:
                return coroutineContext.plus(element);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.KicksCore) {

            case 0: {
                PromiseChain promiseChain = (PromiseChain) obj;
                ResultFactory resultFactory = (ResultFactory) obj2;
                Kicks.checkParam((Object) promiseChain, "res");
                Kicks.checkParam((Object) resultFactory, "interceptor");
                // Variant 0 attaches the interceptor as an error handler on the chain.
                return promiseChain.flatMap(new DispatchLambda(resultFactory, 9));
            }

            case 1: {
                String str = (String) obj;
                ContextElement element = (ContextElement) obj2;
                Kicks.checkParam((Object) str, "acc");
                Kicks.checkParam((Object) element, "element");
                // Builds a comma-separated list with no leading separator. "" then a, then b gives
                // "a, b".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }

            case 2:
                return combine((CoroutineContext) obj, (ContextElement) obj2);

            case 3:
                // combine only special-cases 2, so variant 3 falls through to plain plus.
                return combine((CoroutineContext) obj, (ContextElement) obj2);

            case 4: {
                // Variants 4 to 7 return the accumulator and ignore the element. Unboxing here
                // throws NullPointerException on a null accumulator.
                boolean booleanValue = (Boolean) obj;
                ContextElement element = (ContextElement) obj2;
                return booleanValue;
            }

            case 5: {
                ContextElement element = (ContextElement) obj2;
                return obj;
            }
            case 6: {
                UiElement uiElement = (UiElement) obj;
                ContextElement element = (ContextElement) obj2;
                if (uiElement == null) {
                    return null;
                }
                return uiElement;
            }
            default: {
                ContextState state = (ContextState) obj;
                ContextElement element = (ContextElement) obj2;
                return state;
            }
        }
    }

    public ContextCombiner(int i) {
        super(2);
        this.KicksCore = i;
    }
}
