/*
 * Holds a second set of fixed resource identifiers, grouped by kind into nested holder classes
 * that are never instantiated. Most of the values also appear in ComponentResourceIds, often under
 * a different name, so a name here cannot be assumed to hold the same value as that name there.
 * Attr, Bool, Drawable, Id, Layout and Strings all shift names, while Dimen and Mipmap match
 * exactly. Styleable pairs runs of position constants with ascending int arrays of attribute
 * identifiers.
 */
package app.resource.ids;

public final class AppResourceIds {
    /**
     * Only the nested constants are read, so no instance is needed.
     */
    private AppResourceIds() {
    }

    /**
     * attrLowerA matches ComponentResourceIds.Attr.attrLowerA, but from B on the letters shift: B
     * through K hold the values of F through O there, and attrLowerL holds that class's attrA.
     */
    public static final class Attr {
        public static final int attrLowerA = 2130968630;
        public static final int attrLowerB = 2130969152;
        /**
         * attrLowerC through attrLowerH are consecutive and equal the first six entries of
         * styleableArrayG; its seventh entry, 2130969160, has no constant here.
         */
        public static final int attrLowerC = 2130969154;
        public static final int attrLowerD = 2130969155;
        public static final int attrLowerE = 2130969156;
        public static final int attrLowerF = 2130969157;
        public static final int attrLowerG = 2130969158;
        public static final int attrLowerH = 2130969159;
        /**
         * attrLowerI, J and K, with attrLowerB before them and attrLowerL after, make up the last
         * five entries of styleableArrayO.
         */
        public static final int attrLowerI = 2130969161;
        public static final int attrLowerJ = 2130969162;
        public static final int attrLowerK = 2130969163;
        public static final int attrLowerL = 2130969991;

        private Attr() {
        }
    }

    /**
     * These four values are boolLowerL through boolLowerO in ComponentResourceIds.Bool.
     */
    public static final class Bool {
        public static final int boolLowerA = 2131100413;
        public static final int boolLowerB = 2131100414;
        public static final int boolLowerC = 2131100802;
        public static final int boolLowerD = 2131100809;

        private Bool() {
        }
    }

    /**
     * Same names and values as ComponentResourceIds.Dimen, in two consecutive runs: A to G and H
     * to V.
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
     * One consecutive run of twelve, from 2131231454 to 2131231465. A through E equal
     * drawableLowerV through Z in ComponentResourceIds, and F through L equal drawableA through G
     * there.
     */
    public static final class Drawable {
        public static final int drawableLowerA = 2131231454;
        public static final int drawableLowerB = 2131231455;
        public static final int drawableLowerC = 2131231456;
        public static final int drawableLowerD = 2131231457;
        public static final int drawableLowerE = 2131231458;
        public static final int drawableLowerF = 2131231459;
        public static final int drawableLowerG = 2131231460;
        public static final int drawableLowerH = 2131231461;
        public static final int drawableLowerI = 2131231462;
        public static final int drawableLowerJ = 2131231463;
        public static final int drawableLowerK = 2131231464;
        public static final int drawableLowerL = 2131231465;

        private Drawable() {
        }
    }

    /**
     * idA through idL equal the same names in ComponentResourceIds.Id. From idM on, each value
     * still appears there under a later name: idM here is idO there, and idN0 here is idA0 there.
     */
    public static final class Id {
        public static final int idA = 2131361861;
        public static final int idB = 2131361862;
        public static final int idC = 2131361863;
        public static final int idD = 2131361864;
        public static final int idE = 2131361865;
        public static final int idF = 2131361866;
        public static final int idG = 2131361867;
        public static final int idH = 2131361907;
        public static final int idI = 2131361913;
        public static final int idJ = 2131361935;
        public static final int idK = 2131362008;
        public static final int idL = 2131362010;
        public static final int idM = 2131362126;
        public static final int idN = 2131362194;
        public static final int idO = 2131362530;
        public static final int idP = 2131362884;
        public static final int idQ = 2131363105;
        public static final int idR = 2131363246;
        public static final int idS = 2131363250;
        public static final int idT = 2131363276;
        public static final int idU = 2131363333;
        public static final int idV = 2131363444;
        public static final int idW = 2131363445;
        public static final int idX = 2131363686;
        public static final int idY = 2131363703;
        public static final int idZ = 2131363706;
        /**
         * idLowerA through idLowerZ are consecutive and identical to ComponentResourceIds; only A
         * through O have 0-suffixed partners here.
         */
        public final static int idLowerA = 2131361835;
        public final static int idLowerA0 = 2131363707;
        public final static int idLowerB = 2131361836;
        public final static int idLowerB0 = 2131364205;
        public final static int idLowerC = 2131361837;
        public final static int idLowerC0 = 2131364206;
        public final static int idLowerD = 2131361838;
        public final static int idLowerD0 = 2131364544;
        public final static int idLowerE = 2131361839;
        public final static int idLowerE0 = 2131364545;
        public final static int idLowerF = 2131361840;
        public final static int idLowerF0 = 2131364546;
        public final static int idLowerG = 2131361841;
        public final static int idLowerG0 = 2131364547;
        public final static int idLowerH = 2131361842;
        public final static int idLowerH0 = 2131364551;
        public final static int idLowerI = 2131361843;
        public final static int idLowerI0 = 2131364553;
        public final static int idLowerJ = 2131361844;
        public final static int idLowerJ0 = 2131364554;
        public final static int idLowerK = 2131361845;
        public final static int idLowerK0 = 2131364555;
        public final static int idLowerL = 2131361846;
        public final static int idLowerL0 = 2131364573;
        public final static int idLowerM = 2131361847;
        public final static int idLowerM0 = 2131364575;
        public final static int idLowerN = 2131361848;
        public final static int idLowerN0 = 2131364620;
        public final static int idLowerO = 2131361849;
        public final static int idLowerO0 = 2131364622;
        public final static int idLowerP = 2131361850;
        public final static int idLowerQ = 2131361851;
        public final static int idLowerR = 2131361852;
        public final static int idLowerS = 2131361853;
        public final static int idLowerT = 2131361854;
        public final static int idLowerU = 2131361855;
        public final static int idLowerV = 2131361856;
        public final static int idLowerW = 2131361857;
        public final static int idLowerX = 2131361858;
        public final static int idLowerY = 2131361859;
        public final static int idLowerZ = 2131361860;

        private Id() {
        }
    }

    /**
     * The value is layoutLowerB in ComponentResourceIds.Layout.
     */
    public static final class Layout {
        public static final int layoutLowerA = 2131427387;

        private Layout() {
        }
    }

    /**
     * Identical to ComponentResourceIds.Mipmap.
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
     * The value is stringsLowerS in ComponentResourceIds.Strings.
     */
    public static final class Strings {
        public static final int stringsLowerA = 2131952881;

        private Strings() {
        }
    }

    /**
     * These are the values of ComponentResourceIds.Themes A through G under the same letters; that
     * class's themesLowerH has no entry here.
     */
    public static final class Styles {
        public static final int stylesLowerA = 2132017927;
        public static final int stylesLowerB = 2132017928;
        public static final int stylesLowerC = 2132017930;
        public static final int stylesLowerD = 2132017933;
        public static final int stylesLowerE = 2132017935;
        public static final int stylesLowerF = 2132018335;
        public static final int stylesLowerG = 2132018336;

        private Styles() {
        }
    }

    /**
     * The plain int constants are positions that restart at 0, in runs of 12 (A to L), 2 (N, O), 5
     * (lowerB to F), 7 (lowerH to N) and 10 (lowerP to Y). Each run length equals the length of
     * exactly one array here: styleableArrayZ, styleableArrayM, styleableArrayA, styleableArrayG
     * and styleableArrayO, in that order. Names shared with ComponentResourceIds.Styleable can
     * differ in value: styleableL is 11 here but 0 there.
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
        public static final int styleableK = 10;
        public static final int styleableL = 11;
        /**
         * Identical to styleableArrayA in ComponentResourceIds; the fourth entry equals
         * Attr.attrLowerA here.
         */
        public static final int[] styleableArrayA = {16843173, 16843551, 16844359, 2130968630, 2130969271};
        public static final int styleableN = 0;
        public static final int styleableO = 1;
        /**
         * Same entries as ComponentResourceIds' styleableArrayR, not as its styleableArrayG.
         */
        public static final int[] styleableArrayG = {2130969154, 2130969155, 2130969156, 2130969157,
                2130969158, 2130969159, 2130969160};
        /**
         * Identical to the array of the same name in ComponentResourceIds. As in every array here,
         * entries are ascending, and inserting one shifts the positions after it.
         */
        public static final int[] styleableArrayO = {16844082, 16844083, 16844095, 16844143,
                16844144, 2130969152, 2130969161, 2130969162, 2130969163, 2130969991};
        /**
         * Twelve smaller values, none of which matches a constant in this class; the array matches
         * ComponentResourceIds.
         */
        public static final int[] styleableArrayZ = {16843165, 16843166, 16843169, 16843170,
                16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public final static int styleableLowerB = 0;
        public final static int styleableLowerC = 1;
        public final static int styleableLowerD = 2;
        public final static int styleableLowerE = 3;
        public final static int styleableLowerF = 4;
        public static final int styleableLowerH = 0;
        public static final int styleableLowerI = 1;
        public static final int styleableLowerJ = 2;
        public static final int styleableLowerK = 3;
        public static final int styleableLowerL = 4;
        public static final int styleableLowerM = 5;
        public static final int styleableLowerN = 6;
        /**
         * A run of ten positions, 0 to 9, the length of styleableArrayO.
         */
        public final static int styleableLowerP = 0;
        public final static int styleableLowerQ = 1;
        public final static int styleableLowerR = 2;
        public final static int styleableLowerS = 3;
        public final static int styleableLowerT = 4;
        public final static int styleableLowerU = 5;
        public final static int styleableLowerV = 6;
        public final static int styleableLowerW = 7;
        public final static int styleableLowerX = 8;
        public final static int styleableLowerY = 9;
        /**
         * The first entry is shared with styleableArrayA.
         */
        public final static int[] styleableArrayM = {16843173, 16844052};

        private Styleable() {
        }
    }
}
