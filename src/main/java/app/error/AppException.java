/*
 * Abstract checked exception whose message goes to Exception, satisfying ErrorDescribable's
 * getMessage, with a default error code subclasses may override.
 */
package app.error;

import app.plugin.ErrorDescribable;

public abstract class AppException extends Exception implements ErrorDescribable {
    public AppException(String message) {
        super(message);
    }

    @Override
    public String getErrorCode() { return "ERR_UNSPECIFIED_ANDROID_EXCEPTION"; }
}
