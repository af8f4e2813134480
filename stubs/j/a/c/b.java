// Stand-in for a unimodule package (see org.unimodules.core.BasePackage).
package j.a.c;

public class b extends org.unimodules.core.BasePackage {
}
