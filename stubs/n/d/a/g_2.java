// Stand-in for the unimodules internal module type.
package n.d.a;

public interface g_2 {
}
