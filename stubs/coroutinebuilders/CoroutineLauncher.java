// Stand-in for kotlinx.coroutines' launch, as the push's shared-element animation calls it: hands on to
// kotlinx-coroutines' launch in the global scope, on the dispatcher given.
package coroutinebuilders;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CoroutineLauncher {

    public static Object launch(Object dispatcher, Object block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, (CoroutineContext) dispatcher, CoroutineStart.DEFAULT,
                (Function2) block);
    }
}
