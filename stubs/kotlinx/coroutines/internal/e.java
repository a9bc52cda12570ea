// Stand-in for kotlinx.coroutines internal e: the main-dispatcher factory type (obfuscated; kotlinx-coroutines is not on the class path).
package kotlinx.coroutines.internal;

public interface e {
}
