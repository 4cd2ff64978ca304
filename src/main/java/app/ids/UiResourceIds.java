/*
 * Holds a flat table of public int constants. Each is a blank static final field that the static
 * initializer at the end of the class assigns exactly once. Nothing computes the values, and no
 * code can write them afterwards; the first read of any field initializes the class, which runs
 * every assignment. Because the values come from a static block rather than field initializers,
 * they are not compile-time constants, so readers load them at run time and cannot use them as
 * switch case labels or annotation arguments. Read in suffix order, with lowercase before
 * uppercase inside each suffix, the values rise strictly, so no two fields share a value.
 */
package app.ids;

/**
 * Final, so it cannot be subclassed; it holds no instance state, only static fields.
 */
public final class UiResourceIds {
  /**
   * Names follow one letter per group: resA through resT each have the bare name plus suffixes 0
   * to 4, while resU through resZ stop at suffix 3.
   */
  public static final int resA;

  public static final int resA0;

  public static final int resA1;

  public static final int resA2;

  public static final int resA3;

  public static final int resA4;

  /**
   * Like every field here, this is declared without a value; its only assignment is in the static
   * block, and a second one would not compile.
   */
  public static final int resB;

  public static final int resB0;

  public static final int resB1;

  public static final int resB2;

  public static final int resB3;

  public static final int resB4;

  public static final int resC;

  public static final int resC0;

  public static final int resC1;

  public static final int resC2;

  public static final int resC3;

  public static final int resC4;

  public static final int resD;

  public static final int resD0;

  public static final int resD1;

  public static final int resD2;

  public static final int resD3;

  public static final int resD4;

  public static final int resE;

  public static final int resE0;

  public static final int resE1;

  public static final int resE2;

  public static final int resE3;

  public static final int resE4;

  public static final int resF;

  public static final int resF0;

  public static final int resF1;

  public static final int resF2;

  public static final int resF3;

  public static final int resF4;

  public static final int resG;

  public static final int resG0;

  public static final int resG1;

  public static final int resG2;

  public static final int resG3;

  public static final int resG4;

  public static final int resH;

  public static final int resH0;

  public static final int resH1;

  public static final int resH2;

  public static final int resH3;

  public static final int resH4;

  public static final int resI;

  public static final int resI0;

  public static final int resI1;

  public static final int resI2;

  public static final int resI3;

  public static final int resI4;

  public static final int resJ;

  public static final int resJ0;

  public static final int resJ1;

  public static final int resJ2;

  public static final int resJ3;

  public static final int resJ4;

  /**
   * A read of any field from another class triggers initialization of the whole class, so all
   * values below are set before that first read returns.
   */
  public static final int resK;

  public static final int resK0;

  public static final int resK1;

  public static final int resK2;

  public static final int resK3;

  public static final int resK4;

  public static final int resL;

  public static final int resL0;

  public static final int resL1;

  public static final int resL2;

  public static final int resL3;

  public static final int resL4;

  public static final int resM;

  public static final int resM0;

  public static final int resM1;

  public static final int resM2;

  public static final int resM3;

  public static final int resM4;

  public static final int resN;

  public static final int resN0;

  public static final int resN1;

  public static final int resN2;

  public static final int resN3;

  public static final int resN4;

  public static final int resO;

  public static final int resO0;

  public static final int resO1;

  public static final int resO2;

  public static final int resO3;

  public static final int resO4;

  /**
   * These fields are not constant variables, so other classes read them through this class at run
   * time instead of carrying a copied number.
   */
  public static final int resP;

  public static final int resP0;

  public static final int resP1;

  public static final int resP2;

  public static final int resP3;

  public static final int resP4;

  public static final int resQ;

  public static final int resQ0;

  public static final int resQ1;

  public static final int resQ2;

  public static final int resQ3;

  public static final int resQ4;

  public static final int resR;

  public static final int resR0;

  public static final int resR1;

  public static final int resR2;

  public static final int resR3;

  public static final int resR4;

  public static final int resS;

  public static final int resS0;

  public static final int resS1;

  public static final int resS2;

  public static final int resS3;

  public static final int resS4;

  public static final int resT;

  public static final int resT0;

  public static final int resT1;

  public static final int resT2;

  public static final int resT3;

  public static final int resT4;

  /**
   * From resU to resZ the uppercase series has no suffix 4 field; suffix 4 for u to z exists only
   * in the lowercase names.
   */
  public static final int resU;

  public static final int resU0;

  public static final int resU1;

  public static final int resU2;

  public static final int resU3;

  public static final int resV;

  public static final int resV0;

  public static final int resV1;

  public static final int resV2;

  public static final int resV3;

  public static final int resW;

  public static final int resW0;

  public static final int resW1;

  public static final int resW2;

  public static final int resW3;

  public static final int resX;

  public static final int resX0;

  public static final int resX1;

  public static final int resX2;

  public static final int resX3;

  public static final int resY;

  public static final int resY0;

  public static final int resY1;

  public static final int resY2;

  public static final int resY3;

  public static final int resZ;

  public static final int resZ0;

  public static final int resZ1;

  public static final int resZ2;

  public static final int resZ3;

  /**
   * Lowercase names a to z each have the bare name and suffixes 0 to 4, which gives u to z one
   * more field than their uppercase forms.
   */
  public static final int resa;

  public static final int resa0;

  public static final int resa1;

  public static final int resa2;

  public static final int resa3;

  public static final int resa4;

  public static final int resb;

  public static final int resb0;

  public static final int resb1;

  public static final int resb2;

  public static final int resb3;

  public static final int resb4;

  public static final int resc;

  public static final int resc0;

  public static final int resc1;

  public static final int resc2;

  public static final int resc3;

  public static final int resc4;

  public static final int resd;

  public static final int resd0;

  public static final int resd1;

  public static final int resd2;

  public static final int resd3;

  public static final int resd4;

  public static final int rese;

  public static final int rese0;

  public static final int rese1;

  public static final int rese2;

  public static final int rese3;

  public static final int rese4;

  public static final int resf;

  public static final int resf0;

  public static final int resf1;

  public static final int resf2;

  public static final int resf3;

  public static final int resf4;

  public static final int resg;

  public static final int resg0;

  public static final int resg1;

  public static final int resg2;

  public static final int resg3;

  public static final int resg4;

  public static final int resh;

  public static final int resh0;

  public static final int resh1;

  public static final int resh2;

  public static final int resh3;

  public static final int resh4;

  /**
   * Java names are case sensitive, so resi and resI are separate fields with separate values: resi
   * is 2131951745 and resI is 2131952580.
   */
  public static final int resi;

  public static final int resi0;

  public static final int resi1;

  public static final int resi2;

  public static final int resi3;

  public static final int resi4;

  public static final int resj;

  public static final int resj0;

  public static final int resj1;

  public static final int resj2;

  public static final int resj3;

  public static final int resj4;

  public static final int resk;

  public static final int resk0;

  public static final int resk1;

  public static final int resk2;

  public static final int resk3;

  public static final int resk4;

  public static final int resl;

  public static final int resl0;

  public static final int resl1;

  public static final int resl2;

  public static final int resl3;

  public static final int resl4;

  public static final int resm;

  public static final int resm0;

  public static final int resm1;

  public static final int resm2;

  public static final int resm3;

  public static final int resm4;

  public static final int resn;

  public static final int resn0;

  public static final int resn1;

  public static final int resn2;

  public static final int resn3;

  public static final int resn4;

  public static final int reso;

  public static final int reso0;

  public static final int reso1;

  public static final int reso2;

  public static final int reso3;

  public static final int reso4;

  public static final int resp;

  public static final int resp0;

  public static final int resp1;

  public static final int resp2;

  public static final int resp3;

  public static final int resp4;

  public static final int resq;

  public static final int resq0;

  public static final int resq1;

  public static final int resq2;

  public static final int resq3;

  public static final int resq4;

  public static final int resr;

  public static final int resr0;

  public static final int resr1;

  public static final int resr2;

  public static final int resr3;

  public static final int resr4;

  public static final int ress;

  public static final int ress0;

  public static final int ress1;

  public static final int ress2;

  public static final int ress3;

  public static final int ress4;

  public static final int rest;

  public static final int rest0;

  public static final int rest1;

  public static final int rest2;

  public static final int rest3;

  public static final int rest4;

  /**
   * resu through resz carry suffix 4 fields, and the static block assigns resu4 to resz4 in a run
   * of their own.
   */
  public static final int resu;

  public static final int resu0;

  public static final int resu1;

  public static final int resu2;

  public static final int resu3;

  public static final int resu4;

  public static final int resv;

  public static final int resv0;

  public static final int resv1;

  public static final int resv2;

  public static final int resv3;

  public static final int resv4;

  public static final int resw;

  public static final int resw0;

  public static final int resw1;

  public static final int resw2;

  public static final int resw3;

  public static final int resw4;

  public static final int resx;

  public static final int resx0;

  public static final int resx1;

  public static final int resx2;

  public static final int resx3;

  public static final int resx4;

  public static final int resy;

  public static final int resy0;

  public static final int resy1;

  public static final int resy2;

  public static final int resy3;

  public static final int resy4;

  public static final int resz;

  public static final int resz0;

  public static final int resz1;

  public static final int resz2;

  public static final int resz3;

  /**
   * Last declaration. Every field above needs exactly one matching assignment in the static block,
   * because leaving a blank static final unassigned is a compile error.
   */
  public static final int resz4;

  static {
    // Assignments run in this order during class initialization. The order differs from the
    // declaration order, but that has no effect, since each statement writes its own field and
    // reads none. The bare uppercase values rise from resA to resZ and all lie above resz; resA is
    // 2131952078, six above resz at 2131952072.
    resA = 2131952078;

    resB = 2131952083;

    resC = 2131952084;

    resD = 2131952086;

    resE = 2131952088;

    resF = 2131952267;

    resG = 2131952353;

    // resH through resP form a run of nine values spaced one apart, from 2131952579 up to
    // 2131952587.
    resH = 2131952579;

    resI = 2131952580;

    resJ = 2131952581;

    resK = 2131952582;

    resL = 2131952583;

    resM = 2131952584;

    resN = 2131952585;

    resO = 2131952586;

    resP = 2131952587;

    resQ = 2131952599;

    resR = 2131952600;

    resS = 2131952601;

    resT = 2131952611;

    resU = 2131952731;

    resV = 2131952801;

    resW = 2131952808;

    resX = 2131952983;

    resY = 2131952984;

    resZ = 2131952987;

    // The bare lowercase names hold the smallest values in the table, rising from 2131951616 for
    // resa to 2131952072 for resz.
    resa = 2131951616;

    resb = 2131951617;

    resc = 2131951650;

    resd = 2131951651;

    rese = 2131951719;

    resf = 2131951724;

    resg = 2131951736;

    resh = 2131951741;

    resi = 2131951745;

    resj = 2131951748;

    // resk, resl and resm are consecutive at 2131951922 to 2131951924, then resn through resr
    // resume at 2131951927 after a gap of two.
    resk = 2131951922;

    resl = 2131951923;

    resm = 2131951924;

    resn = 2131951927;

    reso = 2131951928;

    resp = 2131951929;

    resq = 2131951930;

    resr = 2131951931;

    ress = 2131951953;

    rest = 2131951960;

    resu = 2131951994;

    resv = 2131951995;

    resw = 2131952050;

    resx = 2131952070;

    resy = 2131952071;

    resz = 2131952072;

    // Uppercase suffix 0 starts at 2131953055, one above resz0 at 2131953054, so the whole
    // lowercase suffix 0 group lies below the uppercase one.
    resA0 = 2131953055;

    resB0 = 2131953056;

    resC0 = 2131953060;

    resD0 = 2131953061;

    resE0 = 2131953062;

    resF0 = 2131953242;

    resG0 = 2131953680;

    resH0 = 2131953681;

    resI0 = 2131953682;

    resJ0 = 2131953696;

    resK0 = 2131953697;

    resL0 = 2131953801;

    resM0 = 2131953808;

    resN0 = 2131953809;

    resO0 = 2131953877;

    resP0 = 2131953904;

    resQ0 = 2131953905;

    resR0 = 2131953906;

    resS0 = 2131953910;

    resT0 = 2131953911;

    resU0 = 2131953912;

    resV0 = 2131953913;

    resW0 = 2131953919;

    resX0 = 2131953920;

    resY0 = 2131953921;

    resZ0 = 2131953962;

    // Lowercase suffix 0 starts at 2131952989, two above resZ at 2131952987, which keeps every
    // suffix 0 value above every bare name.
    resa0 = 2131952989;

    resb0 = 2131952993;

    resc0 = 2131952994;

    resd0 = 2131952995;

    rese0 = 2131952996;

    resf0 = 2131952999;

    resg0 = 2131953000;

    resh0 = 2131953001;

    resi0 = 2131953002;

    resj0 = 2131953003;

    resk0 = 2131953004;

    resl0 = 2131953005;

    resm0 = 2131953006;

    resn0 = 2131953007;

    reso0 = 2131953008;

    resp0 = 2131953010;

    resq0 = 2131953011;

    resr0 = 2131953012;

    ress0 = 2131953013;

    rest0 = 2131953014;

    resu0 = 2131953016;

    resv0 = 2131953017;

    resw0 = 2131953051;

    resx0 = 2131953052;

    resy0 = 2131953053;

    resz0 = 2131953054;

    // Uppercase suffix 1 starts at 2131954362, fourteen above resz1 at 2131954348, and rises to
    // 2131954716 at resZ1.
    resA1 = 2131954362;

    resB1 = 2131954467;

    resC1 = 2131954468;

    resD1 = 2131954588;

    resE1 = 2131954592;

    resF1 = 2131954594;

    resG1 = 2131954655;

    resH1 = 2131954656;

    resI1 = 2131954668;

    resJ1 = 2131954669;

    resK1 = 2131954670;

    resL1 = 2131954671;

    resM1 = 2131954672;

    resN1 = 2131954673;

    resO1 = 2131954674;

    resP1 = 2131954677;

    resQ1 = 2131954679;

    resR1 = 2131954680;

    resS1 = 2131954684;

    resT1 = 2131954685;

    resU1 = 2131954711;

    resV1 = 2131954712;

    resW1 = 2131954713;

    resX1 = 2131954714;

    resY1 = 2131954715;

    resZ1 = 2131954716;

    // Lowercase suffix 1 begins at 2131953973, eleven above resZ0 at 2131953962, the largest
    // suffix 0 value.
    resa1 = 2131953973;

    resb1 = 2131953978;

    resc1 = 2131954006;

    resd1 = 2131954074;

    rese1 = 2131954076;

    resf1 = 2131954077;

    resg1 = 2131954086;

    resh1 = 2131954205;

    resi1 = 2131954206;

    resj1 = 2131954208;

    resk1 = 2131954209;

    resl1 = 2131954210;

    resm1 = 2131954211;

    resn1 = 2131954212;

    reso1 = 2131954213;

    resp1 = 2131954214;

    resq1 = 2131954215;

    resr1 = 2131954216;

    ress1 = 2131954218;

    rest1 = 2131954219;

    resu1 = 2131954220;

    resv1 = 2131954221;

    resw1 = 2131954298;

    resx1 = 2131954300;

    resy1 = 2131954346;

    resz1 = 2131954348;

    // Uppercase suffix 2 runs without gaps from 2131954750 for resA2 to 2131954769 for resT2;
    // after that a few steps of two appear, ending at 2131954778 for resZ2.
    resA2 = 2131954750;

    resB2 = 2131954751;

    resC2 = 2131954752;

    resD2 = 2131954753;

    resE2 = 2131954754;

    resF2 = 2131954755;

    resG2 = 2131954756;

    resH2 = 2131954757;

    resI2 = 2131954758;

    resJ2 = 2131954759;

    resK2 = 2131954760;

    resL2 = 2131954761;

    resM2 = 2131954762;

    resN2 = 2131954763;

    resO2 = 2131954764;

    resP2 = 2131954765;

    resQ2 = 2131954766;

    resR2 = 2131954767;

    resS2 = 2131954768;

    resT2 = 2131954769;

    resU2 = 2131954771;

    resV2 = 2131954772;

    resW2 = 2131954774;

    resX2 = 2131954775;

    resY2 = 2131954776;

    resZ2 = 2131954778;

    // Lowercase suffix 2 begins at 2131954718, two above resZ1, and ends at 2131954749 for resz2,
    // exactly one below resA2.
    resa2 = 2131954718;

    resb2 = 2131954723;

    resc2 = 2131954724;

    resd2 = 2131954725;

    rese2 = 2131954726;

    resf2 = 2131954727;

    resg2 = 2131954729;

    resh2 = 2131954730;

    resi2 = 2131954731;

    resj2 = 2131954733;

    resk2 = 2131954734;

    resl2 = 2131954735;

    resm2 = 2131954736;

    resn2 = 2131954737;

    reso2 = 2131954738;

    resp2 = 2131954739;

    resq2 = 2131954740;

    resr2 = 2131954741;

    ress2 = 2131954742;

    rest2 = 2131954743;

    resu2 = 2131954744;

    resv2 = 2131954745;

    resw2 = 2131954746;

    resx2 = 2131954747;

    resy2 = 2131954748;

    resz2 = 2131954749;

    // Uppercase suffix 3 starts at 2131955488, one above resz3 at 2131955487, and climbs with wide
    // gaps to 2131956263 at resZ3.
    resA3 = 2131955488;

    resB3 = 2131955489;

    resC3 = 2131955490;

    resD3 = 2131955491;

    resE3 = 2131955506;

    resF3 = 2131955667;

    resG3 = 2131955737;

    resH3 = 2131955738;

    resI3 = 2131955740;

    resJ3 = 2131955763;

    resK3 = 2131955971;

    resL3 = 2131955972;

    resM3 = 2131956210;

    resN3 = 2131956213;

    resO3 = 2131956226;

    resP3 = 2131956252;

    resQ3 = 2131956253;

    resR3 = 2131956254;

    resS3 = 2131956255;

    resT3 = 2131956256;

    resU3 = 2131956257;

    resV3 = 2131956258;

    resW3 = 2131956260;

    resX3 = 2131956261;

    resY3 = 2131956262;

    resZ3 = 2131956263;

    // Lowercase suffix 3 begins at 2131954779, one above resZ2 at 2131954778, so the suffix 2 and
    // suffix 3 groups meet with no space between them.
    resa3 = 2131954779;

    resb3 = 2131954780;

    resc3 = 2131954784;

    resd3 = 2131954791;

    rese3 = 2131954794;

    resf3 = 2131954795;

    resg3 = 2131954796;

    resh3 = 2131954798;

    resi3 = 2131954799;

    resj3 = 2131954800;

    resk3 = 2131954802;

    resl3 = 2131954804;

    resm3 = 2131955284;

    resn3 = 2131955339;

    reso3 = 2131955340;

    resp3 = 2131955341;

    resq3 = 2131955342;

    resr3 = 2131955343;

    ress3 = 2131955344;

    rest3 = 2131955345;

    resu3 = 2131955352;

    resv3 = 2131955353;

    resw3 = 2131955354;

    resx3 = 2131955457;

    resy3 = 2131955486;

    resz3 = 2131955487;

    // In the suffix 4 group the order is A4 to T4, then u4 to z4, then a4 to t4, unlike the other
    // groups. The values still rise when read as a4 to z4 and then A4 to T4, with resA4 at
    // 2131956352, one above resz4.
    resA4 = 2131956352;

    resB4 = 2131956353;

    resC4 = 2131956354;

    resD4 = 2131956368;

    resE4 = 2131956426;

    resF4 = 2131956428;

    resG4 = 2131956430;

    resH4 = 2131956433;

    resI4 = 2131956434;

    resJ4 = 2131956435;

    resK4 = 2131956436;

    resL4 = 2131956437;

    resM4 = 2131956438;

    resN4 = 2131956439;

    resO4 = 2131956441;

    resP4 = 2131956447;

    // resQ4 and resR4 jump to 2131956625 and 2131956628, and resS4 and resT4 close the table at
    // 2131956725 and 2131956726, the largest values it holds.
    resQ4 = 2131956625;

    resR4 = 2131956628;

    resS4 = 2131956725;

    resT4 = 2131956726;

    // resu4 at 2131956342 directly follows rest4 at 2131956341, so u4 to z4 continue the lowercase
    // run that the a4 to t4 lines below set up.
    resu4 = 2131956342;

    resv4 = 2131956343;

    resw4 = 2131956344;

    resx4 = 2131956349;

    resy4 = 2131956350;

    resz4 = 2131956351;

    // resa4 at 2131956265 is two above resZ3 at 2131956263, the largest suffix 3 value, which
    // keeps suffix 4 entirely above suffix 3.
    resa4 = 2131956265;

    resb4 = 2131956267;

    resc4 = 2131956269;

    resd4 = 2131956270;

    rese4 = 2131956273;

    resf4 = 2131956294;

    resg4 = 2131956301;

    resh4 = 2131956303;

    resi4 = 2131956314;

    resj4 = 2131956315;

    resk4 = 2131956318;

    resl4 = 2131956322;

    resm4 = 2131956323;

    resn4 = 2131956332;

    reso4 = 2131956333;

    resp4 = 2131956337;

    resq4 = 2131956338;

    resr4 = 2131956339;

    ress4 = 2131956340;

    // Last assignment of the block. A field added above needs a matching line here, since a static
    // final field left unassigned, or assigned twice, does not compile.
    rest4 = 2131956341;
  }
}
