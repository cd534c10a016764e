/*
 * Gathers integer resource constants into holder classes that cannot be instantiated, one nested
 * class per resource kind, plus a Styleable class of int arrays and small int values. Nothing here
 * runs logic; callers only read the fields. Each scalar is a static final int set from a literal,
 * so Java compiles its value straight into the calling code, and an edited value reaches callers
 * only after they are recompiled. The Styleable arrays repeat many of the Attr values, which ties
 * those two classes together: changing an Attr value without changing the matching array entry
 * leaves the two out of step.
 */
package io.branch.referral;

/**
 * Final with a private constructor, so it serves only as a namespace for the nested classes below
 * and cannot be subclassed or created from outside.
 */
public final class Resources2 {
    /**
     * Empty and private; no instance is needed since every member is static.
     */
    private Resources2() {
    }

    /**
     * All of these values except e (2130968930) reappear as entries of Styleable arrays; for
     * example, r and z together make up Styleable.g. An edit here must be mirrored in the array
     * that holds the same value.
     */
    public static final class Attr {
        /**
         * Declared first but holds the largest value in Attr, 2130969991. Declaration order in
         * these classes does not follow value order, and this value is the last entry of
         * Styleable.z.
         */
        public static final int A = 2130969991;
        public static final int a = 2130968630;
        public static final int b = 2130968736;
        public static final int c = 2130968807;
        public static final int d = 2130968880;
        public static final int e = 2130968930;
        public static final int f = 2130969152;
        public static final int g = 2130969154;
        public static final int h = 2130969155;
        public static final int i = 2130969156;
        public static final int j = 2130969157;
        public static final int k = 2130969158;
        public static final int l = 2130969159;
        public static final int m = 2130969161;
        public static final int n = 2130969162;
        public static final int o = 2130969163;
        public static final int p = 2130969208;
        public static final int q = 2130969209;
        public static final int r = 2130969270;
        public static final int s = 2130969287;
        public static final int t = 2130969288;
        public static final int u = 2130969289;
        public static final int v = 2130969338;
        public static final int w = 2130969348;
        public static final int x = 2130969349;
        public static final int y = 2130969680;
        public static final int z = 2130969784;

        private Attr() {
        }
    }

    /**
     * A single-entry holder, final with a private constructor like its siblings.
     */
    public static final class Bool {
        public static final int a = 2131034112;

        private Bool() {
        }
    }

    /**
     * Values a through k run one apart, from 2131099832 to 2131099842 (eleven values), while l
     * onward jump to separate ranges. None of these values appears in any Styleable array.
     */
    public static final class Color {
        public static final int a = 2131099832;
        public static final int b = 2131099833;
        public static final int c = 2131099834;
        public static final int d = 2131099835;
        public static final int e = 2131099836;
        public static final int f = 2131099837;
        public static final int g = 2131099838;
        public static final int h = 2131099839;
        public static final int i = 2131099840;
        public static final int j = 2131099841;
        public static final int k = 2131099842;
        public static final int l = 2131100413;
        public static final int m = 2131100414;
        public static final int n = 2131100415;
        public static final int o = 2131100447;
        public static final int p = 2131100802;
        public static final int q = 2131100808;
        public static final int r = 2131100809;

        private Color() {
        }
    }

    /**
     * Values a to g run from 2131165365 to 2131165371, and h to v run from 2131165968 to
     * 2131165982, each one above the last. The gap between g and h is 597.
     */
    public static final class Dimen {
        public static final int a = 2131165365;
        public static final int b = 2131165366;
        public static final int c = 2131165367;
        public static final int d = 2131165368;
        public static final int e = 2131165369;
        public static final int f = 2131165370;
        public static final int g = 2131165371;
        public static final int h = 2131165968;
        public static final int i = 2131165969;
        public static final int j = 2131165970;
        public static final int k = 2131165971;
        public static final int l = 2131165972;
        public static final int m = 2131165973;
        public static final int n = 2131165974;
        public static final int o = 2131165975;
        public static final int p = 2131165976;
        public static final int q = 2131165977;
        public static final int r = 2131165978;
        public static final int s = 2131165979;
        public static final int t = 2131165980;
        public static final int u = 2131165981;
        public static final int v = 2131165982;

        private Dimen() {
        }
    }

    /**
     * Capital names are declared first, but by value the order is a through s (2131231044 to
     * 2131231062, one apart), then the pair t and u. After that, v through z and A through G form
     * one unbroken run from 2131231454 to 2131231465.
     */
    public static final class Drawable {
        public static final int A = 2131231459;
        public static final int B = 2131231460;
        public static final int C = 2131231461;
        public static final int D = 2131231462;
        public static final int E = 2131231463;
        public static final int F = 2131231464;
        public static final int G = 2131231465;
        public static final int a = 2131231044;
        public static final int b = 2131231045;
        public static final int c = 2131231046;
        public static final int d = 2131231047;
        public static final int e = 2131231048;
        public static final int f = 2131231049;
        public static final int g = 2131231050;
        public static final int h = 2131231051;
        public static final int i = 2131231052;
        public static final int j = 2131231053;
        public static final int k = 2131231054;
        public static final int l = 2131231055;
        public static final int m = 2131231056;
        public static final int n = 2131231057;
        public static final int o = 2131231058;
        public static final int p = 2131231059;
        public static final int q = 2131231060;
        public static final int r = 2131231061;
        public static final int s = 2131231062;
        public static final int t = 2131231078;
        public static final int u = 2131231079;
        public static final int v = 2131231454;
        public static final int w = 2131231455;
        public static final int x = 2131231456;
        public static final int y = 2131231457;
        public static final int z = 2131231458;

        private Drawable() {
        }
    }

    /**
     * As with Drawable, the capital names hold the larger values. The values rise through a..z and
     * then A..X, from a at 2131361873 to X at 2131364818, fifty fields in all.
     */
    public static final class Id {
        public static final int A = 2131363444;
        public static final int B = 2131363445;
        public static final int C = 2131363539;
        public static final int D = 2131363685;
        public static final int E = 2131363686;
        public static final int F = 2131363703;
        public static final int G = 2131363706;
        public static final int H = 2131363707;
        public static final int I = 2131364202;
        public static final int J = 2131364205;
        public static final int K = 2131364206;
        public static final int L = 2131364378;
        public static final int M = 2131364379;
        public static final int N = 2131364396;
        public static final int O = 2131364553;
        public static final int P = 2131364554;
        public static final int Q = 2131364555;
        public static final int R = 2131364573;
        public static final int S = 2131364574;
        public static final int T = 2131364575;
        public static final int U = 2131364620;
        public static final int V = 2131364622;
        public static final int W = 2131364641;
        public static final int X = 2131364818;
        public static final int a = 2131361873;
        public static final int b = 2131361907;
        public static final int c = 2131361913;
        public static final int d = 2131361935;
        public static final int e = 2131362008;
        public static final int f = 2131362010;
        public static final int g = 2131362077;
        public static final int h = 2131362078;
        public static final int i = 2131362126;
        public static final int j = 2131362132;
        public static final int k = 2131362194;
        public static final int l = 2131362198;
        public static final int m = 2131362360;
        public static final int n = 2131362530;
        public static final int o = 2131362802;
        public static final int p = 2131362983;
        public static final int q = 2131362999;
        public static final int r = 2131363002;
        public static final int s = 2131363105;
        public static final int t = 2131363246;
        public static final int u = 2131363250;
        public static final int v = 2131363251;
        public static final int w = 2131363276;
        public static final int x = 2131363333;
        public static final int y = 2131363436;
        public static final int z = 2131363442;

        private Id() {
        }
    }

    /**
     * Inside Resources2 the simple name Integer now means this nested class. Code added in this
     * file that needs the boxed number type must write java.lang.Integer, and the same holds for
     * String below.
     */
    public static final class Integer {
        public static final int a = 2131427335;
        public static final int b = 2131427340;
        public static final int c = 2131427387;

        private Integer() {
        }
    }

    /**
     * Fifteen values, a to o, each one above the last, from 2131559009 to 2131559023.
     */
    public static final class Layout {
        public static final int a = 2131559009;
        public static final int b = 2131559010;
        public static final int c = 2131559011;
        public static final int d = 2131559012;
        public static final int e = 2131559013;
        public static final int f = 2131559014;
        public static final int g = 2131559015;
        public static final int h = 2131559016;
        public static final int i = 2131559017;
        public static final int j = 2131559018;
        public static final int k = 2131559019;
        public static final int l = 2131559020;
        public static final int m = 2131559021;
        public static final int n = 2131559022;
        public static final int o = 2131559023;

        private Layout() {
        }
    }

    /**
     * This class shadows java.lang.String for any code inside Resources2. Values a through p run
     * consecutively from 2131951959 to 2131951974, q and r skip four values to 2131951979 and
     * 2131951980, and s stands apart at 2131952881.
     */
    public static final class String {
        public static final int a = 2131951959;
        public static final int b = 2131951960;
        public static final int c = 2131951961;
        public static final int d = 2131951962;
        public static final int e = 2131951963;
        public static final int f = 2131951964;
        public static final int g = 2131951965;
        public static final int h = 2131951966;
        public static final int i = 2131951967;
        public static final int j = 2131951968;
        public static final int k = 2131951969;
        public static final int l = 2131951970;
        public static final int m = 2131951971;
        public static final int n = 2131951972;
        public static final int o = 2131951973;
        public static final int p = 2131951974;
        public static final int q = 2131951979;
        public static final int r = 2131951980;
        public static final int s = 2131952881;

        private String() {
        }
    }

    /**
     * Values a through j run from 2132017927 to 2132017936, k and l are an adjacent pair at
     * 2132018335 and 2132018336, and m stands alone.
     */
    public static final class Style {
        public static final int a = 2132017927;
        public static final int b = 2132017928;
        public static final int c = 2132017929;
        public static final int d = 2132017930;
        public static final int e = 2132017931;
        public static final int f = 2132017932;
        public static final int g = 2132017933;
        public static final int h = 2132017934;
        public static final int i = 2132017935;
        public static final int j = 2132017936;
        public static final int k = 2132018335;
        public static final int l = 2132018336;
        public static final int m = 2132018617;

        private Style() {
        }
    }

    /**
     * Holds two kinds of member: int arrays of resource values, each listed in ascending order,
     * and int fields holding small values from 0 to 11. A position within an array depends on that
     * order, so inserting or removing an entry shifts every later position.
     */
    public static final class Styleable {
        /**
         * A through J count 0 to 9, and L through W count 0 to 11. The largest value here, 11, is
         * also the last valid position in K, the longest array at twelve entries.
         */
        public static final int A = 0;
        public static final int B = 1;
        public static final int C = 2;
        public static final int D = 3;
        public static final int E = 4;
        public static final int F = 5;
        public static final int G = 6;
        public static final int H = 7;
        public static final int I = 8;
        public static final int J = 9;
        public static final int L = 0;
        public static final int M = 1;
        public static final int N = 2;
        public static final int O = 3;
        public static final int P = 4;
        public static final int Q = 5;
        public static final int R = 6;
        public static final int S = 7;
        public static final int T = 8;
        public static final int U = 9;
        public static final int V = 10;
        public static final int W = 11;
        /**
         * Y and Z, h and i, and f0, g0 and h0 each restart their count from 0, just as b through f
         * and k through q do.
         */
        public static final int Y = 0;
        public static final int Z = 1;
        /**
         * b and b0 share the value 0 yet are separate constants. Because many runs restart from 0,
         * two fields with equal values here need not be interchangeable.
         */
        public static final int b = 0;
        public static final int b0 = 0;
        public static final int c = 1;
        public static final int c0 = 1;
        public static final int d = 2;
        public static final int d0 = 2;
        public static final int e = 3;
        public static final int f = 4;
        public static final int f0 = 0;
        public static final int g0 = 1;
        public static final int h = 0;
        public static final int h0 = 2;
        public static final int i = 1;
        public static final int k = 0;
        public static final int l = 1;
        public static final int m = 2;
        public static final int n = 3;
        public static final int o = 4;
        public static final int p = 5;
        public static final int q = 6;
        public static final int s = 0;
        public static final int t = 1;
        public static final int u = 2;
        public static final int v = 3;
        public static final int w = 4;
        public static final int x = 5;
        public static final int y = 6;
        /**
         * Three small values come first, then Attr.a, then 2130969271, which matches no Attr field
         * (Attr.r is one lower). Its first entry, 16843173, is also the first entry of X.
         */
        public static final int[] a = {16843173, 16843551, 16844359, 2130968630, 2130969271};
        /**
         * Exactly Attr.r and Attr.z, with r first because its value is smaller.
         */
        public static final int[] g = {2130969270, 2130969784};
        /**
         * One small value followed by the values of Attr.s, t, u, v, w and x.
         */
        public static final int[] j = {16842931, 2130969287, 2130969288, 2130969289, 2130969338, 2130969348, 2130969349};
        /**
         * The values of Attr.g through Attr.l, then 2130969160, which falls between Attr.l
         * (2130969159) and Attr.m (2130969161) and matches no Attr field.
         */
        public static final int[] r = {2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160};
        /**
         * Five small values, then Attr.f, Attr.m, Attr.n and Attr.o, and finally Attr.A, which
         * sorts last as the largest Attr value.
         */
        public static final int[] z = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969152, 2130969161, 2130969162, 2130969163, 2130969991};
        /**
         * Twelve entries, none of them Attr values, all between 16843165 and 16844051.
         */
        public static final int[] K = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries; the first, 16843173, also opens array a.
         */
        public static final int[] X = {16843173, 16844052};
        /**
         * The values of Attr.c, Attr.p and Attr.q, in rising order.
         */
        public static final int[] a0 = {2130968807, 2130969208, 2130969209};
        /**
         * The values of Attr.b, Attr.d and Attr.y, in rising order.
         */
        public static final int[] e0 = {2130968736, 2130968880, 2130969680};

        /**
         * Private like the constructors of the other holders, so nothing outside Styleable can
         * create an instance of it.
         */
        private Styleable() {
        }
    }
}
