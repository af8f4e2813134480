// Stand-in for the unimodules view manager type.
package n.d.a;

public interface c {
}
