/*
 * Holds further resource identifiers as static final fields in nested holders with private
 * constructors, including attribute arrays whose entries reuse the attr constants. attrDefault,
 * styleIdDefault and every field of StyleableAttrs are assigned in static blocks rather than at
 * their declarations, so they are not compile-time constants: readers fetch them at run time, and
 * the first read initializes the holder.
 */
package app.res.styles;

/**
 * The mapping of resource identifiers.
 */
public final class ThemeAttrs {

    private ThemeAttrs() {
        super();
    }

    /**
     * The {@code attr} resource identifiers.
     */
    public static final class ItemAttrIds {

        /**
         * As a blank final it must be assigned exactly once in the static block below, or
         * compilation fails.
         */
        public static final int attrDefault;

        public static final int itemAttrB = 2130969270;
        public static final int itemAttrC = 2130969287;
        public static final int itemAttrD = 2130969288;
        public static final int itemAttrE = 2130969289;
        public static final int itemAttrF = 2130969338;
        public static final int itemAttrG = 2130969348;
        public static final int itemAttrH = 2130969349;
        public static final int itemAttrI = 2130969784;

        static {
            attrDefault = 2130968930;
        }

        private ItemAttrIds() {
            super();
        }
    }

    /**
     * The {@code id} resource identifiers.
     */
    public static final class ItemIds {
        public static final int itemIdA = 2131362198;
        public static final int itemIdB = 2131362999;
        public static final int itemIdC = 2131363436;
        public static final int itemIdD = 2131363685;
        public static final int itemIdE = 2131364202;
        public static final int itemIdF = 2131364379;
        public static final int itemIdG = 2131364641;

        private ItemIds() {
            super();
        }
    }

    /**
     * The {@code style} resource identifier.
     */
    public static final class StyleIdValue {

        public static final int styleIdDefault;

        static {
            styleIdDefault = 2132018617;
        }

        private StyleIdValue() {
            super();
        }
    }

    /**
     * The styleable attribute arrays and the indices into them.
     */
    public static final class StyleableAttrs {
        public static final int styleableB;
        public static final int styleableC;
        /**
         * styleableArrayA lists itemAttrB and then itemAttrI, and styleableB and styleableC, 0 and
         * 1, match its two positions.
         */
        public static final int[] styleableArrayA;
        /**
         * styleableArrayD holds 16842931 followed by itemAttrC through itemAttrH in order;
         * styleableE to styleableK, 0 to 6, match its seven positions.
         */
        public static final int[] styleableArrayD;
        public static final int styleableE;
        public static final int styleableF;
        public static final int styleableG;
        public static final int styleableH;
        public static final int styleableI;
        public static final int styleableJ;
        public static final int styleableK;

        static {
            styleableB = 0;
            styleableC = 1;
            styleableE = 0;
            styleableF = 1;
            styleableG = 2;
            styleableH = 3;
            styleableI = 4;
            styleableJ = 5;
            styleableK = 6;
            // The arrays are built after the index values in the same block; class initialization
            // finishes the whole block before any other class can read these fields.
            styleableArrayA = new int[] { 2130969270, 2130969784 };
            styleableArrayD = new int[] { 16842931, 2130969287, 2130969288, 2130969289, 2130969338, 2130969348, 2130969349 };
        }

        private StyleableAttrs() {
            super();
        }
    }
}
