// Stand-in for the Zendesk core SDK: keeps the user's identity; it reaches no Zendesk server.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
  INSTANCE;

  private Identity identity;

  /** The account settings matter only to the Zendesk server, which this stand-in does not reach. */
  public void init(Context context, String url, String appId, String clientId) {
  }

  public void setIdentity(Identity identity) {
    this.identity = identity;
  }

  public Identity getIdentity() {
    return identity;
  }
}
