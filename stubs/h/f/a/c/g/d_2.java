// Stand-in for the task library's completion listener.
package h.f.a.c.g;

public interface d_2<T> {
  void onComplete(Task<T> task);
}
