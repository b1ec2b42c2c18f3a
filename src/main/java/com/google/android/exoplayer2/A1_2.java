package com.google.android.exoplayer2;

import G3.Z_2;

import e4.c0_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Concatenated {@link Q1_2}.
 */
public final class A1_2 extends a_2 {

  public final Q1_2[] m;
  public final int[] k;
  public final int[] l;
  public final Object[] n;
  public final HashMap o;
  public final int i;
  public final int j;

  /**
   * @param timelines The timelines to concatenate.
   * @param shuffleOrder The shuffle order.
   */

  public A1_2(Collection<Z0_2> timelines, Z_2 shuffleOrder) {
    // K and L walk the same collection in its iteration order, so timelines[i] and uids[i] come
    // from the same holder.
    this(K(timelines), L(timelines), shuffleOrder);
  }

  public static com.google.android.exoplayer2.Q1_2[] K(
      Collection<Z0_2> mediaSourceHolders) {
    Q1_2[] timelines = new Q1_2[mediaSourceHolders.size()];
    int index = 0;
    for (Z0_2 mediaSourceHolder : mediaSourceHolders) {
      timelines[index++] = mediaSourceHolder.a();
    }
    return timelines;
  }

  public static Object[] L(Collection<Z0_2> mediaSourceHolders) {
    Object[] uids = new Object[mediaSourceHolders.size()];
    int index = 0;
    for (Z0_2 mediaSourceHolder : mediaSourceHolders) {
      uids[index++] = mediaSourceHolder.getUid();
    }
    return uids;
  }

  public A1_2(Q1_2[] timelines, Object[] uids, Z_2 shuffleOrder) {
    super(false, shuffleOrder);
    int length = timelines.length;
    this.m = timelines;
    k = new int[length];
    l = new int[length];
    this.n = uids;
    this.o = new HashMap<>();
    int windowCount = 0;
    int periodCount = 0;
    int index = 0;
    for (Q1_2 timeline : timelines) {
      this.m[index] = timeline;
      // l and k store exclusive prefix sums; for example, children with t() of 2, 3 and 1 give l =
      // [0, 2, 5] and i = 6.
      l[index] = windowCount;
      k[index] = periodCount;
      windowCount += timeline.t();
      periodCount += this.m[index].m();
      // A repeated uid overwrites the earlier entry, so w returns the index of the last child with
      // that uid.
      this.o.put(uids[index], index++);
    }
    this.i = windowCount;
    this.j = periodCount;
  }

  public A1_2 I(Z_2 shuffleOrder) {
    Q1_2[] timelines = new Q1_2[this.m.length];
    for (int i = 0; i < timelines.length; i++) {
      timelines[i] = new G3.s_2(this.m[i]) {
        // Each wrapper reuses one Q1_2.d as scratch for the r call on every k call instead of
        // allocating a new one.
        public final Q1_2.d g = new Q1_2.d();
        @Override
        public Q1_2.b_2 k(
            int periodIndex, Q1_2.b_2 period, boolean setIds) {
          Q1_2.b_2 superPeriod = super.k(periodIndex, period, setIds);
          if (super.r(superPeriod.c, g).h()) {
            superPeriod.w(
                period.a, period.b, period.c, period.d, period.e, H3.c_2.g, true);
          } else {
            superPeriod.f = true;
          }
          return superPeriod;
        }
      };
    }
    // The new instance shares n, so uid lookups give the same child indexes as they do in this
    // instance.
    return new A1_2(timelines, n, shuffleOrder);
  }

  public List J() {
    // The list is a fixed-size view backed by m, not a copy.
    return Arrays.asList(m);
  }

  // Overridden methods.

  @Override
  public int t() {
    return i;
  }

  @Override
  public int m() {
    return j;
  }

  @Override
  public int w(Object uid) {
    Integer index = (Integer) o.get(uid);
    return index == null ? -1 : index;
  }

  @Override
  public Object B(int childIndex) {
    return n[childIndex];
  }

  @Override
  public int x(int periodIndex) {
    return c0_2.h(k, periodIndex + 1, false, false);
  }

  @Override
  public int y(int windowIndex) {
    return c0_2.h(l, windowIndex + 1, false, false);
  }

  @Override
  public int D(int childIndex) {
    return k[childIndex];
  }

  @Override
  public int E(int childIndex) {
    return l[childIndex];
  }

  @Override
  public Q1_2 H(int childIndex) {
    return m[childIndex];
  }
}
