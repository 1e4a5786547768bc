/*
 * Represents a multiplicity as an unmodifiable copy of its range list and derives the overall
 * bounds across all ranges. M1_1 and M0_N are shared constants, each built from one range; M0_N
 * prints as "0..*".
 */
package ru.jallezo.uml.foundation.data_types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A multiplicity: a list of ranges (MMultiplicityRange); upper -1 is unbounded. */
public class MMultiplicity {
  public static final MMultiplicity M1_1 = new MMultiplicity(1, 1);
  public static final MMultiplicity M0_N = new MMultiplicity(0, -1);

  private final List ranges;

  public MMultiplicity(List ranges) {
    // Copies the list before wrapping it, so later changes to the caller's list do not show here.
    // That is why getRanges can hand the list out directly.
    this.ranges = Collections.unmodifiableList(new ArrayList(ranges));
  }

  public MMultiplicity(int lower, int upper) {
    this(Collections.singletonList(new MMultiplicityRange(lower, upper)));
  }

  public List getRanges() {
    return ranges;
  }

  /** The lowest lower bound. */
  public int getLower() {
    int l = Integer.MAX_VALUE;
    for (int i = 0; i < ranges.size(); i++)
      l = Math.min(l, ((MMultiplicityRange) ranges.get(i)).getLower());
    // An empty range list gives 0 rather than Integer.MAX_VALUE. For ranges 2..4 and 0..1 the
    // result is 0.
    return ranges.isEmpty() ? 0 : l;
  }

  /** The highest upper bound, -1 if unbounded. */
  public int getUpper() {
    int u = 0;
    for (int i = 0; i < ranges.size(); i++) {
      int r = ((MMultiplicityRange) ranges.get(i)).getUpper();
      // Any unbounded range makes the whole multiplicity unbounded at once: 1..3 with 0..* gives
      // -1, while 1..3 with 5 gives 5, and an empty list gives 0.
      if (r < 0)
        return -1;
      u = Math.max(u, r);
    }
    return u;
  }

  public String toString() {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < ranges.size(); i++)
      b.append(i > 0 ? "," : "").append(ranges.get(i));
    return b.toString();
  }
}
