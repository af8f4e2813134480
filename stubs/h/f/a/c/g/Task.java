// Stand-in for the task library's Task: a result or an error that is already known, handed to
// each completion listener as it is added.
package h.f.a.c.g;

public class Task<T> {
  private final T result;
  private final Exception exception;

  public Task(T result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  /** Whether the task succeeded. */
  public boolean e() {
    return exception == null;
  }

  /** The error of a failed task. */
  public Exception a() {
    return exception;
  }

  /** The result of a successful task. */
  public T b() {
    return result;
  }

  /** Adds a completion listener; the task is already complete, so it is called at once. */
  public Task<T> a(d_2<T> listener) {
    listener.onComplete(this);
    return this;
  }
}
