// Stand-in for the file system unimodule package (see org.unimodules.core.BasePackage).
package expo.modules.filesystem;

public class FileSystemPackage extends org.unimodules.core.BasePackage {
}
