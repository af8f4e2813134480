/*
 * Generic one-method callback that receives a result of type T.
 */
package app.plugin;

public interface Callback<T> {
    void apply(T result);
}
