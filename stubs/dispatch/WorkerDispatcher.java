// Stand-in for kotlinx.coroutines' default dispatcher; no members are called.
package dispatch;

public class WorkerDispatcher {
}
