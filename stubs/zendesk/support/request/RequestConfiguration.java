// Stand-in for Zendesk's request screen settings: show starts the request screen with the subject
// and the name and email of the identity that Support was set up with.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

import zendesk.core.AnonymousIdentity;
import zendesk.support.Support;

public class RequestConfiguration {
  public static final String EXTRA_SUBJECT = "subject";
  public static final String EXTRA_NAME = "name";
  public static final String EXTRA_EMAIL = "email";

  public static class Builder {
    private String subject;

    public Builder withRequestSubject(String subject) {
      this.subject = subject;
      return this;
    }

    public void show(Context context) {
      final Intent intent = new Intent(context, RequestActivity.class);
      intent.putExtra(EXTRA_SUBJECT, subject);
      final AnonymousIdentity identity = (AnonymousIdentity) Support.INSTANCE.getZendesk().getIdentity();
      intent.putExtra(EXTRA_NAME, identity.getName());
      intent.putExtra(EXTRA_EMAIL, identity.getEmail());
      context.startActivity(intent);
    }
  }
}
