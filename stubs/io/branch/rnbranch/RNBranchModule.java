// Stand-in for Branch's React Native module; deep link sessions need the Branch service, so
// starting it does nothing here.
package io.branch.rnbranch;

import android.content.Context;

public class RNBranchModule {
  public static void getAutoInstance(Context context) {
  }
}
