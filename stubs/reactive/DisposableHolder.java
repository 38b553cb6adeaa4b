// Stand-in for an RxJava internal (an object holding one Disposable in an atomic reference) that
// MultiTypeHandler's Consumer (accept) fills through RxJava's DisposableHelper.set.
package reactive;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class DisposableHolder extends AtomicReference<Disposable> {
}
