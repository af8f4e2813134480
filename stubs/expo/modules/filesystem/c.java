// Stand-in for the file system unimodule package (see org.unimodules.core.BasePackage).
package expo.modules.filesystem;

public class c extends org.unimodules.core.BasePackage {
}
