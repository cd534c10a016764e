/*
 * Read-only view of one entry in a data buffer. It exposes an id, name, locale, rating, a LatLng
 * from M1, nullable LatLngBounds from T1, nullable text from a1, b1 and f1, an int from d1, a
 * nullable Uri from q1 and an integer list from K. It also carries a large table of int constants.
 */
package com.google.android.gms.location.places;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import meta.ApiMarker;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

public interface g_2 extends com.google.android.gms.common.data.j_2<g_2> {
    /**
     * Constants are declared in name order, not value order. Together they cover 0 to 96 and 1001
     * to 1030 with no gaps and no repeats, so check any new value against both ranges. The names
     * V1 and V2 are skipped, yet the values stay contiguous, for example U1 68 and W1 69.
     */
    int A1 = 48;
    int A2 = 1003;
    int B1 = 49;
    int B2 = 1004;
    int C1 = 50;
    int C2 = 1005;
    int D1 = 51;
    int D2 = 1006;
    /**
     * E0 (0) and b3 (1029) are the only constants carrying the d0_2 annotation.
     */
    @com.google.android.gms.common.internal.d0_2
    int E0 = 0;
    int E1 = 52;
    int E2 = 1007;
    int F0 = 1;
    int F1 = 53;
    int F2 = 1008;
    int G0 = 2;
    int G1 = 54;
    int G2 = 1009;
    int H0 = 3;
    int H1 = 55;
    int H2 = 1010;
    int I0 = 4;
    int I1 = 56;
    int I2 = 1011;
    int J0 = 5;
    int J1 = 57;
    int J2 = 1012;
    int K0 = 6;
    int K1 = 58;
    int K2 = 1013;
    int L0 = 7;
    int L1 = 59;
    int L2 = 1014;
    int M0 = 8;
    int M1 = 60;
    int M2 = 1015;
    int N0 = 9;
    int N1 = 61;
    int N2 = 1016;
    int O0 = 10;
    int O1 = 62;
    int O2 = 1017;
    int P0 = 11;
    int P1 = 63;
    int P2 = 1018;
    int Q0 = 12;
    int Q1 = 64;
    int Q2 = 1019;
    int R0 = 13;
    int R1 = 65;
    int R2 = 1020;
    int S0 = 14;
    int S1 = 66;
    int S2 = 1021;
    int T0 = 15;
    int T1 = 67;
    int T2 = 1022;
    int U0 = 16;
    int U1 = 68;
    int U2 = 1023;
    int V0 = 17;
    int W0 = 18;
    int W1 = 69;
    int W2 = 1024;
    int X0 = 19;
    int X1 = 70;
    int X2 = 1025;
    int Y0 = 20;
    int Y1 = 71;
    int Y2 = 1026;
    int Z0 = 21;
    int Z1 = 72;
    int Z2 = 1027;
    int a1 = 22;
    int a2 = 73;
    int a3 = 1028;
    int b1 = 23;
    int b2 = 74;
    @com.google.android.gms.common.internal.d0_2
    int b3 = 1029;
    int c1 = 24;
    int c2 = 75;
    int c3 = 1030;
    int d1 = 25;
    int d2 = 76;
    int e1 = 26;
    int e2 = 77;
    int f1 = 27;
    int f2 = 78;
    int g1 = 28;
    int g2 = 79;
    int h1 = 29;
    int h2 = 80;
    int i1 = 30;
    int i2 = 81;
    int j1 = 31;
    int j2 = 82;
    int k1 = 32;
    int k2 = 83;
    int l1 = 33;
    int l2 = 84;
    int m1 = 34;
    int m2 = 85;
    int n1 = 35;
    int n2 = 86;
    int o1 = 36;
    int o2 = 87;
    int p1 = 37;
    int p2 = 88;
    int q1 = 38;
    int q2 = 89;
    int r1 = 39;
    int r2 = 90;
    int s1 = 40;
    int s2 = 91;
    int t1 = 41;
    int t2 = 92;
    int u1 = 42;
    int u2 = 93;
    int v1 = 43;
    int v2 = 94;
    int w1 = 44;
    int w2 = 95;
    int x1 = 45;
    int x2 = 96;
    int y1 = 46;
    int y2 = 1001;
    int z1 = 47;
    int z2 = 1002;

    List<Integer> K();

    /**
     * M1, T1, a1, b1, d1, f1 and q1 also name constants. Java keeps fields and methods apart, so
     * g_2.M1 is 60 while entry.M1() returns the LatLng.
     */
    LatLng M1();

    @Nullable
    LatLngBounds T1();

    @Nullable
    CharSequence a1();

    @Nullable
    CharSequence b1();

    int d1();

    @Nullable
    CharSequence f1();

    @com.google.android.gms.common.util.d0_2
    String getId();

    Locale getLocale();

    CharSequence getName();

    float getRating();

    @Nullable
    Uri q1();

    /**
     * Empty nested interface that carries only the ApiMarker annotation.
     */
    @ApiMarker
    interface a_2 {
    }
}
