// Stand-in for a unimodule package (see org.unimodules.core.BasePackage).
package j.a.d;

public class b extends org.unimodules.core.BasePackage {
}
