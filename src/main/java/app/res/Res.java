/*
 * Maps Android resource ids to Java int constants, with one nested holder per resource kind:
 * attributes, booleans, dimensions, drawables, view ids, integers, layouts, menus, strings and
 * styles. Each id follows the standard Android form 0xPPTTEEEE: a package byte, then a type byte,
 * then a 16-bit entry index. Within any one id holder, every field shares the same package and
 * type bytes. The styleable holder adds int arrays of attribute ids, plus index constants that
 * give each attribute's position in its array. Every member is static final and every constructor
 * is private, so there is no state and no call order to keep.
 */
package app.res;

// Field names carry the hexadecimal resource id they hold.
public final class Res
{
  /**
   * Private here and in each nested holder, so these classes serve only as namespaces for
   * constants and cannot be instantiated from outside.
   */
  private Res() {}

  /**
   * Attribute ids, all with package 0x7f and type 0x04. Several of them, such as 0x7f040240, are
   * also written as hex literals inside the styleable arrays. Those arrays do not refer to these
   * fields, so a changed id has to be changed in both places.
   */
  public static final class ResAttr
  {
    /**
     * Worked example: 0x7f000000 (2130706432) plus 0x040000 (262144) plus 0x0587 (1415) gives
     * 2130969991.
     */
    public static final int attr7f040587 = 2130969991;
    public static final int attr7f040036 = 2130968630;
    public static final int attr7f0400a0 = 2130968736;
    public static final int attr7f0400e7 = 2130968807;
    public static final int attr7f040130 = 2130968880;
    public static final int attr7f040162 = 2130968930;
    public static final int attr7f040240 = 2130969152;
    public static final int attr7f040242 = 2130969154;
    public static final int attr7f040243 = 2130969155;
    public static final int attr7f040244 = 2130969156;
    public static final int attr7f040245 = 2130969157;
    public static final int attr7f040246 = 2130969158;
    public static final int attr7f040247 = 2130969159;
    public static final int attr7f040249 = 2130969161;
    public static final int attr7f04024a = 2130969162;
    public static final int attr7f04024b = 2130969163;
    public static final int attr7f040278 = 2130969208;
    public static final int attr7f040279 = 2130969209;
    public static final int attr7f0402b6 = 2130969270;
    public static final int attr7f0402c7 = 2130969287;
    public static final int attr7f0402c8 = 2130969288;
    public static final int attr7f0402c9 = 2130969289;
    public static final int attr7f0402fa = 2130969338;
    public static final int attr7f040304 = 2130969348;
    public static final int attr7f040305 = 2130969349;
    public static final int attr7f040450 = 2130969680;
    public static final int attr7f0404b8 = 2130969784;
    private ResAttr() {}
  }

  /**
   * Boolean ids with type byte 0x06. Adjacent entries rise by one, as in bool7f0600b8 = 2131099832
   * and bool7f0600b9 = 2131099833. A gap in the name is a gap of the same size in the value: from
   * 0x00c2 to 0x02fd is 0x23b, which is 571, and 2131100413 minus 2131099842 is also 571.
   */
  public static final class ResBool
  {
    /**
     * 2131099832 = 0x7f060000 (2131099648) + 0xb8 (184).
     */
    public static final int bool7f0600b8 = 2131099832;
    public static final int bool7f0600b9 = 2131099833;
    public static final int bool7f0600ba = 2131099834;
    public static final int bool7f0600bb = 2131099835;
    public static final int bool7f0600bc = 2131099836;
    public static final int bool7f0600bd = 2131099837;
    public static final int bool7f0600be = 2131099838;
    public static final int bool7f0600bf = 2131099839;
    public static final int bool7f0600c0 = 2131099840;
    public static final int bool7f0600c1 = 2131099841;
    public static final int bool7f0600c2 = 2131099842;
    public static final int bool7f0602fd = 2131100413;
    public static final int bool7f0602fe = 2131100414;
    public static final int bool7f060482 = 2131100802;
    public static final int bool7f060489 = 2131100809;
    private ResBool() {}
  }

  /**
   * Dimension ids with type byte 0x07, in two unbroken runs: 0x00b5 to 0x00bb and 0x0310 to
   * 0x031e.
   */
  public static final class ResDimen
  {
    /**
     * 2131165365 = 0x7f070000 (2131165184) + 0xb5 (181).
     */
    public static final int dimen7f0700b5 = 2131165365;
    public static final int dimen7f0700b6 = 2131165366;
    public static final int dimen7f0700b7 = 2131165367;
    public static final int dimen7f0700b8 = 2131165368;
    public static final int dimen7f0700b9 = 2131165369;
    public static final int dimen7f0700ba = 2131165370;
    public static final int dimen7f0700bb = 2131165371;
    public static final int dimen7f070310 = 2131165968;
    public static final int dimen7f070311 = 2131165969;
    public static final int dimen7f070312 = 2131165970;
    public static final int dimen7f070313 = 2131165971;
    public static final int dimen7f070314 = 2131165972;
    public static final int dimen7f070315 = 2131165973;
    public static final int dimen7f070316 = 2131165974;
    public static final int dimen7f070317 = 2131165975;
    public static final int dimen7f070318 = 2131165976;
    public static final int dimen7f070319 = 2131165977;
    public static final int dimen7f07031a = 2131165978;
    public static final int dimen7f07031b = 2131165979;
    public static final int dimen7f07031c = 2131165980;
    public static final int dimen7f07031d = 2131165981;
    public static final int dimen7f07031e = 2131165982;
    private ResDimen() {}
  }

  /**
   * Drawable ids with type byte 0x08. The fields are not in id order, since the 0x02e3 to 0x02e9
   * run comes before 0x0144, so find a value by its name rather than by where it sits.
   */
  public static final class ResDrawable
  {
    /**
     * 2131231459 = 0x7f080000 (2131230720) + 0x2e3 (739).
     */
    public static final int drawable7f0802e3 = 2131231459;
    public static final int drawable7f0802e4 = 2131231460;
    public static final int drawable7f0802e5 = 2131231461;
    public static final int drawable7f0802e6 = 2131231462;
    public static final int drawable7f0802e7 = 2131231463;
    public static final int drawable7f0802e8 = 2131231464;
    public static final int drawable7f0802e9 = 2131231465;
    /**
     * 0x0144 is 324, so the value is 2131230720 + 324 = 2131231044, smaller than the fields listed
     * just above it.
     */
    public static final int drawable7f080144 = 2131231044;
    public static final int drawable7f080145 = 2131231045;
    public static final int drawable7f080146 = 2131231046;
    public static final int drawable7f080147 = 2131231047;
    public static final int drawable7f080148 = 2131231048;
    public static final int drawable7f080149 = 2131231049;
    public static final int drawable7f08014a = 2131231050;
    public static final int drawable7f08014b = 2131231051;
    public static final int drawable7f08014c = 2131231052;
    public static final int drawable7f08014d = 2131231053;
    public static final int drawable7f08014e = 2131231054;
    public static final int drawable7f08014f = 2131231055;
    public static final int drawable7f080150 = 2131231056;
    public static final int drawable7f080151 = 2131231057;
    public static final int drawable7f080152 = 2131231058;
    public static final int drawable7f080153 = 2131231059;
    public static final int drawable7f080154 = 2131231060;
    public static final int drawable7f080155 = 2131231061;
    public static final int drawable7f080156 = 2131231062;
    public static final int drawable7f080166 = 2131231078;
    public static final int drawable7f080167 = 2131231079;
    public static final int drawable7f0802de = 2131231454;
    public static final int drawable7f0802df = 2131231455;
    public static final int drawable7f0802e0 = 2131231456;
    public static final int drawable7f0802e1 = 2131231457;
    public static final int drawable7f0802e2 = 2131231458;
    private ResDrawable() {}
  }

  /**
   * View and action ids with type byte 0x0a. Low entries near 0x0030 alternate with high ones near
   * 0x0a00 in the listing. This has no effect at run time, because each field is an independent
   * constant.
   */
  public static final class ResId
  {
    /**
     * 2131361861 = 0x7f0a0000 (2131361792) + 0x45 (69).
     */
    public static final int id7f0a0045 = 2131361861;
    /**
     * 0x0b0c is 2828, and 2131361792 + 2828 = 2131364620.
     */
    public static final int id7f0a0b0c = 2131364620;
    public static final int id7f0a0046 = 2131361862;
    public static final int id7f0a0b0e = 2131364622;
    public static final int id7f0a0047 = 2131361863;
    public static final int id7f0a0b21 = 2131364641;
    public static final int id7f0a0048 = 2131361864;
    public static final int id7f0a0bd2 = 2131364818;
    public static final int id7f0a0049 = 2131361865;
    public static final int id7f0a004a = 2131361866;
    public static final int id7f0a004b = 2131361867;
    public static final int id7f0a0073 = 2131361907;
    public static final int id7f0a0079 = 2131361913;
    public static final int id7f0a008f = 2131361935;
    public static final int id7f0a00d8 = 2131362008;
    public static final int id7f0a00da = 2131362010;
    public static final int id7f0a011d = 2131362077;
    public static final int id7f0a011e = 2131362078;
    public static final int id7f0a014e = 2131362126;
    public static final int id7f0a0154 = 2131362132;
    public static final int id7f0a0192 = 2131362194;
    public static final int id7f0a0196 = 2131362198;
    public static final int id7f0a02e2 = 2131362530;
    public static final int id7f0a03f2 = 2131362802;
    public static final int id7f0a0444 = 2131362884;
    public static final int id7f0a04b7 = 2131362999;
    public static final int id7f0a0521 = 2131363105;
    public static final int id7f0a05ae = 2131363246;
    public static final int id7f0a05b2 = 2131363250;
    public static final int id7f0a05b3 = 2131363251;
    public static final int id7f0a002b = 2131361835;
    public static final int id7f0a05cc = 2131363276;
    public static final int id7f0a002c = 2131361836;
    public static final int id7f0a0605 = 2131363333;
    public static final int id7f0a002d = 2131361837;
    public static final int id7f0a066c = 2131363436;
    public static final int id7f0a002e = 2131361838;
    public static final int id7f0a0672 = 2131363442;
    public static final int id7f0a002f = 2131361839;
    public static final int id7f0a0674 = 2131363444;
    public static final int id7f0a0030 = 2131361840;
    public static final int id7f0a0675 = 2131363445;
    public static final int id7f0a0031 = 2131361841;
    public static final int id7f0a0765 = 2131363685;
    public static final int id7f0a0032 = 2131361842;
    public static final int id7f0a0766 = 2131363686;
    public static final int id7f0a0033 = 2131361843;
    public static final int id7f0a0777 = 2131363703;
    public static final int id7f0a0034 = 2131361844;
    public static final int id7f0a077a = 2131363706;
    public static final int id7f0a0035 = 2131361845;
    public static final int id7f0a077b = 2131363707;
    public static final int id7f0a0036 = 2131361846;
    public static final int id7f0a096a = 2131364202;
    public static final int id7f0a0037 = 2131361847;
    public static final int id7f0a096d = 2131364205;
    public static final int id7f0a0038 = 2131361848;
    public static final int id7f0a096e = 2131364206;
    public static final int id7f0a0039 = 2131361849;
    public static final int id7f0a0a1a = 2131364378;
    public static final int id7f0a003a = 2131361850;
    public static final int id7f0a0a1b = 2131364379;
    public static final int id7f0a003b = 2131361851;
    public static final int id7f0a0ac0 = 2131364544;
    public static final int id7f0a003c = 2131361852;
    public static final int id7f0a0ac1 = 2131364545;
    public static final int id7f0a003d = 2131361853;
    public static final int id7f0a0ac2 = 2131364546;
    public static final int id7f0a003e = 2131361854;
    public static final int id7f0a0ac3 = 2131364547;
    public static final int id7f0a003f = 2131361855;
    public static final int id7f0a0ac7 = 2131364551;
    public static final int id7f0a0040 = 2131361856;
    public static final int id7f0a0ac9 = 2131364553;
    public static final int id7f0a0041 = 2131361857;
    public static final int id7f0a0aca = 2131364554;
    public static final int id7f0a0042 = 2131361858;
    public static final int id7f0a0acb = 2131364555;
    public static final int id7f0a0043 = 2131361859;
    public static final int id7f0a0add = 2131364573;
    public static final int id7f0a0044 = 2131361860;
    public static final int id7f0a0adf = 2131364575;
    private ResId() {}
  }

  /**
   * Integer ids with type byte 0x0b: integer7f0b000c is 0x7f0b0000 (2131427328) + 12 = 2131427340.
   */
  public static final class ResInteger
  {
    public static final int integer7f0b000c = 2131427340;
    public static final int integer7f0b003b = 2131427387;
    private ResInteger() {}
  }

  /**
   * Layout ids with type byte 0x0d: layout7f0d009e is 0x7f0d0000 (2131558400) + 0x9e (158) =
   * 2131558558.
   */
  public static final class ResLayout
  {
    public static final int layout7f0d009e = 2131558558;
    public static final int layout7f0d0261 = 2131559009;
    public static final int layout7f0d0262 = 2131559010;
    public static final int layout7f0d0269 = 2131559017;
    public static final int layout7f0d026a = 2131559018;
    public static final int layout7f0d026e = 2131559022;
    public static final int layout7f0d026f = 2131559023;
    private ResLayout() {}
  }

  /**
   * The one menu id, with type byte 0x12: 0x7f120000 (2131886080) + 1 = 2131886081.
   */
  public static final class ResMenu
  {
    public static final int menu7f120001 = 2131886081;
    private ResMenu() {}
  }

  /**
   * String ids with type byte 0x13. string7f130157 is 0x7f130000 (2131951616) + 0x157 (343) =
   * 2131951959, and the run up to 0x0166 rises by one per field.
   */
  public static final class ResString
  {
    public static final int string7f130157 = 2131951959;
    public static final int string7f130158 = 2131951960;
    public static final int string7f130159 = 2131951961;
    public static final int string7f13015a = 2131951962;
    public static final int string7f13015b = 2131951963;
    public static final int string7f13015c = 2131951964;
    public static final int string7f13015d = 2131951965;
    public static final int string7f13015e = 2131951966;
    public static final int string7f13015f = 2131951967;
    public static final int string7f130160 = 2131951968;
    public static final int string7f130161 = 2131951969;
    public static final int string7f130162 = 2131951970;
    public static final int string7f130163 = 2131951971;
    public static final int string7f130164 = 2131951972;
    public static final int string7f130165 = 2131951973;
    public static final int string7f130166 = 2131951974;
    public static final int string7f13016b = 2131951979;
    public static final int string7f13016c = 2131951980;
    public static final int string7f130235 = 2131952181;
    public static final int string7f1304f1 = 2131952881;
    private ResString() {}
  }

  /**
   * Style ids with type byte 0x14: style7f140307 is 0x7f140000 (2132017152) + 0x307 (775) =
   * 2132017927.
   */
  public static final class ResStyle
  {
    public static final int style7f140307 = 2132017927;
    public static final int style7f140308 = 2132017928;
    public static final int style7f14030a = 2132017930;
    public static final int style7f14030d = 2132017933;
    public static final int style7f14030f = 2132017935;
    public static final int style7f14049f = 2132018335;
    public static final int style7f1404a0 = 2132018336;
    public static final int style7f1405b9 = 2132018617;
    private ResStyle() {}
  }

  // Arrays are named after their last attribute id; an index field names its array and the attribute it points at.
  public static final class ResStyleable
  {
    /**
     * Each index is its attribute's zero-based position in the matching array. For example,
     * styleableIdx7f040587_7f040249 is 6 because 0x7f040249 is the seventh entry of
     * styleableArr7f040587. These are compile-time constants, so javac copies them into the code
     * that reads them. Renumbering one means keeping it in step with its array and also rebuilding
     * those callers.
     */
    public static final int styleableIdx7f040587_01010532 = 0;
    public static final int styleableIdx7f040587_01010533 = 1;
    public static final int styleableIdx7f040587_0101053f = 2;
    public static final int styleableIdx7f040587_0101056f = 3;
    public static final int styleableIdx7f040587_01010570 = 4;
    public static final int styleableIdx7f040587_7f040240 = 5;
    public static final int styleableIdx7f040587_7f040249 = 6;
    public static final int styleableIdx7f040587_7f04024a = 7;
    public static final int styleableIdx7f040587_7f04024b = 8;
    public static final int styleableIdx7f040587_7f040587 = 9;
    /**
     * Indexes 0 to 11, one for each entry of styleableArr01010513, whose ids all carry package
     * byte 0x01 rather than the app's 0x7f.
     */
    public static final int styleableIdx01010513_0101019d = 0;
    public static final int styleableIdx01010513_0101019e = 1;
    public static final int styleableIdx01010513_010101a1 = 2;
    public static final int styleableIdx01010513_010101a2 = 3;
    public static final int styleableIdx01010513_010101a3 = 4;
    public static final int styleableIdx01010513_010101a4 = 5;
    public static final int styleableIdx01010513_01010201 = 6;
    public static final int styleableIdx01010513_0101020b = 7;
    public static final int styleableIdx01010513_01010510 = 8;
    public static final int styleableIdx01010513_01010511 = 9;
    public static final int styleableIdx01010513_01010512 = 10;
    public static final int styleableIdx01010513_01010513 = 11;
    /**
     * Attribute 0x010101a5 sits at index 0 both here and in styleableArr7f0402b7. An index
     * therefore has meaning only together with its own array.
     */
    public static final int styleableIdx01010514_010101a5 = 0;
    public static final int styleableIdx01010514_01010514 = 1;
    /**
     * 0x7f0400e7 is the smallest of the three ids, so it takes index 0 even though the array is
     * named after 0x7f040279.
     */
    public static final int styleableIdx7f040279_7f0400e7 = 0;
    public static final int styleableIdx7f040279_7f040278 = 1;
    public static final int styleableIdx7f040279_7f040279 = 2;
    public static final int styleableIdx7f040450_7f0400a0 = 0;
    public static final int styleableIdx7f040450_7f040130 = 1;
    public static final int styleableIdx7f040450_7f040450 = 2;
    /**
     * Framework ids with 0x01 come before app ids with 0x7f because the array is in ascending
     * numeric order, so the naming id 0x7f0402b7 lands last, at index 4.
     */
    public static final int styleableIdx7f0402b7_010101a5 = 0;
    public static final int styleableIdx7f0402b7_0101031f = 1;
    public static final int styleableIdx7f0402b7_01010647 = 2;
    public static final int styleableIdx7f0402b7_7f040036 = 3;
    public static final int styleableIdx7f0402b7_7f0402b7 = 4;
    public static final int styleableIdx7f0404b8_7f0402b6 = 0;
    public static final int styleableIdx7f0404b8_7f0404b8 = 1;
    /**
     * Index 4 traced through styleableArr7f040305: 0x010100b3, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9,
     * 0x7f0402fa, so the fifth entry is 0x7f0402fa.
     */
    public static final int styleableIdx7f040305_010100b3 = 0;
    public static final int styleableIdx7f040305_7f0402c7 = 1;
    public static final int styleableIdx7f040305_7f0402c8 = 2;
    public static final int styleableIdx7f040305_7f0402c9 = 3;
    public static final int styleableIdx7f040305_7f0402fa = 4;
    public static final int styleableIdx7f040305_7f040304 = 5;
    public static final int styleableIdx7f040305_7f040305 = 6;
    /**
     * The ids 0x7f040242 to 0x7f040248 are consecutive, so in this group each index equals the id
     * minus 0x7f040242.
     */
    public static final int styleableIdx7f040248_7f040242 = 0;
    public static final int styleableIdx7f040248_7f040243 = 1;
    public static final int styleableIdx7f040248_7f040244 = 2;
    public static final int styleableIdx7f040248_7f040245 = 3;
    public static final int styleableIdx7f040248_7f040246 = 4;
    public static final int styleableIdx7f040248_7f040247 = 5;
    public static final int styleableIdx7f040248_7f040248 = 6;
    /**
     * Each array is in ascending order, with its naming id as the last and largest entry. Each
     * array's length equals the number of its index constants above. Unlike the int fields, these
     * are not compile-time constants, so callers read them at run time.
     */
    public static final int[] styleableArr7f0402b7 = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040036, 0x7f0402b7 };
    public static final int[] styleableArr7f0404b8 = { 0x7f0402b6, 0x7f0404b8 };
    public static final int[] styleableArr7f040305 = { 0x010100b3, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402fa, 0x7f040304, 0x7f040305 };
    public static final int[] styleableArr7f040248 = { 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247, 0x7f040248 };
    /**
     * Ten ids, five with package byte 0x01 followed by five with 0x7f, addressed by indexes 0 to
     * 9.
     */
    public static final int[] styleableArr7f040587 = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040240, 0x7f040249, 0x7f04024a, 0x7f04024b, 0x7f040587 };
    public static final int[] styleableArr01010513 = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static final int[] styleableArr01010514 = { 0x010101a5, 0x01010514 };
    public static final int[] styleableArr7f040279 = { 0x7f0400e7, 0x7f040278, 0x7f040279 };
    public static final int[] styleableArr7f040450 = { 0x7f0400a0, 0x7f040130, 0x7f040450 };
    private ResStyleable() {}
  }
}
