/*
 * Holds resource ID constants: AttrIds gives seventeen attribute IDs, and StyleableIds groups
 * attribute IDs into arrays with index constants naming positions in them. Every AttrIds value
 * appears in exactly one StyleableIds array, and some arrays also hold IDs that AttrIds does not
 * list.
 */
package app.resources3;

public final class ResourceIds {
	private ResourceIds() {
	}

	public static final class AttrIds {
		public static final int attrId01;
		public static final int attrId02;
		public static final int attrId03;
		public static final int attrId04;
		public static final int attrId05;
		public static final int attrId06;
		public static final int attrId07;
		public static final int attrId08;
		public static final int attrId09;
		public static final int attrId10;
		public static final int attrId11;
		public static final int attrId12;
		public static final int attrId13;
		public static final int attrId14;
		public static final int attrId15;
		public static final int attrId16;
		public static final int attrId17;

		private AttrIds() {
		}

		static {
			// Assigned here rather than at their declarations, these are not compile-time
			// constants, so other classes read them at class initialization instead of inlining
			// them.
			attrId01 = 0x7f040008;
			attrId02 = 0x7f040046;
			attrId03 = 0x7f0401b4;
			attrId04 = 0x7f0401f1;
			attrId05 = 0x7f0401fb;
			attrId06 = 0x7f0402c1;
			attrId07 = 0x7f04039a;
			attrId08 = 0x7f0403db;
			attrId09 = 0x7f040408;
			attrId10 = 0x7f040409;
			attrId11 = 0x7f04040a;
			attrId12 = 0x7f04040b;
			attrId13 = 0x7f04040c;
			attrId14 = 0x7f040446;
			attrId15 = 0x7f04044c;
			attrId16 = 0x7f0404ab;
			attrId17 = 0x7f040591;
		}

	}

	public final static class StyleableIds {

		/**
		 * Eleven IDs in ascending order; styleableIndexB through styleableIndexL are positions 0
		 * to 10, e.g. styleableIndexC = 1 selects the entry equal to attrId03.
		 */
		public static final int[] styleableAttrsA;
		public static final int styleableIndexB = 0;
		public static final int styleableIndexC = 1;
		public static final int styleableIndexD = 2;
		public static final int styleableIndexE = 3;
		public static final int styleableIndexF = 4;
		public static final int styleableIndexG = 5;
		public static final int styleableIndexH = 6;
		public static final int styleableIndexI = 7;
		public static final int styleableIndexJ = 8;
		public static final int styleableIndexK = 9;
		public static final int styleableIndexL = 10;

		public static final int[] styleableAttrsM;
		public static final int styleableIndexN = 0;
		public static final int styleableIndexO = 1;
		public static final int styleableIndexP = 2;
		public static final int styleableIndexQ = 3;

		/**
		 * Four IDs indexed by styleableIndexS to styleableIndexV; the two flag values are distinct
		 * single bits, so they can be combined with bitwise OR.
		 */
		public static final int[] styleableAttrsR;
		public static final int styleableFlagA = 0x00000001;
		public static final int styleableFlagB = 0x00000002;
		public static final int styleableIndexS = 0;
		public static final int styleableIndexT = 1;
		public static final int styleableIndexU = 2;
		public static final int styleableIndexV = 3;

		public static final int[] styleableAttrsW;
		public static final int styleableIndexX = 0;

		/**
		 * Three IDs, but only position 0 has a named index.
		 */
		public static final int[] styleableAttrsY;
		public static final int styleableIndexZ = 0;

		private StyleableIds() {
		}

		static {
			// Each array is in ascending order, and inserting an entry shifts every later
			// position, so the matching index constants must change with it.
			styleableAttrsA = new int[] {0x010100d0, 0x7f0401b4, 0x7f0401f1, 0x7f0401fb, 0x7f0402c1, 0x7f040408, 0x7f040409,
					0x7f04040a, 0x7f04040b, 0x7f04040c, 0x7f040446};
			styleableAttrsM = new int[] {0x01010003, 0x010101ed, 0x7f040046, 0x7f0403db};
			styleableAttrsR = new int[] {0x010104ee, 0x7f040008, 0x7f04039a, 0x7f040591};
			styleableAttrsW = new int[] {0x7f0404ab};
			styleableAttrsY = new int[] {0x01010001, 0x010100d0, 0x7f04044c};
		}

	}

}
