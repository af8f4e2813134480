// Stand-in for a unimodule package (see org.unimodules.core.BasePackage).
package j.a.a;

public class b extends org.unimodules.core.BasePackage {
}
