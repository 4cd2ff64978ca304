package app.res;

/**
 * Each constant's name spells its own value in hexadecimal, so a name and its number must always
 * change together. Every value shares the upper 16 bits 0x7f0a, which in the Android resource ID
 * layout marks one package and one type. Only the low 16 bits tell these constants apart.
 */
public final class ViewIds
{
    /**
     * For example, 0x7f0a0538 is 0x7f0a0000 (2131361792) plus 0x0538 (1336), which gives
     * 2131363128.
     */
    public static final int view_7f0a0538 = 2131363128;
    /**
     * The declaration order is neither numeric nor alphabetical. Nothing depends on it, because
     * callers name each field directly.
     */
    public static final int view_7f0a08e0 = 2131364064;
    public static final int view_7f0a101f = 2131365919;
    /**
     * Entries are not contiguous: 0x0539 to 0x053b have no constant here. A value therefore cannot
     * be derived by counting from a neighbouring field.
     */
    public static final int view_7f0a053c = 2131363132;
    public static final int view_7f0a08e5 = 2131364069;
    public static final int view_7f0a103c = 2131365948;
    public static final int view_7f0a053f = 2131363135;
    public static final int view_7f0a0933 = 2131364147;
    public static final int view_7f0a104e = 2131365966;
    public static final int view_7f0a054f = 2131363151;
    public static final int view_7f0a0937 = 2131364151;
    public static final int view_7f0a104f = 2131365967;
    public static final int view_7f0a05f9 = 2131363321;
    public static final int view_7f0a0938 = 2131364152;
    public static final int view_7f0a105c = 2131365980;
    public static final int view_7f0a0632 = 2131363378;
    public static final int view_7f0a0b3d = 2131364669;
    public static final int view_7f0a106b = 2131365995;
    public static final int view_7f0a0633 = 2131363379;
    public static final int view_7f0a0bb7 = 2131364791;
    public static final int view_7f0a1079 = 2131366009;
    public static final int view_7f0a0636 = 2131363382;
    public static final int view_7f0a0bc2 = 2131364802;
    /**
     * Values must stay distinct. If two views shared one ID, a lookup by that ID could not tell
     * them apart.
     */
    public static final int view_7f0a107a = 2131366010;
    public static final int view_7f0a0637 = 2131363383;
    public static final int view_7f0a0bcf = 2131364815;
    public static final int view_7f0a107c = 2131366012;
    public static final int view_7f0a0638 = 2131363384;
    public static final int view_7f0a0bd3 = 2131364819;
    public static final int view_7f0a107d = 2131366013;
    public static final int view_7f0a079e = 2131363742;
    public static final int view_7f0a0bdc = 2131364828;
    public static final int view_7f0a1082 = 2131366018;
    public static final int view_7f0a07cb = 2131363787;
    public static final int view_7f0a0bfa = 2131364858;
    public static final int view_7f0a1085 = 2131366021;
    public static final int view_7f0a07d0 = 2131363792;
    public static final int view_7f0a0c24 = 2131364900;
    public static final int view_7f0a108e = 2131366030;
    public static final int view_7f0a07d1 = 2131363793;
    public static final int view_7f0a0c38 = 2131364920;
    public static final int view_7f0a108f = 2131366031;
    public static final int view_7f0a07e7 = 2131363815;
    public static final int view_7f0a0c39 = 2131364921;
    public static final int view_7f0a1090 = 2131366032;
    public static final int view_7f0a07ee = 2131363822;
    public static final int view_7f0a0c67 = 2131364967;
    public static final int view_7f0a1096 = 2131366038;
    public static final int view_7f0a07fd = 2131363837;
    public static final int view_7f0a0c80 = 2131364992;
    public static final int view_7f0a1097 = 2131366039;
    public static final int view_7f0a0805 = 2131363845;
    public static final int view_7f0a0c85 = 2131364997;
    public static final int view_7f0a10c3 = 2131366083;
    public static final int view_7f0a081c = 2131363868;
    public static final int view_7f0a0cb5 = 2131365045;
    public static final int view_7f0a10c4 = 2131366084;
    public static final int view_7f0a0825 = 2131363877;
    public static final int view_7f0a0cb6 = 2131365046;
    public static final int view_7f0a10da = 2131366106;
    public static final int view_7f0a0827 = 2131363879;
    public static final int view_7f0a0cf4 = 2131365108;
    public static final int view_7f0a10e7 = 2131366119;
    public static final int view_7f0a0839 = 2131363897;
    public static final int view_7f0a0cf7 = 2131365111;
    public static final int view_7f0a10fd = 2131366141;
    public static final int view_7f0a083b = 2131363899;
    public static final int view_7f0a0cf9 = 2131365113;
    public static final int view_7f0a10ff = 2131366143;
    public static final int view_7f0a0848 = 2131363912;
    public static final int view_7f0a0d02 = 2131365122;
    public static final int view_7f0a1100 = 2131366144;
    public static final int view_7f0a0858 = 2131363928;
    public static final int view_7f0a0d03 = 2131365123;
    public static final int view_7f0a1105 = 2131366149;
    public static final int view_7f0a0859 = 2131363929;
    public static final int view_7f0a0d04 = 2131365124;
    public static final int view_7f0a1107 = 2131366151;
    /**
     * This is the smallest entry in the class: 0x004b is 75, and 2131361792 + 75 gives 2131361867.
     */
    public static final int view_7f0a004b = 2131361867;
    public static final int view_7f0a085a = 2131363930;
    public static final int view_7f0a0d20 = 2131365152;
    public static final int view_7f0a1108 = 2131366152;
    public static final int view_7f0a010b = 2131362059;
    public static final int view_7f0a085b = 2131363931;
    public static final int view_7f0a0d38 = 2131365176;
    public static final int view_7f0a110e = 2131366158;
    public static final int view_7f0a010e = 2131362062;
    public static final int view_7f0a086c = 2131363948;
    public static final int view_7f0a0d39 = 2131365177;
    public static final int view_7f0a1110 = 2131366160;
    public static final int view_7f0a0157 = 2131362135;
    public static final int view_7f0a0889 = 2131363977;
    public static final int view_7f0a0d43 = 2131365187;
    public static final int view_7f0a1111 = 2131366161;
    public static final int view_7f0a0185 = 2131362181;
    public static final int view_7f0a088e = 2131363982;
    public static final int view_7f0a0d44 = 2131365188;
    public static final int view_7f0a1112 = 2131366162;
    public static final int view_7f0a0186 = 2131362182;
    public static final int view_7f0a088f = 2131363983;
    public static final int view_7f0a0d6f = 2131365231;
    public static final int view_7f0a1115 = 2131366165;
    public static final int view_7f0a0187 = 2131362183;
    public static final int view_7f0a0899 = 2131363993;
    public static final int view_7f0a0d8e = 2131365262;
    public static final int view_7f0a1116 = 2131366166;
    public static final int view_7f0a0188 = 2131362184;
    public static final int view_7f0a08ac = 2131364012;
    public static final int view_7f0a0dbe = 2131365310;
    public static final int view_7f0a1678 = 2131367544;
    public static final int view_7f0a0189 = 2131362185;
    public static final int view_7f0a08ae = 2131364014;
    public static final int view_7f0a0dfe = 2131365374;
    public static final int view_7f0a1679 = 2131367545;
    public static final int view_7f0a018a = 2131362186;
    public static final int view_7f0a08af = 2131364015;
    public static final int view_7f0a0dff = 2131365375;
    public static final int view_7f0a167a = 2131367546;
    public static final int view_7f0a01a6 = 2131362214;
    public static final int view_7f0a08b2 = 2131364018;
    public static final int view_7f0a0e00 = 2131365376;
    public static final int view_7f0a167c = 2131367548;
    public static final int view_7f0a01fc = 2131362300;
    public static final int view_7f0a08b3 = 2131364019;
    public static final int view_7f0a0e02 = 2131365378;
    public static final int view_7f0a167d = 2131367549;
    public static final int view_7f0a0272 = 2131362418;
    public static final int view_7f0a08b4 = 2131364020;
    public static final int view_7f0a0e03 = 2131365379;
    public static final int view_7f0a167f = 2131367551;
    public static final int view_7f0a0276 = 2131362422;
    public static final int view_7f0a08b5 = 2131364021;
    public static final int view_7f0a0e07 = 2131365383;
    public static final int view_7f0a1681 = 2131367553;
    public static final int view_7f0a042e = 2131362862;
    public static final int view_7f0a08b6 = 2131364022;
    public static final int view_7f0a0e16 = 2131365398;
    public static final int view_7f0a1682 = 2131367554;
    public static final int view_7f0a0431 = 2131362865;
    public static final int view_7f0a08b7 = 2131364023;
    public static final int view_7f0a0ed6 = 2131365590;
    public static final int view_7f0a1683 = 2131367555;
    public static final int view_7f0a0433 = 2131362867;
    public static final int view_7f0a08b8 = 2131364024;
    public static final int view_7f0a0ed7 = 2131365591;
    public static final int view_7f0a1684 = 2131367556;
    public static final int view_7f0a0434 = 2131362868;
    public static final int view_7f0a08b9 = 2131364025;
    public static final int view_7f0a0f7c = 2131365756;
    /**
     * This is the largest entry: 0x16ad is 5805, and 2131361792 + 5805 gives 2131367597. Every
     * value here lies between 2131361867 and this one.
     */
    public static final int view_7f0a16ad = 2131367597;
    public static final int view_7f0a0436 = 2131362870;
    public static final int view_7f0a08bd = 2131364029;
    public static final int view_7f0a0f7f = 2131365759;
    /**
     * The leading byte 0x7f keeps every value positive as a Java int. A prefix of 0x80 or more
     * would come out negative.
     */
    public static final int view_7f0a0487 = 2131362951;
    public static final int view_7f0a08c0 = 2131364032;
    public static final int view_7f0a0fe2 = 2131365858;
    public static final int view_7f0a0491 = 2131362961;
    public static final int view_7f0a08c3 = 2131364035;
    public static final int view_7f0a0fee = 2131365870;
    public static final int view_7f0a04a7 = 2131362983;
    public static final int view_7f0a08c4 = 2131364036;
    public static final int view_7f0a0ffa = 2131365882;
    public static final int view_7f0a04a9 = 2131362985;
    public static final int view_7f0a08d4 = 2131364052;
    public static final int view_7f0a100c = 2131365900;
    public static final int view_7f0a04aa = 2131362986;
    public static final int view_7f0a08d7 = 2131364055;
    public static final int view_7f0a1012 = 2131365906;
    public static final int view_7f0a04ab = 2131362987;
    public static final int view_7f0a08de = 2131364062;
    public static final int view_7f0a101c = 2131365916;
    public static final int view_7f0a04e1 = 2131363041;
    public static final int view_7f0a08df = 2131364063;
    /**
     * These are compile-time constants, so the Java compiler copies each value into every class
     * that uses it. A changed value only takes effect in callers that are recompiled.
     */
    public static final int view_7f0a101e = 2131365918;
}
