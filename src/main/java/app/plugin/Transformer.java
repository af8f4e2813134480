/*
 * Generic one-method function turning a value of type T into R.
 */
package app.plugin;

public interface Transformer<T, R> {
    R apply(T value);
}
