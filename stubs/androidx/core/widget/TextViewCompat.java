// Stand-in for androidx.core's TextViewCompat, handing on to the platform's TextView.
package androidx.core.widget;

import android.widget.TextView;

public class TextViewCompat {
  public static void setTextAppearance(TextView textView, int resId) {
    textView.setTextAppearance(resId);
  }
}
