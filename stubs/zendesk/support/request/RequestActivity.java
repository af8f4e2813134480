// Stand-in for Zendesk's request screen, where the user writes a support request.
package zendesk.support.request;

import android.app.Activity;

public class RequestActivity extends Activity {
  public static RequestConfiguration.Builder builder() {
    return new RequestConfiguration.Builder();
  }
}
