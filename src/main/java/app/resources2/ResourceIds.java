/*
 * Holds integer resource identifiers as constants, grouped by kind into nested classes that cannot
 * be instantiated, with no behavior. Each constant's name ends in the hexadecimal form of its own
 * value: ATTR_7F040036 is 2130968630, which is 0x7F040036. Within one nested class the top 16 bits
 * stay the same (0x7F04 for Attr, 0x7F06 for Color2, and so on), following Android's package, type
 * and entry layout for resource IDs, and only the low 16-bit entry varies. Styleable adds arrays
 * of attribute IDs plus index constants that give each attribute's position inside its array.
 */
package app.resources2;

/**
 * Every value is a compile-time constant, so Java copies it into each class that reads it; after
 * changing a number, those readers must be recompiled too, or they keep the old value.
 */
public final class ResourceIds {

    private ResourceIds() {
        // Prevent instantiation.
    }

    /**
     * Attribute IDs are 0x7F040000 (2130968576) plus an entry number; for example, entry 0x215
     * (533) gives 2130969109. Several of these values are repeated as plain literals inside the
     * Styleable arrays, so editing one here does not change the arrays.
     */
    public static final class Attr {
        /**
         * The same number, 2130968630, sits at index 3 of STYLEABLE_7F0402B7.
         */
        public static final int ATTR_7F040036 = 2130968630;

        /**
         * This and the next four constants, 0x7F040215 to 0x7F040219, appear in order at indices 3
         * to 7 of STYLEABLE_7F0404A9.
         */
        public static final int ATTR_7F040215 = 2130969109;

        public static final int ATTR_7F040216 = 2130969110;

        public static final int ATTR_7F040217 = 2130969111;

        public static final int ATTR_7F040218 = 2130969112;

        public static final int ATTR_7F040219 = 2130969113;

        /**
         * Its value, 2130969152, is element 5 of STYLEABLE_7F040587, where the framework-range
         * entries fill indices 0 to 4.
         */
        public static final int ATTR_7F040240 = 2130969152;

        /**
         * Entries 0x242 to 0x247 are the first six elements, indices 0 to 5, of
         * STYLEABLE_7F040248; that array's seventh element, 0x7F040248, has no constant in this
         * class.
         */
        public static final int ATTR_7F040242 = 2130969154;

        public static final int ATTR_7F040243 = 2130969155;

        public static final int ATTR_7F040244 = 2130969156;

        public static final int ATTR_7F040245 = 2130969157;

        public static final int ATTR_7F040246 = 2130969158;

        public static final int ATTR_7F040247 = 2130969159;

        /**
         * Entries 0x249, 0x24A and 0x24B fill indices 6 to 8 of STYLEABLE_7F040587.
         */
        public static final int ATTR_7F040249 = 2130969161;

        public static final int ATTR_7F04024A = 2130969162;

        public static final int ATTR_7F04024B = 2130969163;

        /**
         * It appears as 2130969286 at index 8 of STYLEABLE_7F0404A9.
         */
        public static final int ATTR_7F0402C6 = 2130969286;

        public static final int ATTR_7F040441 = 2130969665;

        /**
         * The values of this constant and the next two, 0x447, 0x48D and 0x4A9, take indices 9 to
         * 11 of STYLEABLE_7F0404A9; 0x7F0404A9 is also the ID that array is named after.
         */
        public static final int ATTR_7F040447 = 2130969671;

        public static final int ATTR_7F04048D = 2130969741;

        public static final int ATTR_7F0404A9 = 2130969769;

        /**
         * As 2130969991 it is the last element, index 9, of STYLEABLE_7F040587, whose name it
         * shares.
         */
        public static final int ATTR_7F040587 = 2130969991;

        private Attr() {
            // Prevent instantiation.
        }
    }

    /**
     * Color IDs are 0x7F060000 (2131099648) plus an entry; for example, 0x2FD (765) gives
     * 2131100413. The six entries form three adjacent pairs.
     */
    public static final class Color2 {
        public static final int COLOR_7F060021 = 2131099681;

        public static final int COLOR_7F060022 = 2131099682;

        public static final int COLOR_7F0602FD = 2131100413;

        public static final int COLOR_7F0602FE = 2131100414;

        public static final int COLOR_7F060482 = 2131100802;

        public static final int COLOR_7F060489 = 2131100809;

        private Color2() {
            // Prevent instantiation.
        }
    }

    /**
     * Dimension IDs are 0x7F070000 (2131165184) plus an entry; for example, 0xB5 (181) gives
     * 2131165365. The entries come in consecutive runs: 0xB5 to 0xBB, 0xFF to 0x101, 0x146 to
     * 0x148 and 0x310 to 0x31E.
     */
    public static final class Dimen {
        public static final int DIMEN_7F0700B5 = 2131165365;

        public static final int DIMEN_7F0700B6 = 2131165366;

        public static final int DIMEN_7F0700B7 = 2131165367;

        public static final int DIMEN_7F0700B8 = 2131165368;

        public static final int DIMEN_7F0700B9 = 2131165369;

        public static final int DIMEN_7F0700BA = 2131165370;

        public static final int DIMEN_7F0700BB = 2131165371;

        public static final int DIMEN_7F0700FF = 2131165439;

        public static final int DIMEN_7F070100 = 2131165440;

        public static final int DIMEN_7F070101 = 2131165441;

        public static final int DIMEN_7F070146 = 2131165510;

        public static final int DIMEN_7F070147 = 2131165511;

        public static final int DIMEN_7F070148 = 2131165512;

        /**
         * From here to the end of the class, fifteen consecutive entries, 0x310 to 0x31E, give
         * 2131165968 through 2131165982.
         */
        public static final int DIMEN_7F070310 = 2131165968;

        public static final int DIMEN_7F070311 = 2131165969;

        public static final int DIMEN_7F070312 = 2131165970;

        public static final int DIMEN_7F070313 = 2131165971;

        public static final int DIMEN_7F070314 = 2131165972;

        public static final int DIMEN_7F070315 = 2131165973;

        public static final int DIMEN_7F070316 = 2131165974;

        public static final int DIMEN_7F070317 = 2131165975;

        public static final int DIMEN_7F070318 = 2131165976;

        public static final int DIMEN_7F070319 = 2131165977;

        public static final int DIMEN_7F07031A = 2131165978;

        public static final int DIMEN_7F07031B = 2131165979;

        public static final int DIMEN_7F07031C = 2131165980;

        public static final int DIMEN_7F07031D = 2131165981;

        public static final int DIMEN_7F07031E = 2131165982;

        private Dimen() {
            // Prevent instantiation.
        }
    }

    /**
     * Drawable IDs are 0x7F080000 (2131230720) plus an entry; the twelve constants cover the
     * unbroken run 0x2DE (734) to 0x2E9 (745), that is 2131231454 to 2131231465.
     */
    public static final class Drawable2 {
        public static final int DRAWABLE_7F0802DE = 2131231454;

        public static final int DRAWABLE_7F0802DF = 2131231455;

        public static final int DRAWABLE_7F0802E0 = 2131231456;

        public static final int DRAWABLE_7F0802E1 = 2131231457;

        public static final int DRAWABLE_7F0802E2 = 2131231458;

        public static final int DRAWABLE_7F0802E3 = 2131231459;

        public static final int DRAWABLE_7F0802E4 = 2131231460;

        public static final int DRAWABLE_7F0802E5 = 2131231461;

        public static final int DRAWABLE_7F0802E6 = 2131231462;

        public static final int DRAWABLE_7F0802E7 = 2131231463;

        public static final int DRAWABLE_7F0802E8 = 2131231464;

        public static final int DRAWABLE_7F0802E9 = 2131231465;

        private Drawable2() {
            // Prevent instantiation.
        }
    }

    /**
     * View ID constants are 0x7F0A0000 (2131361792) plus an entry; for example, 0x45 (69) gives
     * 2131361861. They are not declared in numeric order, which Java ignores, and no two share a
     * value.
     */
    public static final class Id {
        public static final int ID_7F0A0045 = 2131361861;

        public static final int ID_7F0A0046 = 2131361862;

        public static final int ID_7F0A0047 = 2131361863;

        public static final int ID_7F0A0048 = 2131361864;

        public static final int ID_7F0A0049 = 2131361865;

        public static final int ID_7F0A004A = 2131361866;

        public static final int ID_7F0A004B = 2131361867;

        public static final int ID_7F0A0073 = 2131361907;

        public static final int ID_7F0A0079 = 2131361913;

        public static final int ID_7F0A008F = 2131361935;

        public static final int ID_7F0A00D8 = 2131362008;

        public static final int ID_7F0A00DA = 2131362010;

        public static final int ID_7F0A014E = 2131362126;

        public static final int ID_7F0A0192 = 2131362194;

        public static final int ID_7F0A02E2 = 2131362530;

        public static final int ID_7F0A0444 = 2131362884;

        public static final int ID_7F0A0521 = 2131363105;

        public static final int ID_7F0A05AE = 2131363246;

        public static final int ID_7F0A05B2 = 2131363250;

        public static final int ID_7F0A05CC = 2131363276;

        public static final int ID_7F0A0605 = 2131363333;

        public static final int ID_7F0A0635 = 2131363381;

        public static final int ID_7F0A0674 = 2131363444;

        public static final int ID_7F0A0675 = 2131363445;

        public static final int ID_7F0A0766 = 2131363686;

        public static final int ID_7F0A0777 = 2131363703;

        /**
         * From here on, low entries from 0x2B are interleaved with high ones from 0x77A; together
         * with 0x45 to 0x4B above, the low ones form the unbroken range 0x2B to 0x4B.
         */
        public static final int ID_7F0A002B = 2131361835;

        public static final int ID_7F0A077A = 2131363706;

        public static final int ID_7F0A002C = 2131361836;

        public static final int ID_7F0A077B = 2131363707;

        public static final int ID_7F0A002D = 2131361837;

        public static final int ID_7F0A096D = 2131364205;

        public static final int ID_7F0A002E = 2131361838;

        public static final int ID_7F0A096E = 2131364206;

        public static final int ID_7F0A002F = 2131361839;

        public static final int ID_7F0A0AC0 = 2131364544;

        public static final int ID_7F0A0030 = 2131361840;

        public static final int ID_7F0A0AC1 = 2131364545;

        public static final int ID_7F0A0031 = 2131361841;

        public static final int ID_7F0A0AC2 = 2131364546;

        public static final int ID_7F0A0032 = 2131361842;

        public static final int ID_7F0A0AC3 = 2131364547;

        public static final int ID_7F0A0033 = 2131361843;

        public static final int ID_7F0A0AC7 = 2131364551;

        public static final int ID_7F0A0034 = 2131361844;

        public static final int ID_7F0A0AC9 = 2131364553;

        public static final int ID_7F0A0035 = 2131361845;

        public static final int ID_7F0A0ACA = 2131364554;

        public static final int ID_7F0A0036 = 2131361846;

        public static final int ID_7F0A0ACB = 2131364555;

        public static final int ID_7F0A0037 = 2131361847;

        public static final int ID_7F0A0ADD = 2131364573;

        public static final int ID_7F0A0038 = 2131361848;

        public static final int ID_7F0A0ADF = 2131364575;

        public static final int ID_7F0A0039 = 2131361849;

        public static final int ID_7F0A0B0C = 2131364620;

        public static final int ID_7F0A003A = 2131361850;

        public static final int ID_7F0A0B0E = 2131364622;

        public static final int ID_7F0A003B = 2131361851;

        public static final int ID_7F0A003C = 2131361852;

        public static final int ID_7F0A003D = 2131361853;

        public static final int ID_7F0A003E = 2131361854;

        public static final int ID_7F0A003F = 2131361855;

        public static final int ID_7F0A0040 = 2131361856;

        public static final int ID_7F0A0041 = 2131361857;

        public static final int ID_7F0A0042 = 2131361858;

        public static final int ID_7F0A0043 = 2131361859;

        public static final int ID_7F0A0044 = 2131361860;

        private Id() {
            // Prevent instantiation.
        }
    }

    /**
     * The single layout ID is 0x7F0B0000 (2131427328) plus entry 0x3B (59).
     */
    public static final class Layout {
        public static final int LAYOUT_7F0B003B = 2131427387;

        private Layout() {
            // Prevent instantiation.
        }
    }

    /**
     * Mipmap IDs are 0x7F0D0000 (2131558400) plus an entry; for example, 0x261 (609) gives
     * 2131559009.
     */
    public static final class Mipmap {
        public static final int MIPMAP_7F0D009E = 2131558558;

        public static final int MIPMAP_7F0D0261 = 2131559009;

        public static final int MIPMAP_7F0D0262 = 2131559010;

        public static final int MIPMAP_7F0D0269 = 2131559017;

        public static final int MIPMAP_7F0D026A = 2131559018;

        public static final int MIPMAP_7F0D026E = 2131559022;

        public static final int MIPMAP_7F0D026F = 2131559023;

        private Mipmap() {
            // Prevent instantiation.
        }
    }

    /**
     * The single string ID is 0x7F130000 (2131951616) plus entry 0x4F1 (1265).
     */
    public static final class StringRes {
        public static final int STRING_7F1304F1 = 2131952881;

        private StringRes() {
            // Prevent instantiation.
        }
    }

    /**
     * Style IDs are 0x7F140000 (2132017152) plus an entry; for example, 0x49F (1183) gives
     * 2132018335.
     */
    public static final class Style {
        public static final int STYLE_7F140307 = 2132017927;

        public static final int STYLE_7F140308 = 2132017928;

        public static final int STYLE_7F14030A = 2132017930;

        public static final int STYLE_7F14030D = 2132017933;

        public static final int STYLE_7F14030F = 2132017935;

        public static final int STYLE_7F14049F = 2132018335;

        public static final int STYLE_7F1404A0 = 2132018336;

        private Style() {
            // Prevent instantiation.
        }
    }

    // Each index constant is named after its array and the attribute at that index.
    public static final class Styleable {
        /**
         * This group indexes STYLEABLE_01010513 from 0 to 11 with no gaps, one constant per
         * element; index 6 carries 01010201 because the seventh element, 16843265, is 0x01010201.
         */
        public static final int STYLEABLE_01010513_0101019D = 0;

        public static final int STYLEABLE_01010513_0101019E = 1;

        public static final int STYLEABLE_01010513_010101A1 = 2;

        public static final int STYLEABLE_01010513_010101A2 = 3;

        public static final int STYLEABLE_01010513_010101A3 = 4;

        public static final int STYLEABLE_01010513_010101A4 = 5;

        public static final int STYLEABLE_01010513_01010201 = 6;

        public static final int STYLEABLE_01010513_0101020B = 7;

        public static final int STYLEABLE_01010513_01010510 = 8;

        public static final int STYLEABLE_01010513_01010511 = 9;

        public static final int STYLEABLE_01010513_01010512 = 10;

        public static final int STYLEABLE_01010513_01010513 = 11;

        /**
         * Numbering restarts at 0 for each array; index 0 here is the same attribute, 0x010101A5,
         * as index 0 of STYLEABLE_7F0402B7, but each array needs its own constant.
         */
        public static final int STYLEABLE_01010514_010101A5 = 0;

        public static final int STYLEABLE_01010514_01010514 = 1;

        /**
         * In STYLEABLE_7F0404A9, the three 0x0101 attributes take indices 0 to 2 and the nine
         * 0x7F04 ones take 3 to 11, following the array's ascending order.
         */
        public static final int STYLEABLE_7F0404A9_010100C4 = 0;

        public static final int STYLEABLE_7F0404A9_010100EB = 1;

        public static final int STYLEABLE_7F0404A9_010100F1 = 2;

        public static final int STYLEABLE_7F0404A9_7F040215 = 3;

        public static final int STYLEABLE_7F0404A9_7F040216 = 4;

        public static final int STYLEABLE_7F0404A9_7F040217 = 5;

        public static final int STYLEABLE_7F0404A9_7F040218 = 6;

        public static final int STYLEABLE_7F0404A9_7F040219 = 7;

        public static final int STYLEABLE_7F0404A9_7F0402C6 = 8;

        public static final int STYLEABLE_7F0404A9_7F040447 = 9;

        public static final int STYLEABLE_7F0404A9_7F04048D = 10;

        public static final int STYLEABLE_7F0404A9_7F0404A9 = 11;

        /**
         * These constants cover all five positions of STYLEABLE_7F0402B7, from 0x010101A5 at 0 to
         * 0x7F0402B7 at 4.
         */
        public static final int STYLEABLE_7F0402B7_010101A5 = 0;

        public static final int STYLEABLE_7F0402B7_0101031F = 1;

        public static final int STYLEABLE_7F0402B7_01010647 = 2;

        public static final int STYLEABLE_7F0402B7_7F040036 = 3;

        public static final int STYLEABLE_7F0402B7_7F0402B7 = 4;

        /**
         * These constants cover the seven consecutive IDs 0x7F040242 to 0x7F040248 at indices 0 to
         * 6.
         */
        public static final int STYLEABLE_7F040248_7F040242 = 0;

        public static final int STYLEABLE_7F040248_7F040243 = 1;

        public static final int STYLEABLE_7F040248_7F040244 = 2;

        public static final int STYLEABLE_7F040248_7F040245 = 3;

        public static final int STYLEABLE_7F040248_7F040246 = 4;

        public static final int STYLEABLE_7F040248_7F040247 = 5;

        public static final int STYLEABLE_7F040248_7F040248 = 6;

        /**
         * Indices 0 to 4 hold 0x0101 attributes and 5 to 9 hold 0x7F04 ones, matching
         * STYLEABLE_7F040587 element by element.
         */
        public static final int STYLEABLE_7F040587_01010532 = 0;

        public static final int STYLEABLE_7F040587_01010533 = 1;

        public static final int STYLEABLE_7F040587_0101053F = 2;

        public static final int STYLEABLE_7F040587_0101056F = 3;

        public static final int STYLEABLE_7F040587_01010570 = 4;

        public static final int STYLEABLE_7F040587_7F040240 = 5;

        public static final int STYLEABLE_7F040587_7F040249 = 6;

        public static final int STYLEABLE_7F040587_7F04024A = 7;

        public static final int STYLEABLE_7F040587_7F04024B = 8;

        public static final int STYLEABLE_7F040587_7F040587 = 9;

        /**
         * Each array here is in ascending numeric order and ends with the ID in its own name. An
         * index constant is just a position, so inserting or removing an element shifts every
         * later position, and that array's index constants must be renumbered to match.
         */
        public static final int[] STYLEABLE_7F0402B7 = {
            16843173, 16843551, 16844359, 2130968630, 2130969271
        };

        /**
         * This array holds seven consecutive IDs, 2130969154 through 2130969160 (0x7F040242 to
         * 0x7F040248).
         */
        public static final int[] STYLEABLE_7F040248 = {
            2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160
        };

        /**
         * Its five framework-range values, from 16844082 (0x01010532), come before the five 0x7F04
         * values that start at 2130969152.
         */
        public static final int[] STYLEABLE_7F040587 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969152, 2130969161,
            2130969162, 2130969163, 2130969991
        };

        /**
         * All twelve elements lie in the 0x0101 range, from 16843165 (0x0101019D) to 16844051
         * (0x01010513).
         */
        public static final int[] STYLEABLE_01010513 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051
        };

        /**
         * Its first element, 16843173, is also the first element of STYLEABLE_7F0402B7.
         */
        public static final int[] STYLEABLE_01010514 = {
            16843173, 16844052
        };

        /**
         * Twelve elements: three 0x0101 values, then nine 0x7F04 values ending with 2130969769
         * (0x7F0404A9).
         */
        public static final int[] STYLEABLE_7F0404A9 = {
            16842948, 16842987, 16842993, 2130969109, 2130969110, 2130969111, 2130969112,
            2130969113, 2130969286, 2130969671, 2130969741, 2130969769
        };

        private Styleable() {
            // Prevent instantiation.
        }
    }
}
