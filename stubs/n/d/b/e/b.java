// Stand-in for the unimodules permission response type.
package n.d.b.e;

public interface b {
}
