/*
 * Holds a flat table of int view identifiers with no methods and no mutable state, where the
 * digits in each constant's name match its value. Every constant is a static final int set from a
 * literal, so it is a compile-time constant. Java copies such values into every class that reads
 * them. Editing a value here therefore reaches dependent classes only after they are recompiled
 * too. The same rule lets these names serve as case labels in a switch statement.
 */
package app.ids;

/** View id constants, each named after its raw resource value. */
public final class ViewIds {

  /**
   * The blank lines only group the constants for reading and mean nothing to the compiler. Within
   * this block the values rise from the first line to the last, 2131362368 up to 2131365647.
   * Across blocks the order is not numeric, so finding whether a value already has a constant
   * means scanning the whole class, not one region.
   */
  public static final int viewId2131362368 = 2131362368;
  public static final int viewId2131363154 = 2131363154;
  public static final int viewId2131364136 = 2131364136;
  public static final int viewId2131365647 = 2131365647;

  /**
   * Nothing in the code ties a name to its value, so a new entry must keep the two in step by
   * hand. For example, a constant named viewId2131362369 must be assigned exactly 2131362369.
   * Reusing a value under a second name would still compile, and a switch over both names would
   * then fail with a duplicate case label.
   */
  public static final int viewId2131362369 = 2131362369;
  public static final int viewId2131363156 = 2131363156;
  public static final int viewId2131364137 = 2131364137;
  public static final int viewId2131365648 = 2131365648;

  public static final int viewId2131362370 = 2131362370;
  public static final int viewId2131363158 = 2131363158;
  public static final int viewId2131364138 = 2131364138;
  public static final int viewId2131365649 = 2131365649;

  public static final int viewId2131362371 = 2131362371;
  public static final int viewId2131363159 = 2131363159;
  public static final int viewId2131364139 = 2131364139;
  public static final int viewId2131365650 = 2131365650;

  public static final int viewId2131362373 = 2131362373;
  public static final int viewId2131363160 = 2131363160;
  public static final int viewId2131364140 = 2131364140;
  public static final int viewId2131365651 = 2131365651;

  public static final int viewId2131362374 = 2131362374;
  public static final int viewId2131363161 = 2131363161;
  public static final int viewId2131364141 = 2131364141;
  public static final int viewId2131365652 = 2131365652;

  public static final int viewId2131362375 = 2131362375;
  public static final int viewId2131363162 = 2131363162;
  public static final int viewId2131364705 = 2131364705;
  public static final int viewId2131365656 = 2131365656;

  public static final int viewId2131362376 = 2131362376;
  public static final int viewId2131363163 = 2131363163;
  public static final int viewId2131364709 = 2131364709;
  public static final int viewId2131365658 = 2131365658;

  public static final int viewId2131362386 = 2131362386;
  public static final int viewId2131363164 = 2131363164;
  public static final int viewId2131364711 = 2131364711;
  public static final int viewId2131365659 = 2131365659;

  public static final int viewId2131362387 = 2131362387;
  public static final int viewId2131363165 = 2131363165;
  public static final int viewId2131364712 = 2131364712;
  public static final int viewId2131365660 = 2131365660;

  /**
   * Every value here lies between 2131362052 and 2131367680, below Integer.MAX_VALUE of
   * 2147483647. Any literal above that limit would fail to compile as an int.
   */
  public static final int viewId2131362420 = 2131362420;
  public static final int viewId2131363191 = 2131363191;
  public static final int viewId2131364810 = 2131364810;
  public static final int viewId2131365661 = 2131365661;

  public static final int viewId2131362421 = 2131362421;
  public static final int viewId2131363192 = 2131363192;
  public static final int viewId2131364811 = 2131364811;
  public static final int viewId2131365662 = 2131365662;

  public static final int viewId2131362451 = 2131362451;
  public static final int viewId2131363193 = 2131363193;
  public static final int viewId2131364961 = 2131364961;
  public static final int viewId2131365663 = 2131365663;

  public static final int viewId2131362454 = 2131362454;
  public static final int viewId2131363194 = 2131363194;
  public static final int viewId2131364978 = 2131364978;
  public static final int viewId2131365665 = 2131365665;

  public static final int viewId2131362455 = 2131362455;
  public static final int viewId2131363195 = 2131363195;
  public static final int viewId2131364998 = 2131364998;
  public static final int viewId2131365666 = 2131365666;

  public static final int viewId2131362471 = 2131362471;
  public static final int viewId2131363294 = 2131363294;
  public static final int viewId2131365013 = 2131365013;
  public static final int viewId2131365667 = 2131365667;

  /**
   * These values sit close to the int limit, so arithmetic on them overflows quietly. Adding
   * 2131362841 to itself gives 4262725682, which wraps to a negative int. Treat the ids only as
   * opaque keys to compare for equality.
   */
  public static final int viewId2131362841 = 2131362841;
  public static final int viewId2131363305 = 2131363305;
  public static final int viewId2131365014 = 2131365014;
  public static final int viewId2131365668 = 2131365668;

  public static final int viewId2131362842 = 2131362842;
  public static final int viewId2131363306 = 2131363306;
  public static final int viewId2131365051 = 2131365051;
  public static final int viewId2131365669 = 2131365669;

  public static final int viewId2131362843 = 2131362843;
  public static final int viewId2131363307 = 2131363307;
  public static final int viewId2131365098 = 2131365098;
  public static final int viewId2131365670 = 2131365670;

  public static final int viewId2131362844 = 2131362844;
  public static final int viewId2131363308 = 2131363308;
  public static final int viewId2131365114 = 2131365114;
  public static final int viewId2131365671 = 2131365671;

  public static final int viewId2131362846 = 2131362846;
  public static final int viewId2131363309 = 2131363309;
  public static final int viewId2131365115 = 2131365115;
  public static final int viewId2131365672 = 2131365672;

  public static final int viewId2131362847 = 2131362847;
  public static final int viewId2131363310 = 2131363310;
  public static final int viewId2131365117 = 2131365117;
  public static final int viewId2131365673 = 2131365673;

  public static final int viewId2131362848 = 2131362848;
  public static final int viewId2131363311 = 2131363311;
  public static final int viewId2131365153 = 2131365153;
  public static final int viewId2131365674 = 2131365674;

  public static final int viewId2131362849 = 2131362849;
  public static final int viewId2131363312 = 2131363312;
  public static final int viewId2131365157 = 2131365157;
  public static final int viewId2131365675 = 2131365675;

  public static final int viewId2131362850 = 2131362850;
  public static final int viewId2131363313 = 2131363313;
  public static final int viewId2131365342 = 2131365342;
  public static final int viewId2131365676 = 2131365676;

  public static final int viewId2131362851 = 2131362851;
  public static final int viewId2131363342 = 2131363342;
  public static final int viewId2131365343 = 2131365343;
  public static final int viewId2131365678 = 2131365678;

  /**
   * Blocks from here down to the one at 255 hold five constants rather than four. This block's
   * first value, 2131362052, is lower than the first block's 2131362368, which shows again that
   * block order does not follow value.
   */
  public static final int viewId2131362052 = 2131362052;
  public static final int viewId2131362852 = 2131362852;
  public static final int viewId2131363343 = 2131363343;
  public static final int viewId2131365344 = 2131365344;
  public static final int viewId2131365679 = 2131365679;

  public static final int viewId2131362104 = 2131362104;
  public static final int viewId2131362853 = 2131362853;
  public static final int viewId2131363345 = 2131363345;
  public static final int viewId2131365345 = 2131365345;
  public static final int viewId2131365680 = 2131365680;

  public static final int viewId2131362106 = 2131362106;
  public static final int viewId2131362854 = 2131362854;
  public static final int viewId2131363347 = 2131363347;
  public static final int viewId2131365363 = 2131365363;
  public static final int viewId2131365681 = 2131365681;

  public static final int viewId2131362120 = 2131362120;
  public static final int viewId2131362855 = 2131362855;
  public static final int viewId2131363348 = 2131363348;
  public static final int viewId2131365424 = 2131365424;
  public static final int viewId2131365682 = 2131365682;

  public static final int viewId2131362121 = 2131362121;
  public static final int viewId2131362856 = 2131362856;
  public static final int viewId2131363349 = 2131363349;
  public static final int viewId2131365487 = 2131365487;
  public static final int viewId2131365683 = 2131365683;

  public static final int viewId2131362122 = 2131362122;
  public static final int viewId2131362857 = 2131362857;
  public static final int viewId2131363350 = 2131363350;
  public static final int viewId2131365488 = 2131365488;
  public static final int viewId2131365684 = 2131365684;

  public static final int viewId2131362123 = 2131362123;
  public static final int viewId2131362858 = 2131362858;
  public static final int viewId2131363351 = 2131363351;
  public static final int viewId2131365489 = 2131365489;
  public static final int viewId2131365685 = 2131365685;

  public static final int viewId2131362124 = 2131362124;
  public static final int viewId2131362859 = 2131362859;
  public static final int viewId2131363397 = 2131363397;
  public static final int viewId2131365490 = 2131365490;
  public static final int viewId2131365686 = 2131365686;

  public static final int viewId2131362125 = 2131362125;
  public static final int viewId2131362886 = 2131362886;
  public static final int viewId2131363398 = 2131363398;
  public static final int viewId2131365491 = 2131365491;
  public static final int viewId2131365687 = 2131365687;

  public static final int viewId2131362126 = 2131362126;
  public static final int viewId2131362983 = 2131362983;
  public static final int viewId2131363399 = 2131363399;
  public static final int viewId2131365493 = 2131365493;
  public static final int viewId2131365688 = 2131365688;

  public static final int viewId2131362127 = 2131362127;
  public static final int viewId2131363042 = 2131363042;
  public static final int viewId2131363400 = 2131363400;
  public static final int viewId2131365494 = 2131365494;
  public static final int viewId2131365689 = 2131365689;

  public static final int viewId2131362128 = 2131362128;
  public static final int viewId2131363043 = 2131363043;
  public static final int viewId2131363402 = 2131363402;
  public static final int viewId2131365495 = 2131365495;
  public static final int viewId2131365753 = 2131365753;

  public static final int viewId2131362133 = 2131362133;
  public static final int viewId2131363044 = 2131363044;
  public static final int viewId2131363679 = 2131363679;
  public static final int viewId2131365496 = 2131365496;
  public static final int viewId2131365768 = 2131365768;

  public static final int viewId2131362337 = 2131362337;
  public static final int viewId2131363045 = 2131363045;
  public static final int viewId2131363762 = 2131363762;
  public static final int viewId2131365497 = 2131365497;
  public static final int viewId2131365811 = 2131365811;

  public static final int viewId2131362339 = 2131362339;
  public static final int viewId2131363046 = 2131363046;
  public static final int viewId2131363763 = 2131363763;
  public static final int viewId2131365498 = 2131365498;
  public static final int viewId2131365823 = 2131365823;

  public static final int viewId2131362340 = 2131362340;
  public static final int viewId2131363047 = 2131363047;
  public static final int viewId2131363764 = 2131363764;
  public static final int viewId2131365499 = 2131365499;
  /**
   * 2131367371 is far above the other values in this block, yet it is still well within int range.
   * No ordering or spacing between values is relied on anywhere in this class, so gaps like this
   * need no special handling.
   */
  public static final int viewId2131367371 = 2131367371;

  public static final int viewId2131362341 = 2131362341;
  public static final int viewId2131363048 = 2131363048;
  public static final int viewId2131363766 = 2131363766;
  public static final int viewId2131365500 = 2131365500;
  public static final int viewId2131367398 = 2131367398;

  public static final int viewId2131362346 = 2131362346;
  public static final int viewId2131363050 = 2131363050;
  public static final int viewId2131363780 = 2131363780;
  public static final int viewId2131365501 = 2131365501;
  public static final int viewId2131367403 = 2131367403;

  public static final int viewId2131362358 = 2131362358;
  public static final int viewId2131363130 = 2131363130;
  public static final int viewId2131363781 = 2131363781;
  public static final int viewId2131365593 = 2131365593;
  public static final int viewId2131367648 = 2131367648;

  public static final int viewId2131362360 = 2131362360;
  public static final int viewId2131363146 = 2131363146;
  public static final int viewId2131363782 = 2131363782;
  public static final int viewId2131365595 = 2131365595;
  public static final int viewId2131367680 = 2131367680;

  /**
   * Blocks return to four constants from here to the end of the class. Their first values continue
   * upward from the block at 215, 2131362337, toward 2131362367.
   */
  public static final int viewId2131362361 = 2131362361;
  public static final int viewId2131363147 = 2131363147;
  public static final int viewId2131363783 = 2131363783;
  public static final int viewId2131365611 = 2131365611;

  public static final int viewId2131362362 = 2131362362;
  public static final int viewId2131363148 = 2131363148;
  public static final int viewId2131364131 = 2131364131;
  public static final int viewId2131365612 = 2131365612;

  public static final int viewId2131362363 = 2131362363;
  public static final int viewId2131363149 = 2131363149;
  public static final int viewId2131364132 = 2131364132;
  public static final int viewId2131365642 = 2131365642;

  public static final int viewId2131362364 = 2131362364;
  public static final int viewId2131363150 = 2131363150;
  public static final int viewId2131364133 = 2131364133;
  public static final int viewId2131365643 = 2131365643;

  public static final int viewId2131362365 = 2131362365;
  public static final int viewId2131363152 = 2131363152;
  public static final int viewId2131364134 = 2131364134;
  public static final int viewId2131365644 = 2131365644;

  /**
   * The first value in this last block, 2131362367, is one less than the first value at the top of
   * the class, 2131362368. When adding a constant, check both ends of the list as well as the
   * middle so that no value is entered twice.
   */
  public static final int viewId2131362367 = 2131362367;
  public static final int viewId2131363153 = 2131363153;
  public static final int viewId2131364135 = 2131364135;
  public static final int viewId2131365646 = 2131365646;

}
