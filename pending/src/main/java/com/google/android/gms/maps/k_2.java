/*
 * Holds compile-time integer resource ids in nested holder classes: attribute ids in a_2, view ids
 * in b_2, and in c_2 an array of attribute ids together with index constants that point into it.
 * Every int field is a static final constant, so code that reads one gets the value inlined when
 * it is compiled, and a changed value only reaches callers that are recompiled.
 */
package com.google.android.gms.maps;

/**
 * Resource ids used by the maps library.
 */
public final class k_2 {

    /**
     * Non-instantiable.
     */
    private k_2() {
    }

    /**
     * Attribute resource ids.
     */
    public static final class a_2 {

        /**
         * Non-instantiable.
         */
        private a_2() {
        }

        /**
         * Attribute ids a through z, twenty-six in all, which c_2.a lists in exactly this order;
         * nothing here computes or checks these values.
         */
        public static final int a = 2130968634;

        public static final int b = 2130968662;

        public static final int c = 2130968745;

        public static final int d = 2130968746;

        public static final int e = 2130968747;

        public static final int f = 2130968748;

        public static final int g = 2130968749;

        public static final int h = 2130968750;

        public static final int i = 2130968751;

        public static final int j = 2130969277;

        public static final int k = 2130969278;

        public static final int l = 2130969279;

        public static final int m = 2130969280;

        public static final int n = 2130969382;

        public static final int o = 2130969405;

        public static final int p = 2130969406;

        public static final int q = 2130969992;

        public static final int r = 2130969993;

        public static final int s = 2130969994;

        public static final int t = 2130969995;

        public static final int u = 2130969996;

        public static final int v = 2130969997;

        public static final int w = 2130969998;

        public static final int x = 2130969999;

        public static final int y = 2130970005;

        public static final int z = 2130970040;
    }

    /**
     * View id resources.
     */
    public static final class b_2 {

        /**
         * Non-instantiable.
         */
        private b_2() {
        }

        /**
         * View ids; no other group in this class refers to them.
         */
        public static final int a = 2131363244;

        public static final int b = 2131363685;

        public static final int c = 2131363686;

        public static final int d = 2131364215;

        public static final int e = 2131364567;
    }

    /**
     * Styleable indices and the attribute id array.
     */
    public static final class c_2 {

        /**
         * Non-instantiable.
         */
        private c_2() {
        }

        /**
         * Index constants b through A run from 0 to 25 without gaps and are positions in the array
         * a below, so index n selects the attribute at position n; for example e = 3 picks a[3],
         * which is a_2.d.
         */
        public static final int b = 0;

        public static final int c = 1;

        public static final int d = 2;

        public static final int e = 3;

        public static final int f = 4;

        public static final int g = 5;

        public static final int h = 6;

        public static final int i = 7;

        public static final int j = 8;

        public static final int k = 9;

        public static final int l = 10;

        public static final int m = 11;

        public static final int n = 12;

        /**
         * The same sequence continues here; adding, removing or reordering an entry of a means
         * shifting these indices to match, or lookups land on the wrong attribute.
         */
        public static final int o = 13;
        public static final int p = 14;
        public static final int q = 15;
        public static final int r = 16;
        public static final int s = 17;
        public static final int t = 18;
        public static final int u = 19;
        public static final int v = 20;
        public static final int w = 21;
        public static final int x = 22;
        public static final int y = 23;
        public static final int z = 24;

        /**
         * A = 25 is the last valid index, one less than the array's length of 26.
         */
        public static final int A = 25;

        /**
         * The order of this array is what the indices above rely on: position 0 holds a_2.a and
         * position 25 holds a_2.z, matching b = 0 and A = 25.
         */
        public static final int[] a = new int[]{
                a_2.a,
                a_2.b,
                a_2.c,
                a_2.d,
                a_2.e,
                a_2.f,
                a_2.g,
                a_2.h,
                a_2.i,
                a_2.j,
                a_2.k,
                a_2.l,
                a_2.m,
                a_2.n,
                a_2.o,
                a_2.p,
                a_2.q,
                a_2.r,
                a_2.s,
                a_2.t,
                a_2.u,
                a_2.v,
                a_2.w,
                a_2.x,
                a_2.y,
                a_2.z

        };

    }

}
