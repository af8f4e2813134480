/*
 * Describes an error by its message text and a string code.
 */
package app.plugin;

public interface ErrorDescribable {
    String getMessage();
    String getErrorCode();
}
