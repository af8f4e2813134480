// Stand-in for a unimodule package (see org.unimodules.core.BasePackage).
package j.a.g;

public class j_2 extends org.unimodules.core.BasePackage {
}
