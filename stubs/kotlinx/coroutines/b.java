// Stand-in for kotlinx.coroutines b: the coroutine exception-handler type (obfuscated; kotlinx-coroutines is not on the class path).
package kotlinx.coroutines;

public interface b {
}
