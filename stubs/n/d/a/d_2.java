// Stand-in for the unimodules module registry that a plugin receives when it is created.
package n.d.a;

public interface d_2 {
}
