/*
 * Builds PlaidTitle views directly, from a Robolectric attribute set or none, and checks what its
 * attributes and setters do to the inner title and subtitle views found by id. Alignment 1 gives a
 * centred one-line title. Alignment 7 gives a start-aligned two-line title, and CENTER_MULTI_LINE
 * gives a centred two-line one. A missing or null text hides its view.
 */
package com.pelleza.internal.core.plaidstyleutils;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelleza.link.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaidTitleTest {

  /**
   * A null AttributeSet builds the view with no attributes applied.
   */
  private static PlaidTitle inflate(AttributeSet attrs) {
    return new PlaidTitle(RuntimeEnvironment.getApplication(), attrs);
  }

  private static TextView title(PlaidTitle view) {
    return view.findViewById(R.id.plaid_title);
  }

  private static TextView subtitle(PlaidTitle view) {
    return view.findViewById(R.id.plaid_subtitle);
  }

  @Test
  public void attributesSetTitleSubtitleAndAlignment() {
    final PlaidTitle view = inflate(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.plaid_title, "Connect your bank")
        .addAttribute(R.attr.plaid_subtitle, "It takes a minute")
        .addAttribute(R.attr.plaid_alignment, "1")
        .build());

    assertEquals("Connect your bank", title(view).getText().toString());
    assertEquals(View.VISIBLE, title(view).getVisibility());
    // The mask keeps only horizontal gravity, so any vertical flags do not affect the comparison.
    assertEquals(Gravity.CENTER_HORIZONTAL, title(view).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(1, title(view).getMaxLines());
    assertEquals("It takes a minute", subtitle(view).getText().toString());
    assertEquals(View.VISIBLE, subtitle(view).getVisibility());
  }

  @Test
  public void missingSubtitleIsGoneAndUnknownAlignmentStartsAligned() {
    final PlaidTitle view = inflate(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.plaid_title, "Title")
        .addAttribute(R.attr.plaid_alignment, "7")
        .build());

    assertEquals(View.GONE, subtitle(view).getVisibility());
    // The relative mask is needed here because START carries the relative-direction bit, which the
    // absolute horizontal mask would drop.
    assertEquals(Gravity.START, title(view).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    assertEquals(2, title(view).getMaxLines());
  }

  @Test
  public void settersShowAndHide() {
    final PlaidTitle view = inflate(null);

    // A null title hides the title view, and setting text shows it again.
    view.setTitle(null);
    assertEquals(View.GONE, title(view).getVisibility());
    view.setTitle("Back");
    assertEquals(View.VISIBLE, title(view).getVisibility());

    view.setType(PlaidTitle.TitleAlignment.CENTER_MULTI_LINE);
    assertEquals(Gravity.CENTER_HORIZONTAL, title(view).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(2, title(view).getMaxLines());

    // setTextOrHideView changes the visibility of the PlaidTitle itself, not just its inner title
    // view.
    view.setTextOrHideView("Shown");
    assertEquals("Shown", title(view).getText().toString());
    assertEquals(View.VISIBLE, view.getVisibility());
    view.setTextOrHideView(null);
    assertEquals(View.GONE, view.getVisibility());
  }
}
