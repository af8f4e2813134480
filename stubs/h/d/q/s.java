// Stand-in for React Native's ReactNativeHost: holds the app's packages and builds its instance
// manager once.
package h.d.q;

import android.app.Application;

import java.util.List;

public abstract class s {
  private final Application application;
  private p_2 instanceManager;

  protected s(Application application) {
    this.application = application;
  }

  /** Whether the developer support (a bundle server) is used. */
  public abstract boolean k();

  /** The packages whose native modules the instance manager creates. */
  protected abstract List<t> g();

  /** The JavaScript entry module. */
  protected abstract String e();

  public synchronized p_2 h() {
    if (instanceManager == null) {
      instanceManager = new p_2(application, g());
    }
    return instanceManager;
  }
}
