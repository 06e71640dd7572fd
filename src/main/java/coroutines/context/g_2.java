package coroutines.context;

/**
 * kotlin.coroutines.CoroutineContext under a short name.
 */
public interface g_2 extends kotlin.coroutines.CoroutineContext {
}
