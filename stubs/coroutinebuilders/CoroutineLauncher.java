// Stand-in for kotlinx.coroutines' launch, as the push's shared-element animation calls it (not rebuilt).
package coroutinebuilders;

public final class CoroutineLauncher {

    public static Object launch(Object dispatcher, Object block) {
        throw new UnsupportedOperationException("coroutines are not rebuilt");
    }
}
