/*
 * Groups integer resource identifiers into nested holder classes, one per resource type, so other
 * code can write ResourceIds.X.field instead of a bare literal. Every holder has only static final
 * fields and a private constructor, so no instance is ever made and nothing but the constants is
 * shared. Each int field is set from a constant expression, which makes it a compile-time constant
 * that javac copies into any class reading it; a changed value reaches those callers only once
 * they are recompiled. StyleableIds pairs attribute arrays with runs of index constants whose
 * lengths line up with those arrays.
 */
package app.res.ids;

/**
 * The mapping of resource identifiers.
 */
public final class ResourceIds {

    /**
     * Private so the outer class cannot be instantiated; it serves only as a namespace for the
     * nested holders.
     */
    private ResourceIds() {
        super();
    }

    /**
     * The resource identifiers mapping for
     * the {@code attr} resource type.
     */
    public static final class AttrIds {
        /**
         * The value of attrId1 also appears at position 3 of StyleableIds.styleableAttrsA, so the
         * constant and the array entry must be changed together.
         */
        public static final int attrId1 = 2130968630;
        /**
         * attrId2 and attrId9 through attrId12 reappear, in this order, as the last five entries
         * of StyleableIds.styleableAttrsO.
         */
        public static final int attrId2 = 2130969152;
        /**
         * attrId3 through attrId8 match the first six entries of StyleableIds.styleableAttrsG;
         * that array's seventh entry, 2130969160, has no constant here.
         */
        public static final int attrId3 = 2130969154;
        public static final int attrId4 = 2130969155;
        public static final int attrId5 = 2130969156;
        public static final int attrId6 = 2130969157;
        public static final int attrId7 = 2130969158;
        public static final int attrId8 = 2130969159;
        public static final int attrId9 = 2130969161;
        public static final int attrId10 = 2130969162;
        public static final int attrId11 = 2130969163;
        public static final int attrId12 = 2130969991;

        /**
         * Each nested holder repeats this private constructor, so none of them can be instantiated
         * either.
         */
        private AttrIds() {
            super();
        }
    }

    /**
     * The resource identifiers mapping for
     * the {@code color} resource type.
     */
    public static final class ColorIds {
        public static final int colorId1 = 2131100413;
        public static final int colorId2 = 2131100414;
        public static final int colorId3 = 2131100802;
        public static final int colorId4 = 2131100809;

        private ColorIds() {
            super();
        }
    }

    /**
     * The resource identifiers mapping for
     * the {@code dimen} resource type.
     */
    public static final class DimenIds {
        /**
         * dimenId1 to dimenId7 and dimenId8 to dimenId22 each form a run of consecutive values
         * with a gap between the runs; the numbers in the names follow declaration order, not the
         * values.
         */
        public static final int dimenId1 = 2131165365;
        public static final int dimenId2 = 2131165366;
        public static final int dimenId3 = 2131165367;
        public static final int dimenId4 = 2131165368;
        public static final int dimenId5 = 2131165369;
        public static final int dimenId6 = 2131165370;
        public static final int dimenId7 = 2131165371;
        public static final int dimenId8 = 2131165968;
        public static final int dimenId9 = 2131165969;
        public static final int dimenId10 = 2131165970;
        public static final int dimenId11 = 2131165971;
        public static final int dimenId12 = 2131165972;
        public static final int dimenId13 = 2131165973;
        public static final int dimenId14 = 2131165974;
        public static final int dimenId15 = 2131165975;
        public static final int dimenId16 = 2131165976;
        public static final int dimenId17 = 2131165977;
        public static final int dimenId18 = 2131165978;
        public static final int dimenId19 = 2131165979;
        public static final int dimenId20 = 2131165980;
        public static final int dimenId21 = 2131165981;
        public static final int dimenId22 = 2131165982;

        private DimenIds() {
            super();
        }
    }

    /**
     * The resource identifiers mapping for
     * the {@code drawable} resource type.
     */
    public static final class DrawableIds {
        public static final int drawableId1 = 2131231454;
        public static final int drawableId2 = 2131231455;
        public static final int drawableId3 = 2131231456;
        public static final int drawableId4 = 2131231457;
        public static final int drawableId5 = 2131231458;
        public static final int drawableId6 = 2131231459;
        public static final int drawableId7 = 2131231460;
        public static final int drawableId8 = 2131231461;
        public static final int drawableId9 = 2131231462;
        public static final int drawableId10 = 2131231463;
        public static final int drawableId11 = 2131231464;
        public static final int drawableId12 = 2131231465;

        private DrawableIds() {
            super();
        }
    }

    /**
     * The resource identifiers mapping for
     * the {@code id} resource type.
     */
    public static final class ViewIds {
        /**
         * viewId27 and viewId28 are declared ahead of viewId1 and hold the largest values in this
         * holder; fields are read by name, so their position changes nothing.
         */
        public static final int viewId27 = 2131364620;
        public static final int viewId28 = 2131364622;
        public static final int viewId1 = 2131361907;
        public static final int viewId2 = 2131361913;
        public static final int viewId3 = 2131361935;
        public static final int viewId4 = 2131362008;
        public static final int viewId5 = 2131362010;
        public static final int viewId6 = 2131362126;
        public static final int viewId7 = 2131362194;
        public static final int viewId8 = 2131362530;
        public static final int viewId9 = 2131363105;
        public static final int viewId10 = 2131363246;
        public static final int viewId11 = 2131363250;
        public static final int viewId12 = 2131363276;
        public static final int viewId13 = 2131363333;
        public static final int viewId14 = 2131363444;
        public static final int viewId15 = 2131363445;
        public static final int viewId16 = 2131363686;
        public static final int viewId17 = 2131363703;
        public static final int viewId18 = 2131363706;
        public static final int viewId19 = 2131363707;
        public static final int viewId20 = 2131364205;
        public static final int viewId21 = 2131364206;
        public static final int viewId22 = 2131364553;
        public static final int viewId23 = 2131364554;
        public static final int viewId24 = 2131364555;
        public static final int viewId25 = 2131364573;
        public static final int viewId26 = 2131364575;

        private ViewIds() {
            super();
        }
    }

    /**
     * Built like the other holders, a static final field plus a private constructor, but holding
     * only boolId1.
     */
    public static final class BoolIds {
        public static final int boolId1 = 2131427387;

        private BoolIds() {
            super();
        }
    }

    /**
     * The resource identifiers mapping for
     * the {@code layout} resource type.
     */
    public static final class LayoutIds {
        public static final int layoutId1 = 2131559009;
        public static final int layoutId2 = 2131559010;
        public static final int layoutId3 = 2131559017;
        public static final int layoutId4 = 2131559018;
        public static final int layoutId5 = 2131559022;
        public static final int layoutId6 = 2131559023;

        private LayoutIds() {
            super();
        }
    }

    /**
     * The resource identifiers mapping for
     * the {@code string} resource type.
     */
    public static final class StringIds {
        public static final int stringId1 = 2131952881;

        private StringIds() {
            super();
        }
    }

    /**
     * The resource identifiers mapping for
     * the {@code style} resource type.
     */
    public static final class StyleIds {
        public static final int styleId1 = 2132017927;
        public static final int styleId2 = 2132017928;
        public static final int styleId3 = 2132017930;
        public static final int styleId4 = 2132017933;
        public static final int styleId5 = 2132017935;
        public static final int styleId6 = 2132018335;
        public static final int styleId7 = 2132018336;

        private StyleIds() {
            super();
        }
    }

    /**
     * The styleable attribute arrays and the indices into them.
     */
    public static final class StyleableIds {
        /**
         * enumValueA through enumValueL run from 0 to 11, twelve indices, the same count as the
         * entries of styleableAttrsZ; these constants are positions into an array, not resource
         * identifiers.
         */
        public static final int enumValueA = 0;
        public static final int enumValueB = 1;
        public static final int enumValueC = 2;
        public static final int enumValueD = 3;
        public static final int enumValueE = 4;
        public static final int enumValueF = 5;
        public static final int enumValueG = 6;
        public static final int enumValueH = 7;
        public static final int enumValueI = 8;
        public static final int enumValueJ = 9;
        public static final int enumValueK = 10;
        public static final int enumValueL = 11;
        /**
         * enumValueN and enumValueO restart at 0; their two positions match the length of
         * styleableAttrsM.
         */
        public static final int enumValueN = 0;
        public static final int enumValueO = 1;
        /**
         * enumValueB2 to enumValueF2 cover 0 to 4, the five positions of styleableAttrsA.
         */
        public static final int enumValueB2 = 0;
        public static final int enumValueC2 = 1;
        public static final int enumValueD2 = 2;
        public static final int enumValueE2 = 3;
        public static final int enumValueF2 = 4;
        /**
         * enumValueH2 to enumValueN2 cover 0 to 6, the seven positions of styleableAttrsG.
         */
        public static final int enumValueH2 = 0;
        public static final int enumValueI2 = 1;
        public static final int enumValueJ2 = 2;
        public static final int enumValueK2 = 3;
        public static final int enumValueL2 = 4;
        public static final int enumValueM2 = 5;
        public static final int enumValueN2 = 6;
        /**
         * enumValueP2 to enumValueY2 cover 0 to 9, the ten positions of styleableAttrsO; an index
         * at or above an array's length throws ArrayIndexOutOfBoundsException when used on it.
         */
        public static final int enumValueP2 = 0;
        public static final int enumValueQ2 = 1;
        public static final int enumValueR2 = 2;
        public static final int enumValueS2 = 3;
        public static final int enumValueT2 = 4;
        public static final int enumValueU2 = 5;
        public static final int enumValueV2 = 6;
        public static final int enumValueW2 = 7;
        public static final int enumValueX2 = 8;
        public static final int enumValueY2 = 9;
        /**
         * An array's order is what gives the index constants their meaning, so inserting or
         * reordering entries shifts every later index. styleableAttrsA holds attrId1 at position
         * 3, and it also holds 2130969271, which has no AttrIds constant.
         */
        public static final int[] styleableAttrsA = { 16843173, 16843551, 16844359, 2130968630, 2130969271 };
        public static final int[] styleableAttrsG = { 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160 };
        public static final int[] styleableAttrsO = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969152, 2130969161, 2130969162, 2130969163, 2130969991 };
        public static final int[] styleableAttrsZ = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        /**
         * styleableAttrsM shares its first entry with styleableAttrsA.
         */
        public static final int[] styleableAttrsM = { 16843173, 16844052 };

        private StyleableIds() {
            super();
        }
    }
}
