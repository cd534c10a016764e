/*
 * Groups fixed integer resource identifiers into nested holder classes by resource kind, each with
 * a private constructor so that no instance is made. Nothing here computes anything: the values
 * are compile-time constants that callers read directly. Inside Styleable, the plain int constants
 * form runs that restart at 0, and the int arrays list attribute identifiers, several of which
 * equal constants in Attr.
 */
package app.build;

public final class ComponentResourceIds {
    /**
     * The same private-constructor pattern repeats in every nested class, because only their
     * static fields are meant to be read.
     */
    private ComponentResourceIds() {

    }

    /**
     * Names are not in value order: attrA holds the largest value. Many of these values reappear
     * inside the Styleable arrays, so changing one here without the matching array entry puts the
     * two out of step.
     */
    public static final class Attr {
        /**
         * The same value is the last entry of Styleable.styleableArrayO.
         */
        public static final int attrA = 2130969991;
        public static final int attrLowerA = 2130968630;
        public static final int attrLowerB = 2130968736;
        public static final int attrLowerC = 2130968807;
        public static final int attrLowerD = 2130968880;
        public static final int attrLowerE = 2130968930;
        public static final int attrLowerF = 2130969152;
        /**
         * attrLowerG through attrLowerL are consecutive, 2130969154 to 2130969159, and equal the
         * first six entries of styleableArrayR; its seventh entry, 2130969160, has no constant
         * here.
         */
        public static final int attrLowerG = 2130969154;
        public static final int attrLowerH = 2130969155;
        public static final int attrLowerI = 2130969156;
        public static final int attrLowerJ = 2130969157;
        public static final int attrLowerK = 2130969158;
        public static final int attrLowerL = 2130969159;
        /**
         * attrLowerM, N and O, together with attrLowerF and attrA, make up the last five entries
         * of styleableArrayO.
         */
        public static final int attrLowerM = 2130969161;
        public static final int attrLowerN = 2130969162;
        public static final int attrLowerO = 2130969163;
        public static final int attrLowerP = 2130969208;
        public static final int attrLowerQ = 2130969209;
        /**
         * attrLowerR and attrLowerZ are, in that order, the two entries of styleableArrayG.
         */
        public static final int attrLowerR = 2130969270;
        /**
         * attrLowerS through attrLowerX equal entries two to seven of styleableArrayJ, in order.
         */
        public static final int attrLowerS = 2130969287;
        public static final int attrLowerT = 2130969288;
        public static final int attrLowerU = 2130969289;
        public static final int attrLowerV = 2130969338;
        public static final int attrLowerW = 2130969348;
        public static final int attrLowerX = 2130969349;
        /**
         * attrLowerY is the last of the three entries of styleableArrayLowerE0, after attrLowerB
         * and attrLowerD.
         */
        public static final int attrLowerY = 2130969680;
        public static final int attrLowerZ = 2130969784;

        private Attr() {
        }
    }

    /**
     * boolLowerA through boolLowerK are consecutive, 2131099832 to 2131099842. Only the values of
     * boolLowerL through boolLowerO also appear in AppResourceIds.Bool, renamed there as A through
     * D.
     */
    public static final class Bool {
        public static final int boolLowerA = 2131099832;
        public static final int boolLowerB = 2131099833;
        public static final int boolLowerC = 2131099834;
        public static final int boolLowerD = 2131099835;
        public static final int boolLowerE = 2131099836;
        public static final int boolLowerF = 2131099837;
        public static final int boolLowerG = 2131099838;
        public static final int boolLowerH = 2131099839;
        public static final int boolLowerI = 2131099840;
        public static final int boolLowerJ = 2131099841;
        public static final int boolLowerK = 2131099842;
        public static final int boolLowerL = 2131100413;
        public static final int boolLowerM = 2131100414;
        public static final int boolLowerN = 2131100802;
        public static final int boolLowerO = 2131100809;

        private Bool() {
        }
    }

    /**
     * The constants fall into two consecutive runs, A to G and H to V. AppResourceIds.Dimen
     * repeats the same names with the same values.
     */
    public static final class Dimen {
        public static final int dimenLowerA = 2131165365;
        public static final int dimenLowerB = 2131165366;
        public static final int dimenLowerC = 2131165367;
        public static final int dimenLowerD = 2131165368;
        public static final int dimenLowerE = 2131165369;
        public static final int dimenLowerF = 2131165370;
        public static final int dimenLowerG = 2131165371;
        public static final int dimenLowerH = 2131165968;
        public static final int dimenLowerI = 2131165969;
        public static final int dimenLowerJ = 2131165970;
        public static final int dimenLowerK = 2131165971;
        public static final int dimenLowerL = 2131165972;
        public static final int dimenLowerM = 2131165973;
        public static final int dimenLowerN = 2131165974;
        public static final int dimenLowerO = 2131165975;
        public static final int dimenLowerP = 2131165976;
        public static final int dimenLowerQ = 2131165977;
        public static final int dimenLowerR = 2131165978;
        public static final int dimenLowerS = 2131165979;
        public static final int dimenLowerT = 2131165980;
        public static final int dimenLowerU = 2131165981;
        public static final int dimenLowerV = 2131165982;

        private Dimen() {
        }
    }

    /**
     * drawableLowerA through S are consecutive; T and U sit apart. drawableLowerV through Z,
     * followed by drawableA through G, form one run of twelve from 2131231454 to 2131231465, so
     * the uppercase names continue the lowercase ones rather than preceding them.
     */
    public static final class Drawable {
        public static final int drawableA = 2131231459;
        public static final int drawableB = 2131231460;
        public static final int drawableC = 2131231461;
        public static final int drawableD = 2131231462;
        public static final int drawableE = 2131231463;
        public static final int drawableF = 2131231464;
        public static final int drawableG = 2131231465;
        public final static int drawableLowerA = 2131231044;
        public final static int drawableLowerB = 2131231045;
        public final static int drawableLowerC = 2131231046;
        public final static int drawableLowerD = 2131231047;
        public final static int drawableLowerE = 2131231048;
        public final static int drawableLowerF = 2131231049;
        public final static int drawableLowerG = 2131231050;
        public final static int drawableLowerH = 2131231051;
        public final static int drawableLowerI = 2131231052;
        public final static int drawableLowerJ = 2131231053;
        public final static int drawableLowerK = 2131231054;
        public final static int drawableLowerL = 2131231055;
        public static final int drawableLowerM = 2131231056;
        public static final int drawableLowerN = 2131231057;
        public static final int drawableLowerO = 2131231058;
        public static final int drawableLowerP = 2131231059;
        public static final int drawableLowerQ = 2131231060;
        public static final int drawableLowerR = 2131231061;
        public static final int drawableLowerS = 2131231062;
        public static final int drawableLowerT = 2131231078;
        public static final int drawableLowerU = 2131231079;
        public static final int drawableLowerV = 2131231454;
        public static final int drawableLowerW = 2131231455;
        public static final int drawableLowerX = 2131231456;
        public static final int drawableLowerY = 2131231457;
        public static final int drawableLowerZ = 2131231458;

        private Drawable() {
        }
    }

    /**
     * idLowerA through idLowerZ run from 2131361835 to 2131361860, and idA through idG continue
     * that run at 2131361861. The 0-suffixed names hold much larger values, and idA0 to idD0 lie
     * above every lowercase 0-suffixed value.
     */
    public static final class Id {
        public static final int idA = 2131361861;
        public static final int idA0 = 2131364620;
        public static final int idB = 2131361862;
        public static final int idB0 = 2131364622;
        public static final int idC = 2131361863;
        public static final int idC0 = 2131364641;
        public static final int idD = 2131361864;
        public static final int idD0 = 2131364818;
        public static final int idE = 2131361865;
        public static final int idF = 2131361866;
        public static final int idG = 2131361867;
        public static final int idH = 2131361907;
        public static final int idI = 2131361913;
        public static final int idJ = 2131361935;
        public static final int idK = 2131362008;
        public static final int idL = 2131362010;
        public static final int idM = 2131362077;
        public static final int idN = 2131362078;
        public static final int idO = 2131362126;
        public static final int idP = 2131362132;
        public static final int idQ = 2131362194;
        public static final int idR = 2131362198;
        public static final int idS = 2131362530;
        public static final int idT = 2131362802;
        public static final int idU = 2131362884;
        public static final int idV = 2131362999;
        public static final int idW = 2131363105;
        public static final int idX = 2131363246;
        public static final int idY = 2131363250;
        public static final int idZ = 2131363251;
        public final static int idLowerA = 2131361835;
        public final static int idLowerA0 = 2131363276;
        public final static int idLowerB = 2131361836;
        public final static int idLowerB0 = 2131363333;
        public final static int idLowerC = 2131361837;
        public final static int idLowerC0 = 2131363436;
        public final static int idLowerD = 2131361838;
        public final static int idLowerD0 = 2131363442;
        public final static int idLowerE = 2131361839;
        public final static int idLowerE0 = 2131363444;
        public final static int idLowerF = 2131361840;
        public final static int idLowerF0 = 2131363445;
        public final static int idLowerG = 2131361841;
        public final static int idLowerG0 = 2131363685;
        public final static int idLowerH = 2131361842;
        public final static int idLowerH0 = 2131363686;
        public final static int idLowerI = 2131361843;
        public final static int idLowerI0 = 2131363703;
        public final static int idLowerJ = 2131361844;
        public final static int idLowerJ0 = 2131363706;
        public final static int idLowerK = 2131361845;
        public final static int idLowerK0 = 2131363707;
        public final static int idLowerL = 2131361846;
        public final static int idLowerL0 = 2131364202;
        public final static int idLowerM = 2131361847;
        public final static int idLowerM0 = 2131364205;
        public final static int idLowerN = 2131361848;
        public final static int idLowerN0 = 2131364206;
        public final static int idLowerO = 2131361849;
        public final static int idLowerO0 = 2131364378;
        public final static int idLowerP = 2131361850;
        public final static int idLowerP0 = 2131364379;
        public final static int idLowerQ = 2131361851;
        public final static int idLowerQ0 = 2131364544;
        public final static int idLowerR = 2131361852;
        public final static int idLowerR0 = 2131364545;
        public final static int idLowerS = 2131361853;
        public final static int idLowerS0 = 2131364546;
        public final static int idLowerT = 2131361854;
        public final static int idLowerT0 = 2131364547;
        public final static int idLowerU = 2131361855;
        public final static int idLowerU0 = 2131364551;
        public final static int idLowerV = 2131361856;
        public final static int idLowerV0 = 2131364553;
        public final static int idLowerW = 2131361857;
        public final static int idLowerW0 = 2131364554;
        public final static int idLowerX = 2131361858;
        public final static int idLowerX0 = 2131364555;
        public final static int idLowerY = 2131361859;
        public final static int idLowerY0 = 2131364573;
        public final static int idLowerZ = 2131361860;
        public final static int idLowerZ0 = 2131364575;

        private Id() {
        }
    }

    /**
     * AppResourceIds.Layout keeps only the second value, under the name layoutLowerA.
     */
    public static final class Layout {
        public final static int layoutLowerA = 2131427340;
        public final static int layoutLowerB = 2131427387;

        private Layout() {
        }
    }

    /**
     * AppResourceIds.Mipmap holds the same seven names with the same values.
     */
    public static final class Mipmap {
        public static final int mipmapLowerA = 2131558558;
        public static final int mipmapLowerB = 2131559009;
        public static final int mipmapLowerC = 2131559010;
        public static final int mipmapLowerD = 2131559017;
        public static final int mipmapLowerE = 2131559018;
        public static final int mipmapLowerF = 2131559022;
        public static final int mipmapLowerG = 2131559023;

        private Mipmap() {
        }
    }

    /**
     * The single value is not referenced anywhere in this class.
     */
    public static final class Misc {
        public static final int miscLowerA = 2131886081;

        private Misc() {
        }
    }

    /**
     * stringsLowerA through P are consecutive, Q and R follow after a gap, and S lies far off;
     * only the value of S also appears in AppResourceIds, where it is named stringsLowerA.
     */
    public static final class Strings {
        public static final int stringsLowerA = 2131951959;
        public static final int stringsLowerB = 2131951960;
        public static final int stringsLowerC = 2131951961;
        public static final int stringsLowerD = 2131951962;
        public static final int stringsLowerE = 2131951963;
        public static final int stringsLowerF = 2131951964;
        public static final int stringsLowerG = 2131951965;
        public static final int stringsLowerH = 2131951966;
        public static final int stringsLowerI = 2131951967;
        public static final int stringsLowerJ = 2131951968;
        public static final int stringsLowerK = 2131951969;
        public static final int stringsLowerL = 2131951970;
        public static final int stringsLowerM = 2131951971;
        public static final int stringsLowerN = 2131951972;
        public static final int stringsLowerO = 2131951973;
        public static final int stringsLowerP = 2131951974;
        public static final int stringsLowerQ = 2131951979;
        public static final int stringsLowerR = 2131951980;
        public static final int stringsLowerS = 2131952881;

        private Strings() {
        }
    }

    /**
     * AppResourceIds.Styles holds the values of A through G under the same letters; themesLowerH
     * has no counterpart there.
     */
    public static final class Themes {
        public static final int themesLowerA = 2132017927;
        public static final int themesLowerB = 2132017928;
        public static final int themesLowerC = 2132017930;
        public static final int themesLowerD = 2132017933;
        public static final int themesLowerE = 2132017935;
        public static final int themesLowerF = 2132018335;
        public static final int themesLowerG = 2132018336;
        public static final int themesLowerH = 2132018617;

        private Themes() {
        }
    }

    /**
     * The plain int constants are positions, not resource ids: each run restarts at 0 and climbs
     * by one. The runs are 10 long (styleableA to J), 12 (L to W), 2 (Y, Z), 5 (lowerB to F), 3
     * (lowerB0 to D0), 3 (lowerH, I, H0), 7 (lowerK to Q), 2 (lowerF0, G0) and 7 (lowerS to Y).
     * Each run length equals the length of at least one array below. Many names share a value, so
     * a value alone does not identify its run.
     */
    public static final class Styleable {
        public static final int styleableA = 0;
        public static final int styleableB = 1;
        public static final int styleableC = 2;
        public static final int styleableD = 3;
        public static final int styleableE = 4;
        public static final int styleableF = 5;
        public static final int styleableG = 6;
        public static final int styleableH = 7;
        public static final int styleableI = 8;
        public static final int styleableJ = 9;
        /**
         * styleableL restarts at 0 and opens the run of twelve, the same count as the entries of
         * styleableArrayZ; the same name is 11 in AppResourceIds.
         */
        public static final int styleableL = 0;
        public static final int styleableM = 1;
        public static final int styleableN = 2;
        public static final int styleableO = 3;
        public static final int styleableP = 4;
        public static final int styleableQ = 5;
        public static final int styleableR = 6;
        public static final int styleableS = 7;
        public static final int styleableT = 8;
        public static final int styleableU = 9;
        public static final int styleableV = 10;
        public static final int styleableW = 11;
        public static final int styleableY = 0;
        public static final int styleableZ = 1;
        public final static int styleableLowerB = 0;
        public final static int styleableLowerC = 1;
        public final static int styleableLowerD = 2;
        public final static int styleableLowerE = 3;
        public final static int styleableLowerF = 4;
        /**
         * styleableLowerB0 starts its own three-value run, so it does not share a position with
         * styleableLowerB despite the similar name.
         */
        public final static int styleableLowerB0 = 0;
        public final static int styleableLowerC0 = 1;
        public final static int styleableLowerD0 = 2;
        public static final int styleableLowerH = 0;
        public static final int styleableLowerI = 1;
        /**
         * styleableLowerH0 continues the run of lowerH and lowerI with the value 2; it does not
         * start a new one.
         */
        public static final int styleableLowerH0 = 2;
        public static final int styleableLowerK = 0;
        public static final int styleableLowerL = 1;
        public static final int styleableLowerM = 2;
        public static final int styleableLowerN = 3;
        public static final int styleableLowerO = 4;
        public static final int styleableLowerP = 5;
        public static final int styleableLowerQ = 6;
        public final static int styleableLowerF0 = 0;
        public final static int styleableLowerG0 = 1;
        /**
         * This seven-value run has the same length as styleableArrayJ and styleableArrayR.
         */
        public final static int styleableLowerS = 0;
        public final static int styleableLowerT = 1;
        public final static int styleableLowerU = 2;
        public final static int styleableLowerV = 3;
        public final static int styleableLowerW = 4;
        public final static int styleableLowerX = 5;
        public final static int styleableLowerY = 6;
        /**
         * Every array here is sorted ascending, and inserting an entry shifts each later position,
         * which the fixed index runs above would not follow. In this array the fourth entry equals
         * Attr.attrLowerA, the fifth has no Attr constant, and the first three match no constant
         * in this class.
         */
        public static final int[] styleableArrayA = new int[]{16843173, 16843551, 16844359,
                2130968630, 2130969271};
        /**
         * Holds Attr.attrLowerR and Attr.attrLowerZ.
         */
        public static final int[] styleableArrayG = new int[]{2130969270, 2130969784};
        /**
         * The first entry is smaller than any Attr constant; the other six equal attrLowerS
         * through attrLowerX.
         */
        public static final int[] styleableArrayJ = new int[]{16842931, 2130969287, 2130969288,
                2130969289, 2130969338, 2130969348, 2130969349};
        /**
         * AppResourceIds names an array with the same entries styleableArrayG, not
         * styleableArrayR.
         */
        public static final int[] styleableArrayR = new int[]{2130969154, 2130969155, 2130969156,
                2130969157, 2130969158, 2130969159, 2130969160};
        /**
         * Five smaller entries are followed by attrLowerF, M, N, O and attrA; the same ten values
         * appear in AppResourceIds under the same name.
         */
        public static final int[] styleableArrayO = new int[]{16844082, 16844083,
                16844095, 16844143, 16844144, 2130969152, 2130969161, 2130969162, 2130969163,
                2130969991};
        /**
         * All twelve entries are smaller values that match no constant in this class.
         */
        public static final int[] styleableArrayZ = new int[]{16843165, 16843166,
                16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        /**
         * Its first entry is the same as the first entry of styleableArrayA.
         */
        public static final int[] styleableArrayM = new int[]{16843173, 16844052};
        /**
         * Holds attrLowerB, attrLowerD and attrLowerY, ascending.
         */
        public final static int[] styleableArrayLowerE0 = new int[]{2130968736, 2130968880, 2130969680};
        /**
         * Holds attrLowerC, attrLowerP and attrLowerQ, ascending.
         */
        public final static int[] styleableArrayLowerA0 = new int[]{2130968807, 2130969208, 2130969209};

        private Styleable() {
        }
    }
}
