/*
 * Holds int constants grouped into nested classes by kind, plus styleable int arrays and small
 * counting constants. R2 and every nested class have private constructors, so they serve only as
 * namespaces. The int fields are compile-time constants, so the code that reads them gets the
 * values inlined and must be recompiled when a value here changes.
 */
package resources;

public final class R2 {

    /**
     * Holds a single constant, animA.
     */
    public static final class Anim {
        public static final int animA = 2131427387;

        private Anim() {
        }
    }

    /**
     * Twelve constants in ascending order, all of which reappear as literal values inside
     * Styleable arrays (attrA in attributesA, attrC to attrH in attributesG, the others in
     * attributesO), so a value changed here must also be changed in those arrays by hand.
     */
    public static final class Attr {
        public static final int attrA = 2130968630;
        public static final int attrB = 2130969152;
        public static final int attrC = 2130969154;
        public static final int attrD = 2130969155;
        public static final int attrE = 2130969156;
        public static final int attrF = 2130969157;
        public static final int attrG = 2130969158;
        public static final int attrH = 2130969159;
        public static final int attrI = 2130969161;
        public static final int attrJ = 2130969162;
        public static final int attrK = 2130969163;
        public static final int attrL = 2130969991;

        private Attr() {
        }
    }

    /**
     * Four constants forming two consecutive pairs, colorA with colorB and colorC with colorD.
     */
    public static final class Color2 {
        public static final int colorA = 2131099681;
        public static final int colorB = 2131099682;
        public static final int colorC = 2131100413;
        public static final int colorD = 2131100414;

        private Color2() {
        }
    }

    /**
     * Twenty-two constants in two consecutive runs: dimenA through dimenG, then dimenH through
     * dimenV.
     */
    public static final class Dimen {
        public static final int dimenA = 2131165365;
        public static final int dimenB = 2131165366;
        public static final int dimenC = 2131165367;
        public static final int dimenD = 2131165368;
        public static final int dimenE = 2131165369;
        public static final int dimenF = 2131165370;
        public static final int dimenG = 2131165371;
        public static final int dimenH = 2131165968;
        public static final int dimenI = 2131165969;
        public static final int dimenJ = 2131165970;
        public static final int dimenK = 2131165971;
        public static final int dimenL = 2131165972;
        public static final int dimenM = 2131165973;
        public static final int dimenN = 2131165974;
        public static final int dimenO = 2131165975;
        public static final int dimenP = 2131165976;
        public static final int dimenQ = 2131165977;
        public static final int dimenR = 2131165978;
        public static final int dimenS = 2131165979;
        public static final int dimenT = 2131165980;
        public static final int dimenU = 2131165981;
        public static final int dimenV = 2131165982;

        private Dimen() {
        }
    }

    /**
     * Twelve consecutive values, each drawable one above the one before it, from drawableA to
     * drawableL.
     */
    public static final class Drawable2 {
        public static final int drawableA = 2131231454;
        public static final int drawableB = 2131231455;
        public static final int drawableC = 2131231456;
        public static final int drawableD = 2131231457;
        public static final int drawableE = 2131231458;
        public static final int drawableF = 2131231459;
        public static final int drawableG = 2131231460;
        public static final int drawableH = 2131231461;
        public static final int drawableI = 2131231462;
        public static final int drawableJ = 2131231463;
        public static final int drawableK = 2131231464;
        public static final int drawableL = 2131231465;

        private Drawable2() {
        }
    }

    /**
     * Fields are declared interleaved (idA, idA0, idB, idB0 and so on), but the values don't
     * follow that order: idA through idZ and then idUpperA through idUpperG form one consecutive
     * run, while the 0-suffixed ids and idUpperH onward are larger and irregularly spaced.
     */
    public static final class Id {
        public static final int idA = 2131361835;
        public static final int idA0 = 2131363707;
        public static final int idB = 2131361836;
        public static final int idB0 = 2131364205;
        public static final int idC = 2131361837;
        public static final int idC0 = 2131364206;
        public static final int idD = 2131361838;
        public static final int idD0 = 2131364544;
        public static final int idE = 2131361839;
        public static final int idE0 = 2131364545;
        public static final int idF = 2131361840;
        public static final int idF0 = 2131364546;
        public static final int idG = 2131361841;
        public static final int idG0 = 2131364547;
        public static final int idH = 2131361842;
        public static final int idH0 = 2131364551;
        public static final int idI = 2131361843;
        public static final int idI0 = 2131364553;
        public static final int idJ = 2131361844;
        public static final int idJ0 = 2131364554;
        public static final int idK = 2131361845;
        public static final int idK0 = 2131364555;
        public static final int idL = 2131361846;
        public static final int idL0 = 2131364573;
        public static final int idM = 2131361847;
        public static final int idM0 = 2131364575;
        public static final int idN = 2131361848;
        public static final int idN0 = 2131364620;
        public static final int idO = 2131361849;
        public static final int idO0 = 2131364622;
        public static final int idP = 2131361850;
        public static final int idQ = 2131361851;
        public static final int idR = 2131361852;
        public static final int idS = 2131361853;
        public static final int idT = 2131361854;
        public static final int idU = 2131361855;
        public static final int idV = 2131361856;
        public static final int idW = 2131361857;
        public static final int idX = 2131361858;
        public static final int idY = 2131361859;
        public static final int idZ = 2131361860;
        public static final int idUpperA = 2131361861;
        public static final int idUpperB = 2131361862;
        public static final int idUpperC = 2131361863;
        public static final int idUpperD = 2131361864;
        public static final int idUpperE = 2131361865;
        public static final int idUpperF = 2131361866;
        public static final int idUpperG = 2131361867;
        public static final int idUpperH = 2131361907;
        public static final int idUpperI = 2131361913;
        public static final int idUpperJ = 2131361935;
        public static final int idUpperK = 2131362008;
        public static final int idUpperL = 2131362010;
        public static final int idUpperM = 2131362126;
        public static final int idUpperN = 2131362194;
        public static final int idUpperO = 2131362530;
        public static final int idUpperP = 2131362884;
        public static final int idUpperQ = 2131363105;
        public static final int idUpperR = 2131363246;
        public static final int idUpperS = 2131363250;
        public static final int idUpperT = 2131363276;
        public static final int idUpperU = 2131363333;
        public static final int idUpperV = 2131363444;
        public static final int idUpperW = 2131363445;
        public static final int idUpperX = 2131363686;
        public static final int idUpperY = 2131363703;
        public static final int idUpperZ = 2131363706;

        private Id() {
        }
    }

    /**
     * Seven ascending constants; layoutB with layoutC, layoutD with layoutE and layoutF with
     * layoutG are consecutive pairs, and layoutA stands apart.
     */
    public static final class Layout {
        public static final int layoutA = 2131558558;
        public static final int layoutB = 2131559009;
        public static final int layoutC = 2131559010;
        public static final int layoutD = 2131559017;
        public static final int layoutE = 2131559018;
        public static final int layoutF = 2131559022;
        public static final int layoutG = 2131559023;

        private Layout() {
        }
    }

    /**
     * Because this nested class is named String, an unqualified String anywhere inside R2 refers
     * to it rather than to java.lang.String, so text-typed code added to R2 has to write
     * java.lang.String.
     */
    public static final class String {
        public static final int stringA = 2131952881;

        private String() {
        }
    }

    /**
     * Seven ascending constants; styleA with styleB and styleF with styleG are consecutive, and
     * the others are spaced apart.
     */
    public static final class Style {
        public static final int styleA = 2132017927;
        public static final int styleB = 2132017928;
        public static final int styleC = 2132017930;
        public static final int styleD = 2132017933;
        public static final int styleE = 2132017935;
        public static final int styleF = 2132018335;
        public static final int styleG = 2132018336;

        private Style() {
        }
    }

    /**
     * Five int arrays sit beside int constants that count up from 0; the arrays hold literal
     * values rather than references to the Attr constants they match.
     */
    public static final class Styleable {
        /**
         * Five entries, the fourth equal to Attr.attrA; styleableIndexA to styleableIndexE below
         * take the values 0 to 4, matching its five positions.
         */
        public static final int[] attributesA = {16843173, 16843551, 16844359, 2130968630, 2130969271};
        public static final int styleableIndexA = 0;
        public static final int styleableIndexB = 1;
        public static final int styleableIndexC = 2;
        public static final int styleableIndexD = 3;
        public static final int styleableIndexE = 4;
        /**
         * Seven entries: Attr.attrC through attrH in order, then 2130969160, which lies between
         * attrH and attrI and has no Attr constant.
         */
        public static final int[] attributesG = {2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160};
        /**
         * styleableIndexF to styleableIndexL continue the count from 5 up to 11 instead of
         * restarting at 0.
         */
        public static final int styleableIndexF = 5;
        public static final int styleableIndexG = 6;
        public static final int styleableIndexH = 7;
        public static final int styleableIndexI = 8;
        public static final int styleableIndexJ = 9;
        public static final int styleableIndexK = 10;
        public static final int styleableIndexL = 11;
        /**
         * Two entries, the first the same value that opens attributesA; styleableIndexN and
         * styleableIndexO, 0 and 1, cover its two positions.
         */
        public static final int[] attributesM = {16843173, 16844052};
        public static final int styleableIndexN = 0;
        public static final int styleableIndexO = 1;
        /**
         * Ten entries: five values with no Attr constant, then attrB, attrI, attrJ, attrK and
         * attrL in ascending order.
         */
        public static final int[] attributesO = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969152, 2130969161, 2130969162, 2130969163, 2130969991};
        /**
         * Twelve ascending entries, none of them equal to an Attr constant.
         */
        public static final int[] attributesZ = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * The offset constants restart at 0 three times; this first run, styleableOffsetB to F,
         * covers 0 to 4, the same range as attributesA's five positions.
         */
        public static final int styleableOffsetB = 0;
        public static final int styleableOffsetC = 1;
        public static final int styleableOffsetD = 2;
        public static final int styleableOffsetE = 3;
        public static final int styleableOffsetF = 4;
        /**
         * Second run, styleableOffsetH to N, covers 0 to 6, the size of attributesG.
         */
        public static final int styleableOffsetH = 0;
        public static final int styleableOffsetI = 1;
        public static final int styleableOffsetJ = 2;
        public static final int styleableOffsetK = 3;
        public static final int styleableOffsetL = 4;
        public static final int styleableOffsetM = 5;
        public static final int styleableOffsetN = 6;
        /**
         * Third run, styleableOffsetP to Y, covers 0 to 9, the size of attributesO; no run here
         * reaches the twelve positions of attributesZ.
         */
        public static final int styleableOffsetP = 0;
        public static final int styleableOffsetQ = 1;
        public static final int styleableOffsetR = 2;
        public static final int styleableOffsetS = 3;
        public static final int styleableOffsetT = 4;
        public static final int styleableOffsetU = 5;
        public static final int styleableOffsetV = 6;
        public static final int styleableOffsetW = 7;
        public static final int styleableOffsetX = 8;
        public static final int styleableOffsetY = 9;

        private Styleable() {
        }
    }

    private R2() {
    }
}
