// Stand-in for the Zendesk support SDK: the request screens run over the Zendesk instance given.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
  INSTANCE;

  private Zendesk zendesk;

  public void init(Zendesk zendesk) {
    this.zendesk = zendesk;
  }

  public Zendesk getZendesk() {
    return zendesk;
  }
}
