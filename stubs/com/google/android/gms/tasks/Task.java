// Stand-in for the task library's Task: a result or an error that is already known, handed to
// each completion listener as it is added.
package com.google.android.gms.tasks;

public class Task<T> {
  private final T result;
  private final Exception exception;

  public Task(T result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  /** Whether the task succeeded. */
  public boolean isSuccessful() {
    return exception == null;
  }

  /** The error of a failed task. */
  public Exception getException() {
    return exception;
  }

  /** The result of a successful task. */
  public T getResult() {
    return result;
  }

  /** Adds a completion listener; the task is already complete, so it is called at once. */
  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    listener.onComplete(this);
    return this;
  }
}
