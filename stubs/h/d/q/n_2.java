// Stand-in for React Native's ReactApplication: an application that owns a React host.
package h.d.q;

public interface n_2 {
  s a();
}
