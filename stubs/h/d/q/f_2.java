// Stand-in for the autolinked package list that React Native's build generates from the
// installed libraries; no autolinked library ships in this build, so the list starts empty.
package h.d.q;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
  public f_2(s host) {
  }

  public List<t> a() {
    return new ArrayList<>();
  }
}
